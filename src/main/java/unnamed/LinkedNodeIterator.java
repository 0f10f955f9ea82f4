/*
 * Iterates the nodes of a LinkedEntryMap from start along next links. It survives removals because
 * onNodeRemoved moves the cursor back to the previous node when the current one is removed.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    public MapEntryNode current;
    public boolean first;
    public final LinkedEntryMap list;

    public LinkedNodeIterator(LinkedEntryMap list) {
        this.list = list;
        this.first = true;
    }

    @Override
    public final void onNodeRemoved(MapEntryNode node) {
        if (node == this.current) {
            this.current = this.current.previous;
            // Removing the first node leaves current null and sets first again, so the next call
            // restarts at the list start.
            this.first = this.current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.first ? this.list.start != null : this.current != null && this.current.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            this.current = this.list.start;
            return this.current;
        }
        // Once past the last node this returns null instead of throwing.
        this.current = this.current != null ? this.current.next : null;
        return this.current;
    }
}
