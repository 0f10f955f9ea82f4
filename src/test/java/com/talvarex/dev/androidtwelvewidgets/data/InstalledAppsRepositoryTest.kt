/*
 * Installs two packages into Robolectric's package manager and checks that the installed apps
 * repository orders them by label rather than by package name.
 */
package com.talvarex.dev.androidtwelvewidgets.data

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.talvarex.dev.androidtwelvewidgets.data.applications.repository.InstalledApplicationsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstalledAppsRepositoryTest {
    @Test
    fun installedAppsAreListedByLabel() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Labels and package names sort in opposite orders. By label, Aardvark comes before Zoo,
        // so org.zebra must come first; by package name it would come last.
        install(context, "org.zebra", "Aardvark Notes")
        install(context, "org.apple", "Zoo Camera")

        val apps = InstalledApplicationsRepositoryImpl(context, Dispatchers.IO).fetchInstalledApps().first()
            .map { it.packageName }

        // Only the test's org. packages are compared, since other installed packages, such as the
        // app itself, may be listed too.
        assertEquals(listOf("org.zebra", "org.apple"), apps.filter { it.startsWith("org.") })
    }

    private fun install(context: android.content.Context, packageName: String, label: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                // nonLocalizedLabel is a plain label, so the package manager needs no resource
                // lookup to return it.
                nonLocalizedLabel = label
            }
        }
        shadowOf(context.packageManager).installPackage(info)
    }
}
