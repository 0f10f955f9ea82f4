/*
 * Contract for reading, saving and deleting an app's stored notification by package name; the read
 * yields a Flow of nullable AppNotification values.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.repository

import com.talvarex.dev.androidtwelvewidgets.data.notifications.AppNotification
import kotlinx.coroutines.flow.Flow

interface AppNotificationsRepository {
    suspend fun getNotification(packageName: String): Flow<AppNotification?>
    suspend fun insertNotification(appNotification: AppNotification)
    suspend fun deleteNotification(packageName: String)
}
