/*
 * Boxes an int with value equality; the hash is the value itself, so equal wrappers always hash
 * alike.
 */
package unnamed;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        IntWrapper intWrapper = (IntWrapper) obj;
        return this.value == intWrapper.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
