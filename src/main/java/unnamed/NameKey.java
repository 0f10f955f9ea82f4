/*
 * Wraps a string for use as a key. Equality compares the wrapped values with of2.h, while hashCode
 * and toString return the string's own. A null value makes hashCode throw NullPointerException.
 */
package unnamed;

public final class NameKey {
    public final String value;

    public NameKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if(!(obj instanceof NameKey)) {
            return false;
        }
        if(of2.h(this.value, ((NameKey)obj).value)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
