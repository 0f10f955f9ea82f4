/*
 * An abstract configuration screen that lets widgets be added only when the subclass's premiumSku
 * or PremiumAccessSku is owned. onCreate queries purchases and calls onBillingReady once right
 * away. It calls onBillingReady again for each loading emission after billingViewModel.initialized
 * turns true. onCreate also keeps isPremium equal to the OR of both ownership flows, and
 * onAddButtonClick reads that value. The footer checks ownership from the same two flows. It shows
 * the parent footer when either SKU is owned, and otherwise shows a section for opening
 * subscriptions or restoring purchases.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.content.Intent
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku.PremiumAccessSku
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch

import unnamed.ContentSection

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
abstract class BaseComposePremiumConfigurationActivity : Hilt_BaseComposePremiumConfigurationActivity() {

    /**
     * Subclasses name the SKU that unlocks their widget on its own, apart from the shared
     * PremiumAccessSku.
     */
    abstract val premiumSku: InAppSku

    abstract fun onBillingReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel.run {
            // Only PremiumAccessSku's label is queried here.
            queryPurchases(PremiumAccessSku.label)
            // The subclass is called once at once, before any billing emission, so it can set up
            // with whatever state exists now.
            onBillingReady()
            lifecycleScope.launch {
                // Ignore emissions until purchases have been restored
                loading.dropWhile { !billingViewModel.initialized }.collect {
                    onBillingReady()
                }
            }
            lifecycleScope.launch {
                // combine waits until both flows have emitted once, then ORs the latest values.
                // For example, sku false and access true gives true, so isPremium becomes true.
                combine(observeSkuOwnership(premiumSku), observeSkuOwnership(PremiumAccessSku)) { sku, access -> sku || access }
                    .collect { isPremium.value = it }
            }
        }
    }

    /** Add passes the gate only with the widget's SKU or premium access bought; otherwise the purchase screen opens. */
    override fun onAddButtonClick() {
        if (isPremium.value) {
            super.onAddButtonClick()
        } else {
            startActivity(Intent(this, SubscriptionsActivity::class.java))
        }
    }

    @Composable
    override fun FooterContent() {
        // Ownership is collected directly here rather than read from isPremium, so the footer
        // recomposes whenever either flow changes.
        val premiumPurchased by billingViewModel.observeSkuOwnership(premiumSku).collectAsStateWithLifecycle()
        val premiumAccessPurchased by billingViewModel.observeSkuOwnership(PremiumAccessSku)
            .collectAsStateWithLifecycle()
        val statusMessage by billingViewModel.statusMessage.collectAsStateWithLifecycle()
        val lastPurchase by billingViewModel.lastPurchase.collectAsStateWithLifecycle()
        val pendingPurchase by billingViewModel.pendingPurchase.collectAsStateWithLifecycle()
        if (premiumPurchased || premiumAccessPurchased) {
            super.FooterContent()
        } else {
            // The restore handler sets initialized to true before restoring, so later loading
            // emissions get past the dropWhile in onCreate. After the first one passes, no later
            // emission is dropped.
            ContentSection(
                statusMessage = statusMessage,
                lastPurchase = lastPurchase,
                pendingPurchase = pendingPurchase,
                onOpenSubscriptions = { startActivity(Intent(this, SubscriptionsActivity::class.java)) },
                onRestorePurchases = {
                    billingViewModel.initialized = true
                    billingViewModel.restorePurchases()
                }
            )
        }
    }
}
