/*
 * Groups several criteria under one description. A node matches only when every member criterion
 * matches, checked in list order. Collection is passed on to each member in turn. collectInto
 * appends every member's results to the caller's list, while collectAll merges them into a
 * HashSet, so a node found by several members appears once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeCriteria implements Criterion {
    public final List<Criterion> criteria;
    public final String description;

    public CompositeCriteria(List<Criterion> criteria, String description) {
        this.criteria = criteria;
        this.description = description;

        // Calling size() throws NullPointerException at construction if the list is null, rather
        // than later in matches.
        criteria.size();
        kotlin.collections.a.p1(criteria).size();
    }

    @Override
    public final boolean matches(InspectedNode node) {
        node.getClass();
        // An empty list matches every node, because the loop never runs and true is returned.
        if (!criteria.isEmpty()) {
            Iterator<Criterion> iterator = criteria.iterator();
            while (iterator.hasNext()) {
                // Stops at the first member that rejects the node, so members after it are not
                // evaluated.
                if (!CriteriaChecks.matches(iterator.next(), node)) return false;
            }
        }
        return true;
    }

    @Override public final void collectInto(InspectedNode root, ArrayList matches) {
        root.getClass();
        for (Criterion criterion : criteria) {
            criterion.getClass();
            root.getClass();
            criterion.collectInto(root, matches);
        }
    }

    @Override public final Collection collectAll(InspectedNode root, UnaryFunction predicate) {
        root.getClass();
        HashSet collected = new HashSet();
        for (Criterion criterion : criteria) {
            collected.addAll(criterion.collectAll(root, predicate));
        }
        return collected;
    }

    @Override
    public final String toString() {
        return description;
    }
}
