/*
 * An abstract widget provider base that cleans up after removed widgets. For each deleted id it
 * removes that widget's stored contents on the IO dispatcher. It then asks SupervisorStarter to
 * update the service before handing off to the platform's own onDeleted.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.appwidget.AppWidgetProvider
import android.content.Context

import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.utils.WidgetRefresher

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.WidgetContentsDAOEntryPoint

@AndroidEntryPoint(AppWidgetProvider::class)
abstract class BaseAppWidgetProvider : Hilt_BaseAppWidgetProvider() {

    @Inject
    lateinit var appUtils: WidgetRefresher

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val applicationContext = context.applicationContext
        // The DAO comes from the application's Hilt component through an entry point, not from a
        // field injection.
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, WidgetContentsDAOEntryPoint::class.java)
        for (id in appWidgetIds) {
            // Each id gets its own IO coroutine, so onDeleted returns without waiting and the
            // deletes may finish afterwards.
            MainScope().launch(Dispatchers.IO) {
                entryPoint.widgetDao().delete(id)
            }
        }
        // Any exception from updating the service is swallowed, so super.onDeleted still runs.
        try {
            SupervisorStarter.updateService(context)
        } catch (e: Exception) {
        }
        super.onDeleted(context, appWidgetIds)
    }
}
