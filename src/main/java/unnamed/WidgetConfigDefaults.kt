package unnamed

import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp

/**
 * The configuration a configure screen starts from for a widget that has none stored yet: the
 * default palette on the scheme's background, rounded square, Celsius, Messages (as the app's
 * createWidgetConfig sets them).
 */
fun newWidgetConfig(widgetId: Int): MigrationRecord = MigrationRecord(
    widgetId = widgetId,
    palette = WidgetPalette.DEFAULT,
    backgroundColor = "background",
    shapeId = "rounded-square",
    temperatureUnit = TemperatureUnit.Celsius.symbol,
    messagingApp = MessagingApp.Messages.niceName,
)
