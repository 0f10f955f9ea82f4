/*
 * Concrete CopyableState built either empty or from an existing state handed to the parent
 * constructor.
 */
package unnamed;

public final class MutableCopy extends CopyableState {
    public MutableCopy(CopyableState copy) {
        super(copy);
    }

    public MutableCopy() {
    }
}
