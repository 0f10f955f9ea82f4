/*
 * Gives subclasses a one-call short toast shown on this activity's context.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/** An AppCompat screen that can tell the user a short message. */
abstract class MaterialActivity : AppCompatActivity() {
    fun show(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
