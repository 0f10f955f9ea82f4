/*
 * Creates a billing connection with this object as its purchase listener and routes purchase
 * events and queries through it. runWhenConnected gates every task: it reads the connection state
 * under the client's lock, then either runs the work now or asks the connection to connect with
 * the work attached. Successful purchase updates go to handlePurchase, which notifies the view
 * model and queues a task for unacknowledged purchases. Failed updates are only logged. The public
 * viewModel field may stay null; view-model steps are then skipped, but the queued tasks still
 * run.
 */
package com.talvarex.dev.androidtwelvewidgets.billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import logcat.LogPriority;

import org.json.JSONObject;

import unnamed.ComposeUtilsKt;
import unnamed.ClientBuilder;
import unnamed.ExceptionHolder;
import unnamed.BillingConnection;
import unnamed.LogSink;
import unnamed.SynchronousResult;
import unnamed.ErrorLog;
import unnamed.QueryResultCollector;
import unnamed.BillingCallbacks;
import unnamed.PaddingHelper;
import unnamed.QueryListener;
import unnamed.pw1;
import unnamed.PriorityLogSink;
import unnamed.SettingsProvider;
import unnamed.ResultInfo;
import unnamed.ExtendedBillingConnection;
import unnamed.ViewModelScopes;
import unnamed.BottomAppBarBehavior;
import unnamed.BillingTask;

public final class BillingManager {
   /**
    * The constructor does not set this field, so it is null until assigned from outside.
    */
   public BillingCallbacks viewModel;
   public final BillingConnection billingClient;

   public BillingManager(Context context) {
      super();
      ClientBuilder builder = new ClientBuilder(context);
      // The builder is filled in before validation, so both checks below pass. If either field
      // were null, construction would end in an exception and billingClient would stay unset.
      builder.listener = this;
      builder.pendingParams = new SettingsProvider(15);
      builder.enabled = true;
      if (builder.listener == null) {
         ErrorLog.fail("Please provide a valid listener for purchases updates.");
         throw null;
      } else if (builder.pendingParams == null) {
         ErrorLog.fail("Pending purchases for one-time products must be supported.");
         throw null;
      } else {
         builder.pendingParams.getClass();
         BillingManager listener = builder.listener;
         SettingsProvider pendingParams = builder.pendingParams;
         BillingConnection connection;
         if (listener != null) {
            BillingManager currentListener = builder.listener;
            // The builder chooses between the extended and the plain connection; both get the same
            // parameters, context and listener.
            if (builder.isExtended()) {
               connection = new ExtendedBillingConnection(pendingParams, context, currentListener, builder);
            } else {
               connection = new BillingConnection(pendingParams, context, currentListener, builder);
            }
         } else {
            if (builder.isExtended()) {
               connection = new ExtendedBillingConnection(pendingParams, context, builder);
            } else {
               connection = new BillingConnection(pendingParams, context, builder);
            }
         }

         this.billingClient = connection;
      }
   }

   // Runs the callback right away when the connection state is 2, otherwise once a connection is made.
   public final void runWhenConnected(pw1 callback) {
      BillingConnection client = this.billingClient;
      int state;
      // Only the state read is synchronized. The callback runs outside the lock, so the state can
      // change between the check and the call.
      synchronized (client.lock) {
         state = client.state;
      }

      if (state == 2) {
         callback.invoke();
      } else {
         // Each call made while not in state 2 requests a connect with its own callback wrapper.
         this.billingClient.connect(new SynchronousResult(12, callback));
      }
   }

   public final void onPurchasesUpdated(ResultInfo result, List purchases) {
      result.getClass();
      // With response code 0, each purchase goes to handlePurchase; a null purchase list is
      // ignored.
      if (result.responseCode == 0) {
         if (purchases != null) {
            Iterator iterator = purchases.iterator();

            while (iterator.hasNext()) {
               Purchase purchase = (Purchase)iterator.next();
               this.handlePurchase(purchase);
            }
         }
      } else {
         // Failures are logged only when a view model is attached, at ERROR, tagged with the
         // callbacks object's simple class name. Sinks are filtered by isLoggable first, and
         // nothing is written if none accept.
         BillingCallbacks callbacks = this.viewModel;
         if (callbacks != null) {
            String message = result.debugMessage;
            // A null debug message throws NullPointerException here.
            message.getClass();
            LogPriority priority = LogPriority.ERROR;
            LogSink.Companion.getClass();
            if (ExceptionHolder.hasException()) {
               String tag = ComposeUtilsKt.getSimpleClassName(callbacks);
               CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
               ArrayList loggable = new ArrayList<>();
               Iterator listenerIterator = listeners.iterator();

               while (listenerIterator.hasNext()) {
                  Object listener = listenerIterator.next();
                  if (((PriorityLogSink)((LogSink)listener)).isLoggable(priority, tag)) {
                     loggable.add(listener);
                  }
               }

               if (!loggable.isEmpty()) {
                  LogSink.Companion.getClass();
                  ExceptionHolder holder = ExceptionHolder.instance;
                  Iterator sinkIterator = loggable.iterator();

                  while (sinkIterator.hasNext()) {
                     ((PriorityLogSink)((LogSink)sinkIterator.next())).log(priority, tag, message);
                  }
               }
            }
         }
      }

   }

   public final void handlePurchase(Purchase purchase) {
      purchase.getClass();
      JSONObject json = purchase.c;
      // optInt defaults to 1, so a purchase with no purchaseState field is treated as not 4. Only
      // an explicit 4 skips both steps below.
      if (json.optInt("purchaseState", 1) != 4) {
         BillingCallbacks callbacks = this.viewModel;
         if (callbacks != null) {
            // The callbacks' target must be a BillingViewModel, or this cast throws
            // ClassCastException.
            BillingViewModel model = (BillingViewModel)callbacks.target;
            BottomAppBarBehavior.launch(ViewModelScopes.of(model), null, null, new BillingViewModel$1$onPurchaseSuccess$1(null, purchase, model), 3);
         }

         // acknowledged defaults to true, so a missing field queues nothing. Only an explicit
         // false queues a BillingTask through runWhenConnected, and this happens even when no view
         // model is attached.
         if (!json.optBoolean("acknowledged", true)) {
            PaddingHelper callback = new PaddingHelper(29);
            this.runWhenConnected(new BillingTask(this, purchase, callback, 1));
         }
      }

   }

   public final void queryPurchases(QueryListener queryListener, List types) {
      // Each query gets a fresh results list, so separate queries never share collected results.
      ArrayList results = new ArrayList<>();
      QueryResultCollector collector = new QueryResultCollector(0, results, queryListener);
      this.runWhenConnected(new BillingTask(types, this, collector, 2));
   }
}
