/*
 * Tests the quotes widget against a local quotes server started by QuotesApiStub. The server's
 * address reaches the widget's requests through a base-URL system property, which each test sets
 * and tearDown clears. The first test places a widget by hand, sends an update broadcast, polls
 * until the quote and author render, and then checks the tap launch. The second goes through the
 * configure screen's Add and checks that a config was stored and that a quote appears for the
 * stored widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.quotes

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.widgets.ConfigureHost
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.QuotesApiStub
import unnamed.MigrationRecord
import unnamed.WidgetEntryPoint

@RunWith(RobolectricTestRunner::class)
class QuotesWidgetTest {
    /**
     * One stub per test instance; each test starts it, and tearDown stops it.
     */
    private val stub = QuotesApiStub()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stub.stop()
        System.clearProperty("baseurl.zenquotes.io")
    }

    @Test
    fun placedWidgetShowsTheStandInsQuoteAndAuthorAndATapOpensTheApp() {
        // start() returns the server's address, and it must be in the property before the update
        // broadcast, since the update is what fetches the quote.
        System.setProperty("baseurl.zenquotes.io", stub.start())
        val manager = AppWidgetManager.getInstance(app)
        val component = ComponentName(app, QuotesWidget::class.java)
        val id = 7
        shadowOf(manager).bindAppWidgetId(id, component)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = component })
        // 250 wide and 180 high, passed before the update so the provider sizes its layout with
        // them.
        manager.updateAppWidgetOptions(id, android.os.Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })
        val repository = EntryPointAccessors.fromApplication(app, WidgetEntryPoint::class.java).widgetConfigRepository()
        runBlocking {
            repository.save(MigrationRecord(widgetId = id, palette = WidgetPalette.default(), backgroundColor = "background",
                shapeId = "rounded", temperatureUnit = "C", appToLaunchPackage = app.packageName))
        }

        QuotesWidget().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        var view = shadowOf(manager).getViewFor(id)
        // The loop waits on the author text, up to 100 rounds of looper idle and a 50 ms sleep.
        // The quote is read from the same view once the loop ends.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            view = shadowOf(manager).getViewFor(id)
            if (view?.findViewById<TextView>(R.id.textview_author)?.text?.isNotEmpty() == true) break
            Thread.sleep(50)
        }

        val quote = view!!.findViewById<TextView>(R.id.textview_quote)!!.text.toString()
        val author = view.findViewById<TextView>(R.id.textview_author)!!.text.toString()
        // The quote must be wrapped in curly single quotes with something between them: a
        // three-character text passes, while the two quote marks alone fail on length.
        assertTrue(quote, quote.startsWith("‘") && quote.endsWith("’") && quote.length > 2)
        assertTrue(author.isNotBlank())
        view.findViewById<android.view.View>(R.id.root_container)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(app.packageName, started.component?.packageName ?: started.getPackage())
    }

    @Test
    fun configureScreenAddStoresTheConfigAndTheWidgetShowsAQuote() {
        System.setProperty("baseurl.zenquotes.io", stub.start())
        // Presses Add without changing anything on the screen; stored is the config that Add
        // saved, and it carries the new widget id.
        val added = ConfigureHost.add(QuotesWidget::class.java, QuotesWidgetActivity::class.java)
        assertTrue(added.stored != null)
        var quote: CharSequence? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Fetches the views for the stored id on every round, because they exist only once the
            // asynchronous update has pushed them.
            quote = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(added.stored!!.widgetId)
                ?.findViewById<TextView>(R.id.textview_quote)?.text
            if (!quote.isNullOrEmpty()) break
            Thread.sleep(50)
        }
        assertTrue(!quote.isNullOrEmpty())
    }
}
