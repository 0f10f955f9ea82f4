package com.talvarex.dev.androidtwelvewidgets.billing

import android.content.SharedPreferences

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import java.util.ArrayList

import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.i

import unnamed.Coroutines
import unnamed.JobHandle
import unnamed.LaunchedJob
import unnamed.ObservableState
import unnamed.PreferencesHolder
import unnamed.StateFlows
import unnamed.ViewModelBase
import unnamed.ViewModelScopes
import unnamed.WhileSubscribedPolicy

class BillingViewModel(
    private val billingClient: BillingManager,
    private val purchasesRepository: CachedPurchasesRepository,
    private val preferencesHolder: PreferencesHolder
): ViewModelBase() {

    var initialized = false
    var purchaseCheckJob: LaunchedJob? = null
    val screenTimeBasicOwned = StateFlows.create(false)
    val calendarBasicOwned = StateFlows.create(false)
    val weatherBasicOwned = StateFlows.create(false)
    val premiumAccessOwned = StateFlows.create(false)
    val statusMessage = StateFlows.create("")
    val lastPurchase = StateFlows.create(null)
    val pendingPurchase = StateFlows.create(null)
    val pendingRequests = ArrayList<suspend () -> Unit>()
    val productDetails = SnapshotStateList<ProductDetails>()
    val purchaseHistory = SnapshotStateList<Purchase>()
    val loadingState = StateFlows.create(false)
    val loading = loadingState

    val promotionActive: i<Boolean>

    val isPromotionActive: ObservableState<Boolean>

    init {
        val preferences: SharedPreferences = preferencesHolder.preferences
        val simulateOffer = StateFlows.create(preferences.getBoolean("KEY_SIMULATE_OFFER", false))
        promotionActive = StateFlows.create(false)
        isPromotionActive = kotlinx.coroutines.flow.d.j(
            g(simulateOffer, promotionActive) { simulate: Boolean, promotion: Boolean ->
                simulate || promotion
            },
            ViewModelScopes.scopeOf(this),
            WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
            preferences.getBoolean("KEY_SIMULATE_OFFER", false)
        )
    }

    val forcedPremiumOverride = StateFlows.create(
        preferencesHolder.preferences.getInt(
            "KEY_FORCE_PREMIUM_OVERRIDE",
            0
        )
    )

    init {
        checkCachedPurchases()

        billingClient.onPurchasesUpdated = { result: BillingResult, purchases: List<Purchase>? ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                purchases.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, {
                            purchasesRepository.pushPurchase(purchase)
                        }, 3)
                    }
                }
                restorePurchases()
            }
        }
    }

    fun checkCachedPurchases() {
        val job: JobHandle? = purchaseCheckJob
        if (job != null && job.isRunning()) return
        purchaseCheckJob = Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, {
            restorePurchases()
        }, 3)
    }

    fun hasPremiumAccess(sku: InAppSku): ObservableState<Boolean> {
        val owned = when (sku) {
            InAppSku.CalendarBasicSku -> calendarBasicOwned
            InAppSku.WeatherBasicSku -> weatherBasicOwned
            InAppSku.ScreentimeBasicSku -> screenTimeBasicOwned
            InAppSku.PremiumAccessSku -> premiumAccessOwned
        }

        return kotlinx.coroutines.flow.d.j(
            g(owned, forcedPremiumOverride) { isOwned: Boolean, override: Int ->
                isOwned || override != 0
            },
            ViewModelScopes.scopeOf(this),
            WhileSubscribedPolicy(5000L, Long.MAX_VALUE),
            false
        )
    }

    fun queryProductLabels() {
        val onProductDetails = { productDetailsResult: BillingResult, details: List<ProductDetails>? ->
            if (productDetailsResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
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
