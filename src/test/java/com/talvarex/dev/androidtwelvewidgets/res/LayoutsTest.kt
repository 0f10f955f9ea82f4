package com.talvarex.dev.androidtwelvewidgets.res

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RemoteViews
import org.robolectric.RuntimeEnvironment
import com.talvarex.dev.androidtwelvewidgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Widget layouts hold only views that RemoteViews may inflate; the app's other layouts inflate in its theme. */
    @Test
    fun everyLayoutInflates() {
        val themed = ContextThemeWrapper(context, R.style.Theme_AndroidTwelveWidgets)
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val failed = names.mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                if (name.endsWith("_widget") || name.startsWith("widget_")) {
                    RemoteViews(context.packageName, id).apply(context, FrameLayout(context))
                } else {
                    LayoutInflater.from(themed).inflate(id, FrameLayout(themed), false)
                }
                null
            } catch (e: Exception) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }

    /** res/values/public.xml keeps the numbers that unnamed.StringResources holds (app_name = 2131951651). */
    @Test
    fun publicIdsAreKept() {
        assertEquals(2131951651, R.string.app_name)
        assertEquals("app_name", context.resources.getResourceEntryName(2131951651))
    }
}
