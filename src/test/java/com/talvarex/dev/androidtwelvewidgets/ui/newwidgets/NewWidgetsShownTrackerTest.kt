/*
 * Checks markNewWidgetsShown, which weighs the app's last update time against a stored last-shown
 * time and fills a Compose state list with the widgets to announce. Both cases expect an empty
 * list. The first is an update more than thirty days old on a first show; the second is an update
 * stamped exactly at the last shown time.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.newwidgets

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ColorPreferences
import unnamed.Holder

@RunWith(RobolectricTestRunner::class)
class NewWidgetsShownTrackerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("androidtwelvewidgets_prefs_store", Context.MODE_PRIVATE)
    /**
     * Starts empty, so any entry that markNewWidgetsShown writes fails the assertions.
     */
    private val newWidgets = mutableStateOf(listOf<Holder>())

    /**
     * Writes lastUpdateTime into the shadow package info, where the package manager reports it to
     * the code under check.
     */
    private fun updatedAt(time: Long) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).lastUpdateTime = time
    }

    @Before
    fun onboarded() {
        prefs.edit().putInt("KEY_COMPLETE_ONBOARDING", 2).commit()
    }

    @Test
    fun onAFirstShowWidgetsOlderThanThirtyDaysAreNotAnnouncedAndNothingIsStored() {
        updatedAt(System.currentTimeMillis() - 31 * DateUtils.DAY_IN_MILLIS)
        markNewWidgetsShown(ColorPreferences(app), newWidgets)
        assertEquals(emptyList<Holder>(), newWidgets.value)
        assertFalse(prefs.contains("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP"))
    }

    @Test
    fun widgetsStampedExactlyAtTheLastShownTimeAreNotAnnouncedAgain() {
        val shown = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS
        updatedAt(shown)
        prefs.edit().putLong("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP", shown).commit()
        markNewWidgetsShown(ColorPreferences(app), newWidgets)
        assertEquals(emptyList<Holder>(), newWidgets.value)
        // When nothing is announced the stored time stays as it was, so equal stamps do not move
        // it forward.
        assertEquals(shown, prefs.getLong("KEY_LAST_NEW_WIDGETS_SHOWN_TIMESTAMP", 0))
    }
}
