/*
 * Steps a counter on its target: kind 0 moves a ComposerImpl's childrenComposing and any other
 * kind moves a ComposerCache's count. Paired increment and decrement calls return it to its
 * starting value.
 */
package unnamed;

public final class CountedRef {
    public final int kind;
    public final Object target;

    public CountedRef(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        switch (kind) {
            case 0 -> ((ComposerImpl) target).childrenComposing++;
            default -> ((ComposerCache) target).count++;
        }
    }

    public final void decrement() {
        switch (kind) {
            case 0 -> ((ComposerImpl) target).childrenComposing--;
            default -> ((ComposerCache) target).count--;
        }
    }
}
