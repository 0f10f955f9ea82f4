/*
 * Shows the subscriptions screen in Compose with this activity as its host, and owns the
 * BillingViewModel that screen uses. Each time the activity resumes, it queries product labels and
 * restores purchases, so the screen reflects current billing state. Buy taps arrive through
 * buyProduct and go to handleProductClick.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ProductUiModel

@AndroidEntryPoint(ComponentActivity::class)
class SubscriptionsActivity : Hilt_SubscriptionsActivity() {

    val billingViewModel: BillingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            SubscriptionsScreenContent(this@SubscriptionsActivity).invoke(currentComposer, 0)
        }
    }

    /**
     * This runs on every return to the foreground, not only on the first start.
     */
    override fun onResume() {
        super.onResume()
        billingViewModel.queryProductLabels()
        billingViewModel.restorePurchases()
    }

    /** A product's buy button (SubscriptionsScreenContent's reference). */
    fun buyProduct(product: ProductUiModel) = handleProductClick(product)

    companion object {
        const val DEFAULT_INDEX = 0
        const val CONTENT_FLAGS = 0
    }
}
