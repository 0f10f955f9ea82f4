/*
 * Decides whether a media session's package is one that a music widget is configured to show, and
 * if so stores the session's metadata and redraws the small and wide music widgets.
 * getAllMusicPackages gathers the distinct configured packages across both widget classes.
 * updateMusicWidgets checks the package against that list first, then stores and redraws on the
 * main dispatcher. The metadata repository is field-injected, so it must be set before an update
 * reaches a configured package.
 */
package com.talvarex.dev.androidtwelvewidgets.service

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.data.notifications.repository.MediaMetadataRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import com.talvarex.dev.androidtwelvewidgets.domain.model.MediaMetadata
import unnamed.WidgetUtils
import unnamed.packageName
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.music.wide.MusicWideWidgetUpdater
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class MusicWidgetsHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val widgetConfigRepository: WidgetConfigRepository,
) {
    /**
     * Field-injected rather than a constructor parameter; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var notificationRepository: MediaMetadataRepositoryImpl

    suspend fun anyMusicWidgetMustBeUpdated(packageName: String): Boolean {
        return getAllMusicPackages().contains(packageName)
    }

    suspend fun getAllMusicPackages(): List<String> {
        val widgetIds = WidgetUtils.getWidgetIds(context,MusicSmallWidget::class.java) +
                WidgetUtils.getWidgetIds(context, MusicWideWidget::class.java)
        // Widgets without a stored config or package are dropped, and duplicates collapse: ids 3,
        // 7, 9 configured as A, A and none give [A].
        return if (widgetIds.isEmpty()) emptyList() else widgetIds.toList().mapNotNull { widgetId ->
            widgetConfigRepository.getWidgetConfig(widgetId).first()?.packageName
        }.distinct()
    }

    suspend fun updateMusicWidgets(packageName: String, metadata: MediaMetadata) {
        // Metadata from a player that no music widget shows is neither stored nor redrawn.
        if (anyMusicWidgetMustBeUpdated(packageName = packageName).not()) return
        withContext(Dispatchers.Main) {
            applyMetadataToWidgets(packageName, metadata)
        }
    }

    /**
     * Stores the session's metadata as the newest of its package; the music widgets read the
     * newest one of their configured package when they are redrawn.
     */
    private suspend fun applyMetadataToWidgets(packageName: String, metadata: MediaMetadata) {
        // The copy carries the session's package, so the row is filed under the package the
        // widgets look up.
        notificationRepository.insertMetadata(metadata.copy(packageName = packageName))
        MusicSmallWidget.updateAll(context, widgetConfigRepository, notificationRepository)
        MusicWideWidgetUpdater().updateAll(context, widgetConfigRepository, notificationRepository)
    }
}
