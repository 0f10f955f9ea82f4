/*
 * Declares the suspend operations on the cached-purchase table, which PurchasesDao_Impl carries
 * out over a Room database.
 */
package unnamed

import com.talvarex.dev.androidtwelvewidgets.billing.local.CachedPurchase

/** The DAO of purchases.db's CachedPurchase table. */
interface PurchasesDao {
    /** Inserts or replaces the purchase (by orderId). */
    suspend fun insert(purchase: CachedPurchase)

    /**
     * Every cached purchase, in whatever order SQLite returns them. The list is empty when nothing
     * is stored.
     */
    suspend fun getAll(): List<CachedPurchase>

    /** Removes every cached purchase. */
    suspend fun clear()
}
