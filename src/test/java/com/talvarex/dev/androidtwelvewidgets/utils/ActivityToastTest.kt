/*
 * Checks the toastSuccess and toastError extensions on a bare Activity. Success shows the given
 * text for LENGTH_SHORT, and error shows a resolved string resource for LENGTH_LONG.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.app.Activity
import android.widget.Toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActivityToastTest {
    @Test
    fun errorsStayLongerThanSuccesses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        activity.toastSuccess("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)

        // The error variant takes a resource id, and the toast is compared against that resource's
        // resolved string.
        activity.toastError(android.R.string.cancel)
        assertEquals(activity.getString(android.R.string.cancel), ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }
}
