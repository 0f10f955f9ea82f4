package com.talvarex.dev.androidtwelvewidgets.billing.remote

import unnamed.Body
import unnamed.PATCH
import unnamed.POST
import unnamed.Path

interface PurchasesApi {

  @POST("/purchases")
  suspend fun pushPurchase(@Body purchase: PurchaseDto)

  /**
   * Only the id is sent, in the path; this request has no body.
   */
  @PATCH("/purchases/{id}")
  suspend fun acknowledgePurchase(@Path("id") id: String)
}
