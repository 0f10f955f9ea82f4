/*
 * Returns scheduler.forNamespace(namespace), or the given scheduler itself when the platform's
 * JobScheduler has no forNamespace method.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.annotation.SuppressLint
import android.app.job.JobScheduler
import android.util.Log

@SuppressLint("NewApi")
object JobSchedulerNamespaceCompat {
    @JvmStatic
    fun forNamespaceOrDefault(scheduler: JobScheduler, namespace: String): JobScheduler {
        return try {
            scheduler.forNamespace(namespace)
        } catch (e: NoSuchMethodError) {
            Log.w("WorkManagerCompat", "JobScheduler namespaces unavailable; using the default scheduler")
            scheduler
        }
    }
}
