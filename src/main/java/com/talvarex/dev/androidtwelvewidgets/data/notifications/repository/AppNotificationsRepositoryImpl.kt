/*
 * Stores and reads app notifications through the DAO. Inserts and deletes are moved onto the
 * injected dispatcher, and reads are reduced to the latest notification per package.
 */
package com.talvarex.dev.androidtwelvewidgets.data.notifications.repository

import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.AppNotificationDao
import com.talvarex.dev.androidtwelvewidgets.domain.repository.AppNotificationsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class AppNotificationsRepositoryImpl(
    private val appNotificationDao: AppNotificationDao,
    private val ioDispatcher: CoroutineDispatcher,
) : AppNotificationsRepository {
    override suspend fun insertNotification(notification: AppNotification) = withContext(ioDispatcher) {
        appNotificationDao.insertNotification(notification)
    }

    override suspend fun deleteNotification(id: String) =
        withContext(ioDispatcher) {
            // The id given here reaches the DAO as a package name.
            appNotificationDao.deleteByPackageName(id)
        }

    /**
     * A DAO error becomes an empty list, and a null or empty list maps to null. Otherwise the
     * newest entry is kept: timestamps 5, 9 and 2 yield the one stamped 9.
     */
    override suspend fun getNotification(id: String): Flow<AppNotification?> =
        appNotificationDao.getNotificationsForPackage(id).catch { emit(emptyList()) }
            .map { notifications ->
                notifications?.sortedByDescending { it.timestamp }?.firstOrNull()
            }
}
