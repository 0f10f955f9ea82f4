/*
 * Test helper that stands in for a launcher opening a premium widget's configure screen for a
 * widget id. It registers the provider in Robolectric's AppWidgetManager shadow, binds the id to
 * it and stores its info, and only then builds the activity with that id in EXTRA_APPWIDGET_ID.
 * The theme is set before setup creates the activity. texts collects shown strings for the
 * purchase-offer assertion.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.start.Compose
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A launcher opening a premium widget's configure screen for a placed widget (no Add pressed). */
object PremiumScreens {
    /**
     * A getter, so WidgetHost.app is read on each access.
     */
    private val app get() = WidgetHost.app

    fun <A : BaseComposeConfigurationActivity> open(provider: Class<out AppWidgetProvider>, screen: Class<A>, id: Int): A =
        controller(provider, screen, id).get()

    /** [open]'s screen, by its controller. */
    fun <A : BaseComposeConfigurationActivity> controller(provider: Class<out AppWidgetProvider>, screen: Class<A>, id: Int): ActivityController<A> {
        val manager = AppWidgetManager.getInstance(app)
        val info = AppWidgetProviderInfo().apply { this.provider = ComponentName(app, provider) }
        // Install, bind and putWidgetInfo all happen in the shadow before the activity is built.
        shadowOf(manager).addInstalledProvider(info)
        shadowOf(manager).bindAppWidgetId(id, info.provider)
        shadowOf(manager).putWidgetInfo(id, info)
        val intent = Intent(app, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val controller = Robolectric.buildActivity(screen, intent)
        // The theme is set on the not yet created activity, before setup runs its creation.
        controller.get().setTheme(R.style.Theme_AndroidTwelveWidgets)
        controller.setup()
        // Runs the main-looper work posted while the screen was set up.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    /**
     * Takes Compose.texts of a view when it is non-null. Otherwise it recurses into a ViewGroup's
     * children and flattens their lists; a plain view with no Compose texts gives an empty list.
     */
    fun texts(view: View): List<String> =
        Compose.texts(view) ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    /** The screen shows the purchase offer (the unpaid footer). */
    fun assertOffersThePurchase(activity: android.app.Activity) {
        val shown = texts(activity.window.decorView)
        // Compares against the localized string, and the failure message lists every shown text.
        assertTrue(shown.toString(), app.getString(R.string.unlock_premium_widgets) in shown)
    }
}
