/*
 * Starts LocationSearchActivity with the widget id under "widget_id" and reads a parcelable
 * Location back under "location". The result is null when the result code is not RESULT_OK or no
 * intent comes back.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

class LocationPickerContract : ActivityResultContract<Int, Location?>() {
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, LocationSearchActivity::class.java).putExtra("widget_id", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Location? {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            return intent.getParcelableExtra("location")
        }

        return null
    }
}
