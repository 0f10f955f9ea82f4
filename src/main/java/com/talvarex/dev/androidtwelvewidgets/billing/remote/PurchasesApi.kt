/*
 * Declares the Retrofit endpoints: POST sends a full PurchaseDto as the body, and PATCH targets
 * one purchase by id without a body.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.remote

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PurchasesApi {

  @POST("/purchases")
  suspend fun pushPurchase(@Body purchase: PurchaseDto)

  @PATCH("/purchases/{id}")
  suspend fun acknowledgePurchase(@Path("id") id: String)
}
