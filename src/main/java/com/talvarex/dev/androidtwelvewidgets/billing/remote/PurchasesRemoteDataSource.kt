/*
 * Forwards both purchase calls to PurchasesApi, running each through wrapInTryCatch with the IO
 * dispatcher. Callers receive whatever that helper returns instead of calling Retrofit directly.
 */
package com.talvarex.dev.androidtwelvewidgets.billing.remote

import com.talvarex.dev.androidtwelvewidgets.utils.wrapInTryCatch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PurchasesRemoteDataSource(
		private val purchasesApi: PurchasesApi
) {

	/**
	 * This dispatcher is fixed here, not passed in, so both methods use IO.
	 */
	private val dispatcher: CoroutineDispatcher = Dispatchers.IO

	suspend fun pushPurchase(dto: PurchaseDto) = dispatcher wrapInTryCatch {
		purchasesApi.pushPurchase(dto)
	}

	suspend fun acknowledgePurchase(id: String) = dispatcher wrapInTryCatch {
		purchasesApi.acknowledgePurchase(id)
	}
}
