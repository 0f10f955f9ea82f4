/*
 * Abstract base that keeps an insertion-ordered, duplicate-free set of items for subclasses.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObservableItemScreen extends androidx.fragment.app.o {
    public final LinkedHashSet items = new LinkedHashSet<>();
}
