/*
 * Random-access list that can return a mutable copy with a requested capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList extends List, RandomAccess {
    ImmutableList mutableCopyWithCapacity(int i);
}
