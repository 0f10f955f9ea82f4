/*
 * Builds a photo widget's display state from per-widget storage and returns it as a cold flow with
 * two emissions. The settings are read once, when load is called. The photo and labels are read
 * inside the flow, so they are fetched again on every collection.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.usecases

import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoWidgetStorage
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logcat.LogPriority
import logcat.logcat

class LoadPhotoWidgetUseCase(
    private val photoWidgetStorage: PhotoWidgetStorage,
) {
    /**
     * With recreate set to true, the photo is requested with recreate and the aspect ratio is
     * forced to ORIGINAL.
     */
    fun load(appWidgetId: Int, recreate: Boolean = false): Flow<PhotoWidget> {
        photoWidgetStorage.logcat(LogPriority.DEBUG) { "Loading widget data (appWidgetId=$appWidgetId)" }
        val widgetId = appWidgetId
        val showShadow = photoWidgetStorage.showShadow(widgetId)
        // The pair's first element gives the column count and its second gives the row count.
        val columnsAndRows = photoWidgetStorage.columnsAndRows(widgetId)
        val columns = columnsAndRows.first
        val rows = columnsAndRows.second
        // Minimal widget data to render widget while fetching and computing the rest
        val minimalWidget = PhotoWidget(
            spacing = photoWidgetStorage.spacing(widgetId),
            rounding = photoWidgetStorage.rounding(widgetId),
            showShadow = showShadow,
            shuffle = photoWidgetStorage.shuffle(widgetId),
            showTimeElapsed = photoWidgetStorage.showTimeElapsed(widgetId),
            aspectRatio = photoWidgetStorage.aspectRatio(widgetId),
            showNoLabelsDisclaimer = photoWidgetStorage.showNoLabelsDisclaimer(widgetId),
            clickBehaviour = photoWidgetStorage.clickBehaviour(widgetId),
            customHourToChangeWidget = photoWidgetStorage.customHourToChangeWidget(widgetId),
            columns = columns,
            rows = rows,
            isDynamic = photoWidgetStorage.isDynamic(widgetId),
            updateFrequency = photoWidgetStorage.updateFrequency(widgetId),
        )
        return flow {
            // Emitting the settings-only widget first lets a collector render before the photo is
            // fetched; isDialog marks this partial state.
            emit(minimalWidget.copy(isDialog = true))
            val data = photoWidgetStorage.photo(widgetId, recreate)
            // This replaces the stored aspect ratio kept in minimalWidget, so the final emission
            // never carries it.
            val aspectRatio = if (recreate) PhotoWidgetAspectRatio.ORIGINAL else minimalWidget.getDefaultAspectRatio()
            val labels = photoWidgetStorage.labels(widgetId)
            emit(
                minimalWidget.copy(
                    data = data,
                    aspectRatio = aspectRatio,
                    labels = labels,
                    isDialog = false
                )
            )
        }
    }
}
