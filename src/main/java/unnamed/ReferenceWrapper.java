/*
 * Compares equal to any object that is both a Wrapper3 and a ReferenceHolder whose delegate equals
 * this one's, so separate wrappers of the same function match.
 */
package unnamed;

/**
 * Wraps a function; equality and hash code follow the wrapped function.
 */
public final class ReferenceWrapper implements Wrapper3, ReferenceHolder {

    public final NoArgFunction delegate;

    public ReferenceWrapper(NoArgFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FunctionRef getDelegate() {
        return delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // A Wrapper3 that is not also a ReferenceHolder is never equal.
        if (obj instanceof Wrapper3) {
            if (obj instanceof ReferenceHolder) {
                FunctionRef other = ((ReferenceHolder) obj).getDelegate();
                return this.delegate.equals(other);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
