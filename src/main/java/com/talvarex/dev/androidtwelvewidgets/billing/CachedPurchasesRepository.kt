package com.talvarex.dev.androidtwelvewidgets.billing

import com.android.billingclient.api.Purchase
import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchaseDto
import com.talvarex.dev.androidtwelvewidgets.billing.remote.PurchasesRemoteSource

import logcat.LogPriority

import unnamed.AndroidLogSink
import unnamed.Coroutines
import unnamed.DebugFormat
import unnamed.LogTags
import unnamed.LoggerRegistry
import unnamed.PurchaseProducts
import unnamed.PurchasesDao
import unnamed.WorkDispatcher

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
        Coroutines.withContext(dispatcher) {
            dao.clear()
            dao.insert(purchase)
        }
    }

    suspend fun pushPurchase(purchase: Purchase) {
        val dto = PurchaseDto(
            purchase.orderId ?: "",
            purchase.packageName,
            PurchaseProducts.firstProductId(purchase) ?: "unknown",
            purchase.purchaseTime,
            purchase.purchaseState,
            purchase.purchaseToken,
            purchase.isAcknowledged,
            purchase.quantity
        )
        val priority = LogPriority.DEBUG
        // Debug log of the outgoing purchase, only rendered when a sink wants it
        if (LoggerRegistry.isInstalled()) {
            val tag = LogTags.tagOf(this)
            val loggers = LoggerRegistry.loggers.filter { (it as AndroidLogSink).isLoggable(priority, tag) }
            if (loggers.isNotEmpty()) {
                val message = DebugFormat.render(PurchaseDto::class.java, dto)
                loggers.forEach { (it as AndroidLogSink).log(priority, tag, message) }
            }
        }
        remoteSource.push(dto)
    }
}
