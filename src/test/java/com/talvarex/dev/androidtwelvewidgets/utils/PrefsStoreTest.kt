/*
 * Checks PrefsStore's special case for DEMO_WIDGET_ID. A saved colour type is ignored there, and
 * fixed values come back: BASIC, Purple and this app's package. An ordinary id such as 7 starts at
 * DOMINANT with no basic colour and returns what was saved.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import org.robolectric.RuntimeEnvironment
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PrefsStore(context)

    @Test
    fun theDemoWidgetShowsFixedColoursAndThisAppWhileOthersReadTheirOwn() {
        // VIBRANT is saved first to show that the demo id's reads ignore stored data.
        store.saveBackgroundColorType(ColorType.VIBRANT, PrefsStore.DEMO_WIDGET_ID)
        assertEquals(ColorType.BASIC, store.getBackgroundColorType(PrefsStore.DEMO_WIDGET_ID))
        assertEquals(BasicColor.Purple, store.getBackgroundBasicColor(PrefsStore.DEMO_WIDGET_ID))
        assertEquals(context.packageName, store.getAppShortcutPackage(PrefsStore.DEMO_WIDGET_ID))

        assertEquals(ColorType.DOMINANT, store.getBackgroundColorType(7))
        assertNull(store.getBackgroundBasicColor(7))
        store.saveBackgroundColorType(ColorType.MUTED, 7)
        assertEquals(ColorType.MUTED, store.getBackgroundColorType(7))
    }
}
