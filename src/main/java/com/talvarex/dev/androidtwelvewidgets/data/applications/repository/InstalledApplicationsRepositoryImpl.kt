/*
 * Loads the installed applications once, on the injected dispatcher, and emits them as a single
 * list of AppInfo sorted by their labels.
 */
package com.talvarex.dev.androidtwelvewidgets.data.applications.repository

import android.content.Context
import appinfo.getLabel
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppInfo
import com.talvarex.dev.androidtwelvewidgets.domain.repository.InstalledAppsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class InstalledApplicationsRepositoryImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : InstalledAppsRepository {
    override suspend fun fetchInstalledApps() = flow {
        // Flag 0 requests no extra application metadata. Each entry is wrapped by its package name
        // and ordered by the label that getLabel resolves through the context.
        emit(context.packageManager.getInstalledApplications(0)
            .distinct()
            .map {
                AppInfo(it.packageName)
            }
            .sortedBy { it.getLabel(context) })
    }.flowOn(ioDispatcher)
}
