/*
 * Pairs an int index with a two-argument function, both fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedValue {
    public final int index;
    public final Function2 value;

    public IndexedValue(int n, Function2 t) {
        this.index = n;
        this.value = t;
    }
}
