/*
 * Lets a NavNode hand over the next node through getNext.
 */
package unnamed;

public interface NavNode {
    NavNode getNext();
}
