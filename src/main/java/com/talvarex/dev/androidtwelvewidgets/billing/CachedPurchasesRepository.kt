/*
 * Sits between billing and storage. pushPurchase flattens a store Purchase into a PurchaseDto,
 * logs it at DEBUG when a logger accepts that level, and sends it to the remote source. insert
 * replaces the DAO contents on the injected dispatcher, and acknowledgePurchase forwards its token
 * to the remote source.
 */
package com.talvarex.dev.androidtwelvewidgets.billing

import com.android.billingclient.api.Purchase
import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchaseDto
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesRemoteDataSource as PurchasesRemoteSource

import logcat.LogPriority

import logcat.LogcatLogger as AndroidLogSink
import logcat.LogcatLogger as LoggerRegistry
import kotlinx.coroutines.withContext
import unnamed.PurchasesDao
import kotlinx.coroutines.CoroutineDispatcher as WorkDispatcher

class CachedPurchasesRepository(
    private val remoteSource: PurchasesRemoteSource,
    private val dao: PurchasesDao,
    private val dispatcher: WorkDispatcher
) {

    suspend fun acknowledgePurchase(token: String) {
        remoteSource.acknowledgePurchase(token)
    }

    // this does not check if already purchased, only use to replace with new purchase
    suspend fun insert(purchase: CachedPurchase) {
        // Both DAO calls run on the injected dispatcher: clear first, then insert.
        withContext(dispatcher) {
            dao.clear()
            dao.insert(purchase)
        }
    }

    suspend fun pushPurchase(purchase: Purchase) {
        // Only the first product id is sent, and an empty product list sends "unknown".
        val dto = PurchaseDto(
            purchase.orderId ?: "",
            purchase.packageName,
            purchase.products.firstOrNull() ?: "unknown",
            purchase.purchaseTime,
            purchase.purchaseState,
            purchase.purchaseToken,
            purchase.isAcknowledged,
            purchase.quantity
        )
        val priority = LogPriority.DEBUG
        // Debug log of the outgoing purchase, only rendered when a sink wants it
        if (LoggerRegistry.isInstalled) {
            val tag = javaClass.simpleName
            // Loggability is checked first, so dto.toString() is built once, and only when some
            // logger wants DEBUG for this tag.
            val loggers = LoggerRegistry.loggers.filter { (it as AndroidLogSink).isLoggable(priority, tag) }
            if (loggers.isNotEmpty()) {
                val message = dto.toString()
                loggers.forEach { (it as AndroidLogSink).log(priority, tag, message) }
            }
        }
        // The log above happens before this call, so it appears even if the push fails.
        remoteSource.pushPurchase(dto)
    }
}
