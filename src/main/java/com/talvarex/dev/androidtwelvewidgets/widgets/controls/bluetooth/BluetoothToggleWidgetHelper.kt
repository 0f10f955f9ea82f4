package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth

import android.content.Context
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import kotlinx.coroutines.flow.first
import unnamed.AppUtils2
import unnamed.AppWidgetEntryPoints
import unnamed.BorderModifier
import unnamed.ColorResourceIds
import unnamed.ColorScheme2
import unnamed.DrawableIds
import unnamed.LayoutResources
import unnamed.MigrationRecord
import unnamed.PreviewSize
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.WidgetUtils

object BluetoothToggleWidgetHelper {

    fun buildViews(
        context: Context,
        widgetSize: PreviewSize,
        widgetConfig: MigrationRecord,
        widgetColors: ColorScheme2
    ): RemoteViews {
        val views = RemoteViews(context.packageName, LayoutResources.bluetooth_toggle_widget)
        // A zero or negative size returns the bare layout, with no colours, label or status
        // applied.
        if (widgetSize.value() <= 0) return views

        views.setInt(ResourceIds.root_background, "setColorFilter", BorderModifier.toArgb(widgetColors.background))

        AppWidgetEntryPoints.applyLabel(ResourceIds.textview_bluetooth_label, widgetColors, widgetConfig, views)

        // Read once so the status text, icon and tint all describe the same state.
        val bluetoothEnabled = AppUtils2.isBluetoothEnabled()

        views.setTextColor(
            ResourceIds.textview_bluetooth_status,
            BorderModifier.toArgb(widgetConfig.statusColor(widgetColors))
        )

        val statusText = context.getText(
            if (bluetoothEnabled) StringResources.enabled
            else StringResources.disabled
        )
        // When enabled, the tint is a fixed colour resource and ignores the scheme. When disabled,
        // it follows the scheme's primary colour.
        val iconTint = if (bluetoothEnabled)
            context.resources.getColor(ColorResourceIds.bluetooth, null)
        else
            BorderModifier.toArgb(widgetColors.primary)
        val icon = if (bluetoothEnabled)
            DrawableIds.ic_bluetooth_enabled_black_24dp
        else
            DrawableIds.ic_bluetooth_disabled_black_24dp
        views.setImageViewResource(ResourceIds.imageview_bluetooth, icon)
        views.setInt(ResourceIds.imageview_bluetooth, "setColorFilter", iconTint)
        views.setTextViewText(ResourceIds.textview_bluetooth_status, statusText)
        return views
    }

    /**
     * Widgets are handled one after another.
     */
    suspend fun updateAll(context: Context, repository: WidgetConfigRepositoryImpl) {
        val ids = WidgetUtils.getWidgetIds(context, BluetoothToggleWidget::class.java)
        ids.forEach { widgetId ->
            val config = repository.getWidgetConfig(widgetId).first() ?: return@forEach
            BorderModifier.coroutineScope { BluetoothToggleWidget.update(context, widgetId, config) }
        }
    }
}
