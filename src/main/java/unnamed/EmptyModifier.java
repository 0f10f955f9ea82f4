/*
 * Acts as the neutral Modifier2: it holds no elements, so all is true for any predicate, foldIn
 * returns the seed unchanged, and then returns the other modifier itself.
 */
package unnamed;

public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public boolean all(ValueCallback predicate) {
        return true;
    }

    @Override
    public Object foldIn(Function2 function2, Object object) {
        return object;
    }

    @Override
    public Modifier2 then(Modifier2 modifier2) {
        return modifier2;
    }

    public String toString() {
        return "Modifier";
    }
}
