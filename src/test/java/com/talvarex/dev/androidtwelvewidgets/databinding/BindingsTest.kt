/*
 * Finds every view binding class by listing the Binding.java sources in the main databinding
 * folder. It then calls each class's static inflate(LayoutInflater) through reflection, using an
 * inflater wrapped in the app theme. Failures are collected rather than thrown, each as the
 * binding's name plus its innermost cause, so one run reports every broken binding. The test
 * passes only when that list is empty.
 */
package com.talvarex.dev.androidtwelvewidgets.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.talvarex.dev.androidtwelvewidgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each view binding finds its views, of the types it casts to, in the layout it inflates. */
    @Test
    fun everyBindingBindsItsLayout() {
        // The app theme is needed because the layouts may resolve theme attributes while
        // inflating.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AndroidTwelveWidgets))
        // The path is relative to the working directory, so the test expects to run from the
        // module root; sorting keeps the failure list in a stable order.
        val names = File("src/main/java/com/talvarex/dev/androidtwelvewidgets/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failed = names.mapNotNull { name ->
            try {
                Class.forName("com.talvarex.dev.androidtwelvewidgets.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: Exception) {
                "$name: ${generateSequence<Throwable>(e) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
