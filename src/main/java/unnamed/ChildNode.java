/*
 * Keeps a growable array of child nodes, rebuilds it from cloned nodes when copying, and marks
 * children visited in a traversal before building chains from each one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ChildNode extends GraphNode {
   public GraphNode[] children = new GraphNode[4];
   public int childCount = 0;

   public final void addChild(GraphNode child) {
      if (child != this && child != null) {
         // When the array is full it doubles, so a fifth child grows it from 4 to 8; null and the
         // node itself are never stored.
         if (this.childCount + 1 > this.children.length) {
            this.children = (GraphNode[])Arrays.copyOf(this.children, this.children.length * 2);
         }

         this.children[this.childCount] = child;
         ++this.childCount;
      }
   }

   public final void layoutChildren(int direction, TraversalState state, ArrayList chains) {
      for(int i = 0; i < this.childCount; ++i) {
         GraphNode child = this.children[i];
         // Every child is marked visited before any chain search begins, and the contains check
         // adds each child to visited only once.
         if (!state.visited.contains(child)) {
            state.visited.add(child);
         }
      }

      for(int i = 0; i < this.childCount; ++i) {
         AppUtils2.findOrCreateChain(this.children[i], direction, chains, state);
      }

   }

   public void onLayout() {
   }

   @Override
   public void copyFrom(GraphNode original, HashMap clonedNodeMap) {
      super.copyFrom(original, clonedNodeMap);
      ChildNode originalObj = (ChildNode)original;
      this.childCount = 0;
      int itr = 0;

      // Children missing from clonedNodeMap come back null and addChild drops them, so the copy
      // can hold fewer children.
      for(int len = originalObj.childCount; itr < len; ++itr) {
         this.addChild((GraphNode)clonedNodeMap.get(originalObj.children[itr]));
      }

   }
}
