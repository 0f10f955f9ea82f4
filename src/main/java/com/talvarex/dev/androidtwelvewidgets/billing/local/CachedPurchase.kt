/*
 * Holds one stored purchase, keyed by orderId in its table; only productId may be null.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.local

import com.squareup.moshi.JsonClass as JsonModel

@JsonModel(generateAdapter = true)
data class CachedPurchase(
    val orderId: String,
    val productId: String?,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val isAcknowledged: Boolean
)
