/*
 * A buy tap queries the billing client for that one product id. The ProductDetailsCallback it
 * passes carries the id, view model, activity and offer token.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions

import unnamed.ProductDetailsCallback
import unnamed.ProductUiModel

fun SubscriptionsActivity.handleProductClick(product: ProductUiModel) {
    val viewModel = billingViewModel
    val productId = product.id
    val offerToken = product.offerToken
    viewModel
        .billingClient
        .queryProductLabels(
            ProductDetailsCallback(productId, viewModel, this@handleProductClick, offerToken),
            listOf(productId),
        )
}
