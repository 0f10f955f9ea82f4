/*
 * Turns the app picker launch into a typed result. The widget id goes out as an extra, and the
 * chosen package comes back as the result intent's data string.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens [AppPickerActivity] for an app widget id; the result is the chosen app's package name,
 * or null when the picker was left without a choice.
 */
class PickAppContract : ActivityResultContract<Int, String?>() {
    override fun createIntent(context: Context, input: Int): Intent =
        Intent(context, AppPickerActivity::class.java).putExtra("app_picker_input_key", input)

    /**
     * A canceled result gives null, and so does RESULT_OK with no intent or no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.data?.toString() else null
}
