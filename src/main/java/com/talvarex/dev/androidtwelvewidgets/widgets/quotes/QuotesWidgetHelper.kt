/*
 * Builds the RemoteViews for the quotes home-screen widget and pushes them to AppWidgetManager.
 * buildRemoteViews turns a config, resolved colours and a quote result into views, and the
 * configuration preview calls it too. updateWidget measures the placed widget from its
 * AppWidgetManager options, builds the views, attaches the launch click and hands the views to the
 * manager. updateAll forwards a full refresh to QuotesWidget.updateAll.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.quotes

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import kotlinx.coroutines.coroutineScope
import unnamed.DataResult
import unnamed.DataSuccess
import unnamed.PreviewSize
import unnamed.QuotesWidgetConfig
import unnamed.MigrationRecord as WidgetConfig
import unnamed.createLaunchIntent
import unnamed.dpToPx
import unnamed.launchTarget
import unnamed.setWidgetClick
import unnamed.styleTextView

object QuotesWidgetHelper {

    /**
     * quoteResult may be null or any non-success result. In both cases the quote view shows the
     * retry-later message, and the author view keeps the text its layout already has.
     */
    fun buildRemoteViews(context: Context, widgetSize: PreviewSize, config: WidgetConfig, colors: QuotesWidgetConfig, quoteResult: DataResult<Quote>?): RemoteViews {
        val widgetLayout = R.layout.quotes_widget
        val views = RemoteViews(context.packageName, widgetLayout)
        // If the width passed is <= 0, the bare layout is returned.
        if (widgetSize.width <= 0) return views

        val backgroundTint = colors.background
        // RemoteViews calls setColorFilter(int) on root_background by name, recolouring its image
        // with the ARGB value of colors.background.
        views.setInt(R.id.root_background, "setColorFilter", backgroundTint.toArgb())

        // Styling is applied to both text views before their text is set, whether or not the quote
        // loaded.
        styleTextView(R.id.textview_quote, colors, config, views)
        styleTextView(R.id.textview_author, colors, config, views)

        if (quoteResult is DataSuccess) {
            val quote = quoteResult.data
            val text = quote.content.orEmpty()
            // Content is trimmed before the curly marks are added, so stray whitespace never sits
            // inside them. For example, content "  Be kind. " becomes ‘Be kind.’. Null content
            // gives ‘’, and a null author gives a blank author line.
            views.setTextViewText(R.id.textview_quote, "‘" + text.trim() + "’")
            views.setTextViewText(R.id.textview_author, quote.author.orEmpty())
        } else {
            views.setTextViewText(
                R.id.textview_quote,
                context.getString(R.string.error_loading_quote_please_retry_later)
            )
        }
        return views
    }

    fun updateWidget(context: Context, appWidgetId: Int, config: WidgetConfig, colors: QuotesWidgetConfig, quoteResult: DataResult<Quote>?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val orientation = context.resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT

        // Sizes are read in dp from the widget's options. Portrait pairs the minimum width with
        // the maximum height, and landscape pairs the maximum width with the minimum height. A
        // missing option reads as 0.
        val minWidth = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        }

        val minHeight = if (isPortrait) {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        } else {
            appWidgetManager.getAppWidgetOptions(appWidgetId)
                .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        }
        // PreviewSize receives the dp values converted through dpToPx. If the resulting width is 0
        // or less, buildRemoteViews returns the bare layout.
        val widgetSize = PreviewSize(dpToPx(minWidth), dpToPx(minHeight))
        val views = buildRemoteViews(context, widgetSize, config, colors, quoteResult)
        // The click is attached after building, so even the bare layout gets it. It is set on
        // root_container and launches whatever config.launchTarget chooses.
        setWidgetClick(views, context, createLaunchIntent(context, config.launchTarget(context)), appWidgetId, R.id.root_container)
        val appWidgetManager2 = AppWidgetManager.getInstance(context)
        appWidgetManager2.updateAppWidget(appWidgetId, views)
    }

    /**
     * Suspends until QuotesWidget.updateAll returns, and any failure it throws propagates to the
     * caller.
     */
    suspend fun updateAll(context: Context, configRepository: WidgetConfigRepository, quotesRepository: QuotesRepository) {
        coroutineScope {
            QuotesWidget.updateAll(context, configRepository, quotesRepository)
        }
    }
}
