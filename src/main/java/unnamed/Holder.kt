package unnamed

import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType

/** An entry of the new-widgets list: the widget and when it was added (epoch millis). */
class Holder(@JvmField val type: WidgetSubType, @JvmField val timestamp: Long)
