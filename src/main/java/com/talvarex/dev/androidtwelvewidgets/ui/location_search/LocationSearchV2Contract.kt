package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

/**
 * Opens [LocationSearchActivityV2] for a widget id ("widget_id") and reads the picked place from
 * its [Extras]; the place's id is the widget id, as the weather widgets look their location up by it.
 */
class LocationSearchV2Contract : ActivityResultContract<Int, Location?>() {
    private var widgetId = 0

    override fun createIntent(context: Context, input: Int): Intent {
        widgetId = input
        return Intent(context, LocationSearchActivityV2::class.java).putExtra("widget_id", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Location? {
        if (resultCode != Activity.RESULT_OK || intent == null || !intent.hasExtra(Extras.EXTRA_LATITUDE)) return null
        return Location(
            id = widgetId,
            name = intent.getStringExtra(Extras.EXTRA_LOCATION_NAME),
            country = null,
            latitude = intent.getDoubleExtra(Extras.EXTRA_LATITUDE, 0.0),
            longitude = intent.getDoubleExtra(Extras.EXTRA_LONGITUDE, 0.0),
        )
    }
}
