/*
 * Runs on a looper in one of two modes chosen by the constructor. Mode 0 passes dialog button
 * messages to the OnClickListener carried in the message, or dismisses the dialog carried in it.
 * Mode 1 drains a manager's pending broadcast records. It copies and clears them under the
 * manager's lock, then hands each intent to its enabled receivers outside the lock, and repeats
 * until nothing is pending.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class BroadcastHandler extends Handler {
   // 0 dispatches dialog button messages, 1 delivers pending broadcasts
   public final int mode;
   /**
    * Mode 0 casts this to a WeakReference holding the dialog, so it must be set before button
    * messages arrive; mode 1 holds the BroadcastManager.
    */
   public Object target;

   @Override
   public final void handleMessage(Message message) {
      switch (this.mode) {
         case 0:
            switch (message.what) {
               // Button codes -3 to -1 reach the listener together with the dialog taken from the
               // weak reference, which is null once that dialog has been collected.
               case -3:
               case -2:
               case -1:
                  ((DialogInterface.OnClickListener)message.obj).onClick((DialogInterface)((WeakReference)this.target).get(), message.what);
                  return;
               case 1:
                  ((DialogInterface)message.obj).dismiss();
                  return;
               default:
                  return;
            }
         default:
            if (message.what == 1) {
               BroadcastManager manager = (BroadcastManager)this.target;

               // The loop ends only when a pass finds no pending records, so records queued while
               // receivers run are delivered by the same message.
               while(true) {
                  int count;
                  BroadcastRecord[] records;
                  int index;
                  synchronized((HashMap)manager.lock) {
                     count = ((ArrayList)manager.pendingRecords).size();
                     if (count <= 0) {
                        return;
                     }

                     records = new BroadcastRecord[count];
                     ((ArrayList)manager.pendingRecords).toArray(records);
                     ((ArrayList)manager.pendingRecords).clear();
                     index = 0;
                  }

                  for(; index < count; ++index) {
                     BroadcastRecord record = records[index];
                     int receiverCount = ((ArrayList)record.receivers).size();

                     for(int i = 0; i < receiverCount; ++i) {
                        ReceiverRecord receiverRecord = (ReceiverRecord)((ArrayList)record.receivers).get(i);
                        if (!receiverRecord.disabled) {
                           receiverRecord.receiver.onReceive((Context)manager.context, (Intent)record.intent);
                        }
                     }
                  }
               }
            }
            break;
      }

      // Only mode 1 messages whose what is not 1 get here.
      super.handleMessage(message);
   }

   public BroadcastHandler() {
      this.mode = 0;
   }

   public BroadcastHandler(BroadcastManager manager, Looper looper) {
      super(looper);
      this.mode = 1;
      this.target = manager;
   }
}
