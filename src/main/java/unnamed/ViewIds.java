/*
 * Holds a single mutable static int field, view_tree_disjoint_parent, and nothing else.
 */
package unnamed;

public abstract class ViewIds {
    public static int view_tree_disjoint_parent = 2131363295;
}
