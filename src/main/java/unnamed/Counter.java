/*
 * Abstract counter whose subclasses supply the storage. increment reads getCount and writes that
 * count plus one through setValue.
 */
package unnamed;

public abstract class Counter {
    public static void increment(Counter counter) {
        counter.setValue(counter.getCount() + 1);
    }

    public abstract int getCount();

    public abstract void setValue(int i);

    public abstract Object getValue();
}
