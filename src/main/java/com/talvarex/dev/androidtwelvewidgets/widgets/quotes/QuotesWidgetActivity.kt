/*
 * Configuration screen for the quotes widget that adds a source credit to the footer and shows a
 * live preview of the widget. The preview reads the view model's widgetConfigState, resolves
 * colours from it, and passes both, with a random sample quote, to
 * QuotesWidgetHelper.buildRemoteViews. The placed widget is built by that same builder, so the
 * preview matches it. The activity also sets isSelectingApp to true for its base class.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.quotes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.DataSuccess
import unnamed.PreviewSize
import unnamed.QuotesSourceText
import unnamed.RemoteViewsPreview
import unnamed.resolve
import unnamed.footerIcon

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class QuotesWidgetActivity : Hilt_QuotesWidgetActivity() {

    override val isSelectingApp = true

    @Composable
    override fun FooterContent() {
        // Keeps whatever the base footer draws and emits the credit row after it.
        super.FooterContent()
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so its content description is null and accessibility
            // services read only the source text beside it. Both the icon and the text use the
            // primary colour so they read as one credit line.
            Icon(
                imageVector = footerIcon(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.primary
            )

            QuotesSourceText(
                Modifier.padding(horizontal = 4.dp),
                TextStyle(
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Light,
                    fontSize = 12.sp
                )
            )
        }
    }

    @Composable
    override fun WidgetPreview(isEnabled: Boolean) {
        val quotes by viewModel.widgetConfigState.collectAsState()
        val config by viewModel.widgetConfigState.collectAsStateWithLifecycle()
        // Blocks composition until the first views are built. These are passed as remoteViews, and
        // onUpdate repeats the same build with the context RemoteViewsPreview supplies.
        val widget = runBlocking {
            // Quote.random() supplies sample text instead of a fetched quote, so the preview never
            // waits on a load. Wrapping it in DataSuccess makes the builder fill in the quote and
            // author rather than the error message.
            QuotesWidgetHelper.buildRemoteViews(
                context = applicationContext,
                widgetSize = PreviewSize.DEFAULT,
                config = quotes,
                colors = config.resolve(applicationContext),
                quoteResult = DataSuccess(Quote.random())
            )
        }
        // Each time onUpdate runs, it builds again with a fresh random quote, so the shown quote
        // can change between updates. The colours follow the current config each time.
        RemoteViewsPreview(
            context = applicationContext,
            size = PreviewSize.DEFAULT,
            remoteViews = widget,
            onUpdate = { previewContext ->
                QuotesWidgetHelper.buildRemoteViews(
                    context = previewContext,
                    widgetSize = PreviewSize.DEFAULT,
                    config = quotes,
                    colors = config.resolve(previewContext),
                    quoteResult = DataSuccess(Quote.random())
                )
            }
        )
    }
}
