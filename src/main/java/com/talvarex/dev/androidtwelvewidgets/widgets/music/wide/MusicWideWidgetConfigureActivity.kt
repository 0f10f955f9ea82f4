package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import unnamed.Widget
import unnamed.WidgetStyler

@AndroidEntryPoint
class MusicWideWidgetConfigureActivity : EntryPointAppWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Any change to config or style recomposes the preview and rebuilds the remote views.
        val config by viewModel.widgetConfig.collectAsState()
        val style by viewModel.previewStyle.collectAsStateWithLifecycle()
        // Composables cannot suspend, so the remote views are built synchronously on every
        // recomposition.
        val remoteViews = runBlocking {
            MusicWideWidgetUpdater.createRemoteViews(applicationContext, PreviewSize.WIDE, config, style, null, null)
        }
        Widget(context = applicationContext, size = PreviewSize.WIDE, remoteViews = remoteViews) { WidgetStyler(style, config) }
    }

}
