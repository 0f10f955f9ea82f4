/*
 * Opens the small per-app screen-time configure screen for widget 712 with billing unpaid and
 * checks that it offers the purchase.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime

import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.pm.PackageInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.small.ScreentimeSmallWidgetConfigureActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The per-app screen-time (small) configure screen is premium (ScreentimeBasicSku): unpaid, it offers the purchase. */
@RunWith(RobolectricTestRunner::class)
class ScreentimeSmallConfigureTest {
    @Test
    fun unpaidScreenOffersThePurchase() {
        // The preview's sample rows show the Google app's and Gmail's icons, as on a phone that has them.
        val packages = shadowOf(WidgetHost.app.packageManager)
        // Each package is installed with an ApplicationInfo naming it and given a plain blue icon,
        // so the icon lookups the preview rows make can resolve.
        listOf("com.google.android.googlequicksearchbox", "com.google.android.gm").forEach { name ->
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
            packages.setApplicationIcon(name, ColorDrawable(Color.BLUE))
        }
        // PremiumScreens.open builds the configure activity for the provider and id, and the
        // assertion checks the screen it returns.
        PremiumScreens.assertOffersThePurchase(
            PremiumScreens.open(ScreentimeSmallWidget::class.java, ScreentimeSmallWidgetConfigureActivity::class.java, 712)
        )
    }
}
