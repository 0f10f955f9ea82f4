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
import androidx.glance.appwidget.protobuf.p
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.domain.model.quotes.Quote
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.DataSuccess
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.footerIcon

@AndroidEntryPoint
class QuotesWidgetActivity : BaseWidgetConfigureActivity() {

    /**
     * Draws the inherited footer first, then a centred row with the footer icon and styled text.
     */
    @Composable
    override fun FooterContent() {
        super.FooterContent()
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers skip it.
            Icon(
                imageVector = footerIcon(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = MaterialTheme.colorScheme.primary
            )

            p.g(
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
        // Either flow emitting a new value recomposes the preview, which rebuilds the widget views
        // from the latest values.
        val quotes by viewModel.quotes.collectAsState()
        // Unlike collectAsState above, this one stops collecting while the activity is below
        // STARTED.
        val config by viewModel.author.collectAsStateWithLifecycle()
        // Blocks composition until the first views are built. These are passed as views, and
        // createViews repeats the same build with the context RemoteViewsPreview supplies.
        val widget = runBlocking {
            QuotesWidgetHelper.buildRemoteViews(
                context = applicationContext,
                widgetSize = PreviewSize.Default,
                config = quotes,
                colors = config,
                quoteResult = DataSuccess(Quote.random())
            )
        }
        RemoteViewsPreview(
            context = applicationContext,
            widgetSize = PreviewSize.Default,
            views = widget,
            createViews = { previewContext ->
                QuotesWidgetHelper.buildRemoteViews(
                    context = previewContext,
                    widgetSize = PreviewSize.Default,
                    config = quotes,
                    colors = config,
                    quoteResult = DataSuccess(Quote.random())
                )
            }
        )
    }
}
