/*
 * Handles purchase query results for a view model; kind, fixed at construction, selects one of two
 * behaviours. Kind 0 logs each purchase at DEBUG, launches a view-model coroutine for each
 * unacknowledged purchase, then launches two more coroutines. Any other kind replaces the view
 * model's purchase history with the result and launches a coroutine for each unacknowledged
 * purchase. It then rebuilds productDetails with a freshly computed flag per product and launches
 * a final coroutine with the list. Both paths need non-null arguments and never read the result's
 * response code.
 */
package com.talvarex.dev.androidtwelvewidgets.billing;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import logcat.LogPriority;

import unnamed.SnapshotListIterator;
import unnamed.CollectionUtils;
import unnamed.ComposeUtilsKt;
import unnamed.ExceptionHolder;
import unnamed.LogSink;
import unnamed.PriorityLogSink;
import unnamed.ResultInfo;
import unnamed.ViewModelScopes;
import unnamed.BottomAppBarBehavior;
import unnamed.ProductInfo;

public final class PurchaseQueryListener {
   public final int kind;
   public final BillingViewModel viewModel;

   public PurchaseQueryListener(BillingViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   public final void onQueryResult(ResultInfo result, List list) {
      // Only 0 takes the first path; every other value takes the default path.
      switch(this.kind) {
      case 0:
         result.getClass();
         list.getClass();
         Iterator purchaseIterator = list.iterator();

         while(purchaseIterator.hasNext()) {
            Purchase purchase = (Purchase) purchaseIterator.next();
            LogPriority priority = LogPriority.DEBUG;
            LogSink.Companion.getClass();
            // The sinks are filtered and the message is built again for each purchase. With no
            // exception recorded, only the acknowledged check below runs.
            if (ExceptionHolder.hasException()) {
               String tag = ComposeUtilsKt.getSimpleClassName(this.viewModel);
               CopyOnWriteArrayList listeners = ExceptionHolder.listeners;
               ArrayList loggable = new ArrayList<>();
               Iterator listenerIterator = listeners.iterator();

               while(listenerIterator.hasNext()) {
                  Object listener = listenerIterator.next();
                  if (((PriorityLogSink)((LogSink)listener)).isLoggable(priority, tag)) {
                     loggable.add(listener);
                  }
               }

               if (!loggable.isEmpty()) {
                  LogSink.Companion.getClass();
                  ExceptionHolder holder = ExceptionHolder.instance;
                  String message = purchase.toString();
                  Iterator sinkIterator = loggable.iterator();

                  while(sinkIterator.hasNext()) {
                     ((PriorityLogSink)((LogSink)sinkIterator.next())).log(priority, tag, message);
                  }
               }
            }

            // acknowledged defaults to true when absent, so only purchases with an explicit false
            // launch this coroutine.
            if (!purchase.c.optBoolean("acknowledged", true)) {
               BottomAppBarBehavior.launch(ViewModelScopes.of(this.viewModel), null, null, new BillingViewModel$queryPurchases$1$1$2(null, purchase, this.viewModel), 3);
            }
         }

         // These two launches happen only after the loop has visited every purchase in the list.
         BottomAppBarBehavior.launch(ViewModelScopes.of(this.viewModel), null, null, new BillingViewModel$queryPurchases$1$2(list, this.viewModel, null), 3);
         BottomAppBarBehavior.launch(ViewModelScopes.of(this.viewModel), null, null, new BillingViewModel$queryPurchases$1$3(this.viewModel, null), 3);
         break;
      default:
         result.getClass();
         list.getClass();
         SnapshotStateList productDetails = this.viewModel.productDetails;
         SnapshotStateList purchaseHistory = this.viewModel.purchaseHistory;
         // Clearing and then adding makes purchaseHistory mirror the result exactly; an empty
         // result leaves it empty.
         purchaseHistory.clear();
         purchaseHistory.addAll(list);
         Iterator purchases = list.iterator();

         while(purchases.hasNext()) {
            Purchase purchase = (Purchase) purchases.next();
            if (!purchase.c.optBoolean("acknowledged", true)) {
               BottomAppBarBehavior.launch(ViewModelScopes.of(this.viewModel), null, null, new BillingViewModel$queryAllProductsDetails$1$onSuccess$2$1$1(null, purchase, this.viewModel), 3);
            }
         }

         // Products are copied out of the stored pairs before productDetails is cleared, because
         // clearing first would lose them. Any previous flags are dropped here.
         ArrayList products = new ArrayList<>(CollectionUtils.sizeOrDefault(productDetails, 10));
         ListIterator pairIterator = productDetails.listIterator();

         while(((SnapshotListIterator)pairIterator).hasNext()) {
            Object pair = ((SnapshotListIterator)pairIterator).next();
            // Only the ProductInfo half of each stored pair is kept.
            products.add((ProductInfo) ((Pair) pair).r);
         }

         productDetails.clear();
         ArrayList productsWithOwnership = new ArrayList<>(CollectionUtils.sizeOrDefault(products, 10));
         Iterator productIterator = products.iterator();

         while(productIterator.hasNext()) {
            ProductInfo product = (ProductInfo)productIterator.next();
            // The id list is rebuilt from every purchase for each product, so the work grows with
            // the number of products times the number of purchases.
            ArrayList ownedProductIds = new ArrayList<>();
            purchases = list.iterator();

            while(purchases.hasNext()) {
               Purchase ownedPurchase = (Purchase)purchases.next();
               kotlin.collections.a.p0(ownedProductIds, ownedPurchase.b());
            }

            // The flag is whether that list holds product.productId. For example, an empty
            // purchase list pairs every product with false.
            Boolean owned = ownedProductIds.contains(product.productId);
            productsWithOwnership.add(new Pair(product, owned));
         }

         // Products keep their earlier order, now paired with the recomputed flags.
         productDetails.addAll(productsWithOwnership);
         BottomAppBarBehavior.launch(ViewModelScopes.of(this.viewModel), null, null, new BillingViewModel$queryAllProductsDetails$1$onSuccess$2$3(list, this.viewModel, null), 3);
      }

   }
}
