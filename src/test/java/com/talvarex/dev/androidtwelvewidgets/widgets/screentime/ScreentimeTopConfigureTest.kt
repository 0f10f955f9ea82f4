/*
 * Opens the top-apps screen-time configure screen for widget 711 with billing unpaid and checks
 * that it offers the purchase.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime

import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.pm.PackageInfo
import com.talvarex.dev.androidtwelvewidgets.widgets.PremiumScreens
import com.talvarex.dev.androidtwelvewidgets.widgets.WidgetHost
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.screentime.top.ScreentimeTopWidgetConfigureActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The top-apps screen-time configure screen is premium (ScreentimeBasicSku): unpaid, it offers the purchase. */
@RunWith(RobolectricTestRunner::class)
class ScreentimeTopConfigureTest {
    @Test
    fun unpaidScreenOffersThePurchase() {
        // The preview's sample rows show the Google app's and Gmail's icons, as on a phone that has them.
        val packages = shadowOf(WidgetHost.app.packageManager)
        // Both packages are installed with an ApplicationInfo naming them and a plain blue icon,
        // so the preview's icon lookups can resolve.
        listOf("com.google.android.googlequicksearchbox", "com.google.android.gm").forEach { name ->
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name }
            })
            packages.setApplicationIcon(name, ColorDrawable(Color.BLUE))
        }
        // Id 711 is used only to open this configure screen; nothing is stored for it before the
        // open.
        PremiumScreens.assertOffersThePurchase(
            PremiumScreens.open(ScreentimeTopWidget::class.java, ScreentimeTopWidgetConfigureActivity::class.java, 711)
        )
    }
}
