package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

/**
 * Opens [LocationSearchActivityV2] for a widget id ("widget_id") and reads the picked place from
 * its [Extras]; the place's id is the widget id that the search hands back, as the weather widgets
 * look their location up by it.
 */
class LocationSearchV2Contract : ActivityResultContract<Int, Location?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, LocationSearchActivityV2::class.java).putExtra("widget_id", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Location? {
        if (resultCode != Activity.RESULT_OK || intent == null || !intent.hasExtra(Extras.EXTRA_LATITUDE)) return null
        return Location(
            id = intent.getIntExtra("widget_id", 0),
            name = intent.getStringExtra(Extras.EXTRA_LOCATION_NAME),
            country = null,
            latitude = intent.getDoubleExtra(Extras.EXTRA_LATITUDE, 0.0),
            longitude = intent.getDoubleExtra(Extras.EXTRA_LONGITUDE, 0.0),
        )
    }
}
