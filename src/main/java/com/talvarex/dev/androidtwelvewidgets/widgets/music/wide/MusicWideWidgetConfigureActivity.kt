/*
 * Configuration screen for the wide music widget. It draws the base activity's preview by building
 * the same RemoteViews the widget updater produces, at the large preview size, from the view
 * model's current config and palette.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.wide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.widgets.music.base.BaseMusicWidgetConfigureActivity
import unnamed.RemoteViewsPreview

@AndroidEntryPoint(BaseMusicWidgetConfigureActivity::class)
class MusicWideWidgetConfigureActivity : Hilt_MusicWideWidgetConfigureActivity() {

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Each new config or palette value recomposes this function, which rebuilds the
        // RemoteViews.
        val config by viewModel.widgetConfigState.collectAsState()
        val style by viewModel.palettesState.collectAsStateWithLifecycle()
        // runBlocking holds the composition thread until the views are built, and this repeats on
        // every recomposition.
        val remoteViews = runBlocking {
            MusicWideWidgetUpdater.createRemoteViews(applicationContext, PreviewSize.LARGE, config, style, null, null)
        }
        RemoteViewsPreview(context = applicationContext, size = PreviewSize.LARGE, remoteViews = remoteViews)
    }

}
