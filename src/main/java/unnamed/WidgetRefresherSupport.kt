package unnamed

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.talvarex.dev.androidtwelvewidgets.domain.model.Weather
import com.talvarex.dev.androidtwelvewidgets.utils.Resource

/** What WidgetRefresher.getWeatherData hands the weather widgets: the weather, or why there is none. */
typealias LoadResult = Resource<Weather>

/** A tap on [viewId] of [views] starts [intent] (an activity); without an intent the view gets no tap. */
fun setOnClickActivityIntent(views: RemoteViews, context: Context, intent: Intent?, appWidgetId: Int, viewId: Int) =
    views.setOnClickIntent(context, intent, appWidgetId, viewId)
