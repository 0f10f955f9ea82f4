/*
 * Shows a live preview of the small music widget in the configure screen. It builds the same
 * RemoteViews the updater produces from the view model's current appearance and palette, then
 * hands them to RemoteViewsPreview.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.small

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.PreviewSize
import com.talvarex.dev.androidtwelvewidgets.widgets.music.base.BaseMusicWidgetConfigureActivity
import unnamed.RemoteViewsPreview

@AndroidEntryPoint(BaseMusicWidgetConfigureActivity::class)
class MusicSmallWidgetConfigureActivity : Hilt_MusicSmallWidgetConfigureActivity() {
	@Composable
	override fun WidgetPreview(
		isDarkTheme: Boolean
	) {
		val appearance by viewModel.widgetConfigState.asStateFlow().collectAsState()
		val colorScheme by viewModel.palettesState.collectAsStateWithLifecycle()
		val context = applicationContext
		// Builds the views synchronously during composition. Because metadata is null, no track
		// text, play state or cover art is applied, so the preview shows the layout's own content
		// in the chosen colors.
		val remoteViews = runBlocking {
			MusicSmallWidgetUpdater.createRemoteViews(
				context = applicationContext,
				previewSize = PreviewSize.DEFAULT,
				appearance = appearance,
				colorScheme = colorScheme,
				metadata = null
			)
		}
		RemoteViewsPreview(
			context = context,
			size = PreviewSize.DEFAULT,
			remoteViews = remoteViews
		)
	}
}
