/*
 * Runs the app's photo decoder from the Hilt graph on a 400 x 200 bitmap. Its list mixes a value
 * that is not a transformation with a circle crop, so a 200 x 200 result shows the stray entry is
 * skipped and the crop applied. The decode runs on Dispatchers.IO while the test thread pumps the
 * main looper.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import coil.transform.CircleCropTransformation
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WidgetDataProviderEntryPoint

@RunWith(RobolectricTestRunner::class)
class PhotoDecoderTest {
    @Test(timeout = 60_000)
    fun theGraphsDecoderAppliesOnlyTheTransformationsInTheList() {
        val app = RuntimeEnvironment.getApplication()
        // EntryPointAccessors reads from the application's component, so the decoder under test is
        // whatever binding the app's graph provides.
        val decoder = EntryPointAccessors.fromApplication(app, WidgetDataProviderEntryPoint::class.java).photoDecoder()
        val picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)

        // Coil hops onto the main thread, which is this test's: run its queue until the decode ends.
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { decoder.decode(picture, 300, listOf("not a transformation", CircleCropTransformation())) }
        // The 5 ms sleep keeps the loop from spinning while the IO thread works. If the decode
        // never completes, the test's 60 s timeout ends it.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val drawable = runBlocking { result.await() } as BitmapDrawable

        // The circle crop is the square of the shorter side.
        assertEquals(200, drawable.bitmap.width)
        assertEquals(200, drawable.bitmap.height)
    }
}
