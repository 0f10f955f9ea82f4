/*
 * Bundles many small callbacks into one class. The constructor's kind selects which branch of
 * invoke runs, and target and extra carry that branch's two operands, each cast to the type the
 * branch expects. onSuccess and onFailure treat extra as a continuation and resume it, with a
 * failure result only when the call was not canceled. Several invoke branches use the integer
 * argument as an index into a list held in extra and pass the element to a function in target.
 * Others react to key events or build snapshot objects. A kind paired with operands of the wrong
 * types fails with ClassCastException when invoke runs.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public final class CallbackDispatcher implements ValueCallback, CancelHandler {
   /**
    * Values 0 to 11 have their own case in invoke; any other value falls to the default
    * indexed-list branch.
    */
   public final int kind;
   public final Object target;
   public final Object extra;

   public CallbackDispatcher(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public void onSuccess(HttpResponse response) {
      ((Continuation2)this.extra).resumeWith(response);
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // A canceled call's failure is dropped, so the continuation is not resumed from this path.
      if (!call.canceled) {
         ((Continuation2)this.extra).resumeWith(new Result.Failure(e));
      }

   }

   @Override
   public final Object invoke(Object o) {
      int index;
      Object item;
      boolean consumed = false;
      switch (this.kind) {
         case 0:
            // The argument is an index; for example, o = 2 passes 2 and the third element of extra
            // to target.
            index = ((Number)o).intValue();
            return ((IndexedFunction)this.target).invoke(index, ((List)this.extra).get(index));
         case 1: {
            KeyEvent ke = ((KeyEventWrapper)o).event;
            MutableStateHolder state = (MutableStateHolder)this.extra;
            // The flag in extra is cleared only when target's check returns false, and this branch
            // reports false in every case.
            if (!((androidx.compose.material3.e0)this.target).b()) {
               state.setValue(Boolean.FALSE);
            }
            return Boolean.FALSE;
         }
         case 2: {
            Throwable t = (Throwable)o;
            // Any exception thrown by cancel is swallowed, so this handler itself completes
            // normally.
            try {
               ((Call)this.target).cancel();
            } catch (Throwable ignored) {}
            return Unit.INSTANCE;
         }
         case 3: {
            KeyEvent ke2 = ((KeyEventWrapper)o).event;
            // Key code 4 is Android's KEYCODE_BACK. The event counts as consumed only when a
            // selection handle is showing and keyActionType reports 1; in that case the call on
            // extra runs first.
            if (((HandleStateHolder)this.target).handleState() == HandleState.Selection
                    && ke2.getKeyCode() == 4
                    && ComposeUiHelpers.keyActionType(ke2) == 1) {
               ((androidx.compose.foundation.text.selection.f)this.extra).d(null);
               consumed = true;
            }
            return consumed;
         }
         case 4: {
            androidx.compose.runtime.snapshots.a inner = (androidx.compose.runtime.snapshots.a)o;
            long snapshotId;
            // The id is read and incremented under the shared lock, so two snapshots created
            // concurrently never receive the same id.
            synchronized (SnapshotIdGenerator.lock) {
               snapshotId = SnapshotIdGenerator.nextId++;
            }
            ValueCallback onRead = (ValueCallback)this.target;
            ValueCallback onWrite = (ValueCallback)this.extra;
            return new ObserverSnapshot(snapshotId, inner, onRead, onWrite);
         }
         case 5: {
            Throwable t2 = (Throwable)o;
            ContinuationHolder holder = (ContinuationHolder)this.target;
            Object lockObj = holder.lock;
            Continuation2 continuation = (Continuation2)this.extra;
            // The continuation is removed from waiters under holder.lock, so this removal is
            // serialized with any other code synchronized on that lock.
            synchronized (lockObj) {
               ((ArrayList)holder.waiters).remove(continuation);
            }
            return Unit.INSTANCE;
         }
         case 6:
            index = ((Number)o).intValue();
            // Case 6 reads from an ArrayList, while cases 7, 9 and 10 perform the same lookup on a
            // List or a SnapshotStateList.
            item = ((ArrayList)this.extra).get(index);
            return ((Transform)this.target).invoke(item);
         case 7:
            index = ((Number)o).intValue();
            item = ((List)this.extra).get(index);
            return ((SwitchLambda)this.target).invoke(item);
         case 8: {
            Entry entry = (Entry)o;
            ScopeHolder holder2 = (ScopeHolder)this.target;
            Entry key = (Entry)this.extra;
            // The incoming entry is attached under the key entry held in extra.
            holder2.attach(key, entry);
            return Unit.INSTANCE;
         }
         case 9:
            index = ((Number)o).intValue();
            item = ((List)this.extra).get(index);
            return ((SwitchLambda)this.target).invoke(item);
         case 10:
            index = ((Number)o).intValue();
            item = ((SnapshotStateList)this.extra).get(index);
            return ((SwitchLambda)this.target).invoke(item);
         case 11: {
            KeyEvent ke3 = ((KeyEventWrapper)o).event;
            FocusHolder holder3 = (FocusHolder)this.target;
            InputDevice inputDevice = ke3.getDevice();
            boolean handled = false;
            // The event is handled only when it comes from a device that reports D-pad support
            // (source 513), is non-virtual or has source 33554433, has keyActionType 2, and does
            // not have keyboard source 257.
            if (inputDevice != null
                    && inputDevice.supportsSource(513)
                    && (!inputDevice.isVirtual() || ke3.getSource() == 33554433)
                    && ComposeUiHelpers.keyActionType(ke3) == 2
                    && ke3.getSource() != 257) {
                // Key codes 19 to 22 are D-pad up, down, left and right; they call the holder's i
                // with 5, 6, 3 and 4 respectively, and the result of that call is returned.
                if (ComposeUtilsKt.hasKeyCode(19, ke3)) {
                    handled = ((androidx.compose.ui.focus.c)holder3).i(5, true);
                } else if (ComposeUtilsKt.hasKeyCode(20, ke3)) {
                    handled = ((androidx.compose.ui.focus.c)holder3).i(6, true);
                } else if (ComposeUtilsKt.hasKeyCode(21, ke3)) {
                    handled = ((androidx.compose.ui.focus.c)holder3).i(3, true);
                } else if (ComposeUtilsKt.hasKeyCode(22, ke3)) {
                    handled = ((androidx.compose.ui.focus.c)holder3).i(4, true);
                } else if (ComposeUtilsKt.hasKeyCode(23, ke3)) {
                    HandleCallback handle = ((HandleStateHolder)this.extra).handle;
                    if (handle != null) {
                        ((HandleCallbackImpl)handle).onConfirm();
                    }
                    handled = true;
                }
            }
            return handled;
         }
         default:
            index = ((Number)o).intValue();
            item = ((List)this.extra).get(index);
            return ((IndexedTransform2)this.target).invoke(index, item);
      }
   }
}
