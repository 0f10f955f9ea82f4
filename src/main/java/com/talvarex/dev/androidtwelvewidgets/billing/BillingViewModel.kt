/*
 * Holds in-app billing state for the UI, with one MutableStateFlow per SKU recording ownership;
 * hasPremiumAccess also counts an override stored in preferences. queryPurchases asks the store
 * and writes those flags, while restorePurchases and queryProductLabels append results to Compose
 * snapshot lists. When the store reports new purchases, the callback set in the second init block
 * pushes each bought one to CachedPurchasesRepository, acknowledges it if needed, then reruns
 * restorePurchases. Init blocks and property initializers run top to bottom, so every field they
 * read must be declared above them.
 */
package com.talvarex.dev.androidtwelvewidgets.billing

import android.app.Activity
import android.content.SharedPreferences

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import java.util.ArrayList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.PreferencesHolder
import unnamed.ProductDetailsCallback

@HiltViewModel
class BillingViewModel @Inject constructor(
    val billingClient: BillingClientWrapper,
    private val purchasesRepository: CachedPurchasesRepository,
    private val preferencesHolder: PreferencesHolder
): ViewModel() {

    /**
     * Set after the first queryPurchases answer, whatever its response code; nothing in this class
     * sets it back to false.
     */
    var initialized = false
    /**
     * Lets checkCachedPurchases skip starting a second restore while one is still active.
     */
    var purchaseCheckJob: Job? = null
    val screenTimeBasicOwned = MutableStateFlow(false)
    val calendarBasicOwned = MutableStateFlow(false)
    val weatherBasicOwned = MutableStateFlow(false)
    val premiumAccessOwned = MutableStateFlow(false)
    val statusMessage = MutableStateFlow("")
    val lastPurchase = MutableStateFlow<Purchase?>(null)
    val pendingPurchase = MutableStateFlow<Purchase?>(null)
    val pendingRequests = ArrayList<suspend () -> Unit>()
    val productDetails = SnapshotStateList<ProductDetails>()
    val purchaseHistory = SnapshotStateList<Purchase>()
    val loadingState = MutableStateFlow(false)
    val loading = loadingState

    /** True once the store connection is up. */
    @JvmField val billingReady: StateFlow<Boolean> = billingClient.ready

    /** The purchase flow's latest status text. */
    @JvmField val purchaseState: StateFlow<String> = statusMessage

    val preferences: PreferencesHolder = preferencesHolder

    val promotionActive: MutableStateFlow<Boolean>

    val isPromotionActive: StateFlow<Boolean>

    init {
        val preferences: SharedPreferences = preferencesHolder.preferences
        // Read once here, so later changes to KEY_SIMULATE_OFFER in preferences do not reach this
        // flow.
        val simulateOffer = MutableStateFlow(preferences.getBoolean("KEY_SIMULATE_OFFER", false))
        promotionActive = MutableStateFlow(false)
        // True when either input is true; for example, simulate false and promotion true gives
        // true. The initial value repeats the preference, so collectors see the simulated offer
        // before the combine emits. Upstream stays shared for 5 s after the last collector leaves,
        // and the cached value never expires.
        isPromotionActive = combine(simulateOffer, promotionActive) { simulate: Boolean, promotion: Boolean ->
                simulate || promotion
            }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            preferences.getBoolean("KEY_SIMULATE_OFFER", false)
        )
    }

    /**
     * Any nonzero stored value makes hasPremiumAccess report true for every SKU. The value is read
     * once, at construction.
     */
    val forcedPremiumOverride = MutableStateFlow(
        preferencesHolder.preferences.getInt(
            "KEY_FORCE_PREMIUM_OVERRIDE",
            0
        )
    )

    init {
        // This must come after purchaseCheckJob and the flows above are initialized, since init
        // code runs in declaration order.
        checkCachedPurchases()

        // Replaces whatever callback billingClient held. Only an OK result with a non-null list is
        // handled, and entries not in the PURCHASED state, such as pending ones, are skipped.
        billingClient.onPurchasesUpdated = { result: BillingResult, purchases: List<Purchase>? ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        viewModelScope.launch {
                            // The push comes before the acknowledgement inside one coroutine, so a
                            // push that throws stops the acknowledge.
                            purchasesRepository.pushPurchase(purchase)
                            if (!purchase.isAcknowledged) acknowledge(purchase)
                        }
                    }
                }
                // Starts right away and does not wait for the pushes launched above.
                restorePurchases()
            }
        }
    }

    /**
     * A purchase the store reports unacknowledged (BillingManager.handlePurchase,
     * PurchaseQueryListener): acknowledged with the store and with the purchases API, by its id.
     */
    private suspend fun acknowledge(purchase: Purchase) {
        billingClient.acknowledgePurchase(purchase)
        purchasesRepository.acknowledgePurchase(purchase.orderId ?: "")
    }

    fun checkCachedPurchases() {
        val job: Job? = purchaseCheckJob
        // A finished or absent job lets a new restore start; an active one makes this call a
        // no-op.
        if (job != null && job.isActive) return
        purchaseCheckJob = viewModelScope.launch {
            restorePurchases()
        }
    }

    fun hasPremiumAccess(sku: InAppSku): StateFlow<Boolean> {
        val owned = when (sku) {
            InAppSku.CalendarBasicSku -> calendarBasicOwned
            InAppSku.WeatherBasicSku -> weatherBasicOwned
            InAppSku.ScreentimeBasicSku -> screenTimeBasicOwned
            InAppSku.PremiumAccessSku -> premiumAccessOwned
        }

        // For example, owned false with override 1 gives true, and owned true gives true whatever
        // the override. Each call builds a new StateFlow in viewModelScope, which reads false
        // until the combine first emits.
        return combine(owned, forcedPremiumOverride) { isOwned: Boolean, override: Int ->
                isOwned || override != 0
            }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            false
        )
    }

    /** Whether the store reports [sku] as bought; unlike hasPremiumAccess, no override counts. */
    fun isPurchased(sku: InAppSku): StateFlow<Boolean> = when (sku) {
        InAppSku.CalendarBasicSku -> calendarBasicOwned
        InAppSku.WeatherBasicSku -> weatherBasicOwned
        InAppSku.ScreentimeBasicSku -> screenTimeBasicOwned
        InAppSku.PremiumAccessSku -> premiumAccessOwned
    }

    /** Whether [sku] is bought, as the store last reported it (the configure screens' premium gate). */
    fun observeSkuOwnership(sku: InAppSku): StateFlow<Boolean> = isPurchased(sku)

    /**
     * Asks the store which in-app products are bought ([label]: only that product) and marks their
     * SKUs owned or not; initialized once the store answered. With no store it never answers.
     */
    fun queryPurchases(label: String? = null) = billingClient.runWhenConnected {
        loadingState.value = true
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.filterNot { it.isAcknowledged }.forEach { viewModelScope.launch { acknowledge(it) } }
                // With label null every SKU is updated; otherwise only the matching one is, and
                // the rest keep their values.
                InAppSku.entries.filter { label == null || it.label == label }.forEach { sku ->
                    (isPurchased(sku) as MutableStateFlow<Boolean>).value = purchases.any {
                        sku.label in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED
                    }
                }
            }
            // Runs for error results too, so loading ends whenever the store answers.
            initialized = true
            loadingState.value = false
        }
    }

    /** Opens the store's purchase sheet for the product [label]. */
    fun launchPurchaseFlow(activity: Activity, label: String) =
        billingClient.queryProductLabels(ProductDetailsCallback(label, this, activity, null), listOf(label))

    fun queryProductLabels() {
        val onProductDetails = { productDetailsResult: BillingResult, details: List<ProductDetails>? ->
            if (productDetailsResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                // Appends on every OK answer; a failed answer leaves the list unchanged.
                productDetails.addAll(details)
            }
        }
        val labels = InAppSku.entries
            .map { it.label }

        billingClient.queryProductLabels(onProductDetails, labels)
    }

    fun restorePurchases() {
        val queryPurchasesResponse = { billingResult: BillingResult, purchases: List<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Both the SUBS and INAPP answers append here, keeping only PURCHASED entries;
                // nothing in this class clears purchaseHistory.
                purchaseHistory.addAll(
                    purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                )
            }
        }

        billingClient.runWhenConnected {
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, queryPurchasesResponse)
            billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, queryPurchasesResponse)
        }
    }
}
