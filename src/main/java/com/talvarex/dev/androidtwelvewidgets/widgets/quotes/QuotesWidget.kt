/*
 * Refreshes quotes home-screen widgets with a random quote. Both update callbacks resolve an entry
 * point and launch work on the scope from CoroutineScopeProvider. That work reads a widget's
 * stored config, resolves its backgrounds, fetches a quote from QuotesRepository and passes them
 * to QuotesWidgetHelper.updateWidget. onUpdate refreshes every placed widget of this provider. An
 * options change refreshes only the one widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.quotes

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.talvarex.dev.androidtwelvewidgets.data.quotes.repository.QuotesRepository
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppComponent
import unnamed.AppWidgetEntryPoints
import unnamed.CoroutineScopeProvider
import unnamed.EntryPointResolver
import unnamed.WidgetEntryPoint
import unnamed.WidgetUtils
import unnamed.resolve

class QuotesWidget : BaseAppWidgetProvider() {

    companion object {
        private val helper = QuotesWidgetHelper

        // Fetches one quote and refreshes every placed quotes widget with it
        suspend fun updateAll(
            context: Context,
            configRepo: WidgetConfigRepository,
            quotesRepository: QuotesRepository,
        ) {
            // coroutineScope suspends until every per-widget launch below has finished, so callers
            // resume only after all widgets are redrawn.
            coroutineScope {
                // The quote is fetched once, on the IO dispatcher, before the loop, so every
                // widget in this pass shows the same quote.
                val quote = withContext(Dispatchers.IO) {
                    quotesRepository.getRandomQuote()
                }
                val ids = WidgetUtils.getWidgetIds(context, QuotesWidget::class.java)
                ids.forEach { id ->
                    launch {
                        // firstOrNull takes the config's first emission. A widget with no stored
                        // config yields null and is skipped, while the other launches carry on.
                        val widgetSize = configRepo.getWidgetConfig(id).firstOrNull() ?: return@launch
                        val quoteBackgrounds = widgetSize.resolve(context)
                        helper.updateWidget(context, id, widgetSize, quoteBackgrounds, quote)
                    }
                }
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val hiltEntryPoint = AppWidgetEntryPoints.get(context, appWidgetManager, appWidgetIds,
            WidgetEntryPoint::class.java)
        // The work runs asynchronously, so onUpdate returns before any widget is redrawn.
        CoroutineScopeProvider.scope().launch {
            val configRepo = (hiltEntryPoint as AppComponent).widgetConfigRepository()
            val quotesRepository = (hiltEntryPoint as AppComponent).quotesRepositoryProvider.get()
            // Every id from WidgetUtils is refreshed, not only the appWidgetIds passed in.
            updateAll(
                context!!,
                configRepo,
                quotesRepository
            )
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        if (context == null) return
        val hiltEntryPoint = EntryPointResolver.resolve(context, WidgetEntryPoint::class.java)
        CoroutineScopeProvider.scope().launch {
            // The config is read before the quote, so a widget without config returns early and
            // never triggers a fetch.
            val quoteSource =
                (hiltEntryPoint as AppComponent).widgetConfigRepository().getWidgetConfig(appWidgetId).firstOrNull()
                    ?: return@launch
            val result = withContext(Dispatchers.IO) {
                (hiltEntryPoint as AppComponent).quotesRepositoryProvider.get().getRandomQuote()
            }
            helper.updateWidget(context, appWidgetId, quoteSource, quoteSource.resolve(context), result)
        }
    }
}
