/*
 * Puts several content-change reactions into one ContentObserver, with kind choosing the behaviour
 * and target holding the object it acts on. Kind 0 is built on a Handler for the constructing
 * thread's looper and re-queries a cursor loader's cursor. Kind 1 sends Unit to a channel. Kind 2
 * sets a flag, and kind 3 clears a holder's pending value and runs its callback. Each callback
 * falls back to the platform default when kind has no case there.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentChangeObserver extends ContentObserver {
   public final int kind;
   public final Object target;

   public ContentChangeObserver(CursorLoader loader) {
      super(new Handler());
      this.kind = 0;
      this.target = loader;
   }

   public ContentChangeObserver(int kind, Object target) {
      super(null);
      this.kind = kind;
      this.target = target;
   }

   public ContentChangeObserver(kotlinx.coroutines.channels.a channel, Handler handler) {
      super(handler);
      this.kind = 1;
      this.target = channel;
   }

   @Override
   public boolean deliverSelfNotifications() {
      switch (this.kind) {
         case 0:
            return true;
         default:
            return super.deliverSelfNotifications();
      }
   }

   @Override
   public void onChange(boolean selfChange) {
      switch (this.kind) {
         case 0: {
            CursorLoader loader = (CursorLoader)this.target;
            // Requery runs only while the loader is observing and its cursor is non-null and open;
            // a missing or closed cursor is left as it is.
            if (loader.observing) {
               Cursor oldCursor = loader.cursor;
               if (oldCursor != null && !oldCursor.isClosed()) {
                  loader.result = loader.cursor.requery();
               }
            }
            return;
         }
         case 2:
            ((AtomicBoolean)((FlagHolder)this.target).flag).set(true);
            return;
         case 3: {
            FlowHolder holder = (FlowHolder)this.target;
            // pending is cleared and the callback runs under holder.lock, so these two steps are
            // serialized with other code that holds that lock.
            synchronized (holder.lock) {
               holder.pending = null;
               holder.callback.run();
            }
            synchronized (holder) {
               Iterator iter = holder.entries.iterator();
               if (iter.hasNext()) {
                  if (iter.next() == null) {
                     throw null;
                  }
                  throw new ClassCastException();
               }
            }
            return;
         }
         default:
            super.onChange(selfChange);
            return;
      }
   }

   @Override
   public void onChange(boolean selfChange, Uri uri) {
      // Only this two-argument form signals the channel. For other kinds, the platform default
      // forwards to the one-argument onChange above.
      switch (this.kind) {
         case 1:
            ((kotlinx.coroutines.channels.a)this.target).c(Unit.INSTANCE);
            return;
         default:
            super.onChange(selfChange, uri);
            return;
      }
   }
}
