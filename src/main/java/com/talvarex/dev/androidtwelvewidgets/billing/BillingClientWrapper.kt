/*
 * Wraps one Play Billing client for the whole app. Calls that need the store go through
 * runWhenConnected, which runs them at once when the client is ready and otherwise queues them
 * behind a single connection attempt. Purchase updates from the store reach whatever callback
 * onPurchasesUpdated holds at that moment, and ready lets observers follow the connection state.
 */
package com.talvarex.dev.androidtwelvewidgets.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Play Billing connection that BillingViewModel talks to (BillingManager's callers use the
 * same calls). Work asked for while the store is not connected waits for the connection; with no
 * store the connection never succeeds, so nothing is owned.
 */
@Singleton
class BillingClientWrapper @Inject constructor(@ApplicationContext context: Context) {

    /**
     * The listener reads this on every store update rather than capturing it at build time, so a
     * caller may replace it after construction; until then updates are dropped.
     */
    var onPurchasesUpdated: (BillingResult, List<Purchase>?) -> Unit = { _, _ -> }

    private val client = BillingClient.newBuilder(context)
        .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases()
        .build()

    private val connected = MutableStateFlow(false)

    /** True once the store answered the connection with OK. */
    val ready = connected.asStateFlow()

    /**
     * Holds the work waiting on a connection that has been started but has not yet answered.
     */
    private val waiting = mutableListOf<() -> Unit>()

    fun runWhenConnected(block: () -> Unit) {
        if (client.isReady) return block()
        waiting += block
        // Only the first queued block starts a connection, and later ones wait for the same
        // answer. Three calls before setup therefore mean one startConnection and, on OK, three
        // blocks run in call order.
        if (waiting.size > 1) return
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connected.value = result.responseCode == BillingClient.BillingResponseCode.OK
                // The queue is copied and cleared before anything runs, so a failed setup drops
                // the queued work and the next call starts a fresh attempt.
                val blocks = waiting.toList()
                waiting.clear()
                if (connected.value) blocks.forEach { it() }
            }

            override fun onBillingServiceDisconnected() {
                // After a disconnect client.isReady is false and the queue is empty, so the next
                // runWhenConnected call connects again.
                connected.value = false
            }
        })
    }

    /** Details of the in-app products named by [labels] (their store ids). */
    fun queryProductLabels(onResult: (BillingResult, List<ProductDetails>?) -> Unit, labels: List<String>) = runWhenConnected {
        val products = labels.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            onResult(result, details)
        }
    }

    /**
     * Calls the store directly, without waiting for a connection.
     */
    fun queryPurchasesAsync(productType: String, onResult: (BillingResult, List<Purchase>?) -> Unit) {
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { result, purchases ->
            onResult(result, purchases)
        }
    }

    /** Acknowledges [purchase] with the store once it is connected (BillingManager.handlePurchase's step). */
    fun acknowledgePurchase(purchase: Purchase) = runWhenConnected {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
    }

    /** Opens the store's purchase sheet for [details] (with [offerToken], the shown offer's, if any). */
    fun launchBillingFlow(activity: Activity, details: ProductDetails, offerToken: String?) = runWhenConnected {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // The offer token is set only when one is given, and each flow sells exactly one product.
        offerToken?.let(product::setOfferToken)
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build())
    }
}
