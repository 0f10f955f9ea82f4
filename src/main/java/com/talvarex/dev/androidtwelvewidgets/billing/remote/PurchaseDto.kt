/*
 * Holds one purchase record exchanged with the remote purchases endpoint; Moshi reads and writes
 * it through PurchaseDtoJsonAdapter.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseDto(
  val id: String,
  val packageName: String,
  val productId: String,
  val purchaseTime: Long,
  val purchaseState: Int,
  val purchaseToken: String,
  val acknowledged: Boolean,
  val quantity: Int
) {
  companion object
}
