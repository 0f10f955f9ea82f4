/*
 * Builds a space-separated string of name/version pairs. The set given at construction is joined
 * once into base. build appends the pairs currently in the store's entries, wrapping that HashSet
 * in an unmodifiable view while holding the set's own monitor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class HeaderValue {
    public final String base;
    public final EntryRegistry store;

    public HeaderValue(Set set, EntryRegistry store) {
        base = join(set);
        this.store = store;
    }

    /**
     * Joins the entries as name/version pairs separated by spaces.
     */
    public static String join(Set set) {
        // Example: pairs (a,1) and (b,2) give "a/1 b/2"; an empty set gives an empty string, and
        // the order follows the set's iterator.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            NamedVersion entry = (NamedVersion) iterator.next();
            builder.append(entry.name);
            builder.append('/');
            builder.append(entry.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String build() {
        EntryRegistry store = this.store;
        Set set;
        synchronized ((HashSet) store.entries) {
            set = Collections.unmodifiableSet((HashSet) store.entries);
        }
        // When no entries are registered, base is returned alone, so no trailing space appears.
        boolean empty = set.isEmpty();
        String base = this.base;
        if (empty) {
            return base;
        }
        StringBuilder builder = new StringBuilder(base).append(' ');
        Set registered;
        // The appended text comes from this second read; the first read only decides whether a
        // space and suffix are added.
        synchronized ((HashSet) store.entries) {
            registered = Collections.unmodifiableSet((HashSet) store.entries);
        }
        return builder.append(join(registered)).toString();
    }
}
