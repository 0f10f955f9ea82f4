/*
 * Base for configuration screens that sell one in-app item. On creation it sets up a hidden
 * purchase button for the subclass's sku, then calls setupConfiguration. On every resume it asks
 * the shared BillingViewModel for cached purchases and then for a fresh purchase query.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku

abstract class BasePremiumConfigurationActivity : Hilt_BasePremiumConfigurationActivity() {

    /**
     * Scoped to this activity by viewModels(), so the instance survives configuration changes and
     * subclasses share it.
     */
    protected val billingViewModel: BillingViewModel by viewModels()

    private fun setupPurchaseButton() {
        binding.buttonPurchase.apply {
            // The button starts hidden, so showing it is left to other code.
            visibility = View.GONE
            setOnClickListener {
                billingViewModel.launchPurchaseFlow(this@BasePremiumConfigurationActivity, sku.label)
            }
            setText(getString(sku.messageResId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPurchaseButton()
        setupConfiguration()
    }

    override fun onResume() {
        super.onResume()
        queryPurchases()
        syncEntitlements()
    }

    private fun queryPurchases() {
        billingViewModel.checkCachedPurchases()
    }

    private fun syncEntitlements() {
        billingViewModel.queryPurchases()
    }

    abstract fun setupConfiguration()
    abstract val sku: InAppSku

}
