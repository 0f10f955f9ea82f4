/*
 * Keeps one PoolingContainerListenerHolder per View in the view's keyed tags, creating it lazily
 * so later calls on the same view get the same holder.
 */
package unnamed;

import android.view.View;

public abstract class PoolingContainerHelper {
   /**
    * Resource ids used as tag keys, so these entries stay apart from the view's plain tag and
    * other keyed tags.
    */
   public static final int listenerHolderTag;
   public static final int isPoolingContainerTag;

   static {
      listenerHolderTag = ViewTagIds.pooling_container_listener_holder_tag;
      isPoolingContainerTag = ViewTagIds.is_pooling_container_tag;
   }

   // Returns the holder stored on the view, creating and storing one on first use.
   public static final PoolingContainerListenerHolder getListenerHolder(View view) {
      int tagKey = listenerHolderTag;
      PoolingContainerListenerHolder holder = (PoolingContainerListenerHolder)view.getTag(tagKey);
      if (holder == null) {
         holder = new PoolingContainerListenerHolder();
         // Storing the new holder under the key lets the next call find it instead of creating
         // another.
         view.setTag(tagKey, holder);
      }

      return holder;
   }
}
