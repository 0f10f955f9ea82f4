package pinning

import android.app.Activity
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import unnamed.ContextUtils

/** Asks the launcher to pin a widget of the Glance [receiver]; once placed, it opens [configure] for it. */
fun pinGlanceWidget(context: Context, receiver: Class<out GlanceAppWidgetReceiver>, configure: Class<out Activity>) =
    ContextUtils.requestPinWidget(context, listOf(receiver.kotlin), configure.kotlin)
