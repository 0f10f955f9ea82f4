/*
 * Handles the answer to a product-details query by opening a purchase sheet. A non-OK response, or
 * a list without the requested product, ends quietly. Otherwise the matching ProductDetails goes,
 * with the offer token, to the view model's billing client. The instance holds the click's
 * product, activity and token until the answer comes.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel

/**
 * The answer to a product click's details query (handleProductClick): when the store described
 * [productId], its purchase sheet opens on [activity] with [offerToken].
 */
class ProductDetailsCallback(
    private val productId: String,
    private val viewModel: BillingViewModel,
    private val activity: Activity,
    private val offerToken: String?,
) : (BillingResult, List<ProductDetails>?) -> Unit {
    override fun invoke(result: BillingResult, details: List<ProductDetails>?) {
        // Any response code other than OK returns here, and the user gets no feedback.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        // A null list and a list with no matching productId both return quietly. When several
        // entries match, the first one is used.
        val product = details?.firstOrNull { it.productId == productId } ?: return
        viewModel.billingClient.launchBillingFlow(activity, product, offerToken)
    }
}
