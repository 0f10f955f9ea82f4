/*
 * Immutable key holding a cache policy type with a fixed expiry of 14400000; equality compares
 * only the type by identity, while the expiry feeds only the hash and the text form.
 */
package unnamed;

import com.talvarex.dev.androidtwelvewidgets.utils.CachePolicy;

public final class CachePolicyKey {
    public final CachePolicy.Type type;

    public CachePolicyKey(CachePolicy.Type type) {
        // Throws NullPointerException here if type is null.
        type.getClass();
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CachePolicyKey) && this.type == ((CachePolicyKey) obj).type);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(14400000L) + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CachePolicy(type=" + this.type + ", expires=14400000)";
    }
}
