/*
 * Contract for fetching the installed apps as a Flow that emits lists of AppInfo.
 */
package com.talvarex.dev.androidtwelvewidgets.domain.repository

import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppInfo
import kotlinx.coroutines.flow.Flow

interface InstalledAppsRepository {

    suspend fun fetchInstalledApps(): Flow<List<AppInfo>>

}
