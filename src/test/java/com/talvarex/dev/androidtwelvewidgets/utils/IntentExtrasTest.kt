/*
 * Checks the Intent extra delegates. The AppUtils delegate keys the extra by the property's own
 * name and reads null when the extra is absent. intentExtras takes an explicit key and default,
 * and assigning either property writes the extra into the Intent.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private var Intent.restoreFromId: Any? by AppUtils.createIntentExtrasDelegate()
private var Intent.widgetId: Any? by intentExtras("appWidgetId", 0)

@RunWith(RobolectricTestRunner::class)
class IntentExtrasTest {
    @Test
    fun extrasAreKeyedByPropertyNameAndWrittenBackToTheIntent() {
        val intent = Intent()
        assertNull(intent.restoreFromId)
        assertEquals(0, intent.widgetId)

        intent.restoreFromId = 7
        intent.widgetId = 12

        assertEquals(7, intent.getIntExtra("restoreFromId", -1))
        assertEquals(12, intent.getIntExtra("appWidgetId", -1))
    }
}
