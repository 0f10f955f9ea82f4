/*
 * Builds the RemoteViews for the Bluetooth toggle widget and refreshes every placed instance.
 * buildViews reads the current adapter state through isBluetoothOn and picks the icon, tint and
 * status text from it. updateAll looks up the stored config for each widget id and hands it to
 * BluetoothToggleWidget.update, skipping ids that have no config.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth

import android.content.Context
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepository
import kotlinx.coroutines.flow.firstOrNull
import com.talvarex.dev.androidtwelvewidgets.utils.isBluetoothOn
import unnamed.applyTextColor
import unnamed.statusColor
import androidx.compose.ui.graphics.toArgb
import kotlinx.coroutines.coroutineScope
import unnamed.ColorResourceIds
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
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
        widgetColors: ColorScheme
    ): RemoteViews {
        val views = RemoteViews(context.packageName, LayoutResources.bluetooth_toggle_widget)
        // A size with zero or negative area returns the bare inflated layout, with no colors, icon
        // or text set.
        if (widgetSize.area() <= 0) return views

        views.setInt(ResourceIds.root_background, "setColorFilter", widgetColors.background.toArgb())

        applyTextColor(ResourceIds.textview_bluetooth_label, widgetColors, widgetConfig, views)

        // The state is read once, so the icon, tint and status text always agree with each other.
        val bluetoothEnabled = isBluetoothOn()

        views.setTextColor(
            ResourceIds.textview_bluetooth_status,
            widgetConfig.statusColor(widgetColors).toArgb()
        )

        val statusText = context.getText(
            if (bluetoothEnabled) StringResources.enabled
            else StringResources.disabled
        )
        // When enabled, the tint is a fixed app color resource. When disabled, it follows the
        // scheme's primary color.
        val iconTint = if (bluetoothEnabled)
            context.resources.getColor(ColorResourceIds.bluetooth, null)
        else
            widgetColors.primary.toArgb()
        val icon = if (bluetoothEnabled)
            DrawableIds.ic_bluetooth_enabled_black_24dp
        else
            DrawableIds.ic_bluetooth_disabled_black_24dp
        views.setImageViewResource(ResourceIds.imageview_bluetooth, icon)
        // The tint goes on as a color filter on the image view, so it recolors whichever drawable
        // was set on the line above.
        views.setInt(ResourceIds.imageview_bluetooth, "setColorFilter", iconTint)
        views.setTextViewText(ResourceIds.textview_bluetooth_status, statusText)
        return views
    }

    suspend fun updateAll(context: Context, repository: WidgetConfigRepository) {
        val ids = WidgetUtils.getWidgetIds(context, BluetoothToggleWidget::class.java)
        ids.forEach { widgetId ->
            val config = repository.getWidgetConfig(widgetId).firstOrNull() ?: return@forEach
            // coroutineScope suspends until the update and any children it starts have finished,
            // so the widgets are updated one after another.
            coroutineScope { BluetoothToggleWidget.update(context, widgetId, config) }
        }
    }
}
