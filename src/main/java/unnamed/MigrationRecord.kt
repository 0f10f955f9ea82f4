package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette

/**
 * One classic widget's configuration: a row of the WidgetConfiguration table
 * (WidgetConfigRepository). Colours the user picked are kept as hex text; backgroundColor and the
 * clock hand colours name the colour of the widget's scheme they follow. temperatureUnit holds a
 * TemperatureUnit's symbol, selectedContactsIds the picked contact ids, messagingApp a
 * MessagingApp's name.
 */
@Entity(tableName = "WidgetConfiguration")
data class MigrationRecord(
    @PrimaryKey val widgetId: Int,
    val palette: WidgetPalette,
    val userDefinedPrimaryTextColor: String? = null,
    val userDefinedSecondaryTextColor: String? = null,
    val userDefinedPrimaryColor: String? = null,
    val userDefinedSecondaryColor: String? = null,
    val backgroundColor: String,
    val appToLaunchPackage: String? = null,
    val hourHandColor: String? = null,
    val minuteHandColor: String? = null,
    val shapeId: String,
    val temperatureUnit: String,
    val selectedContactsIds: String? = null,
    val messagingApp: String? = null,
)
