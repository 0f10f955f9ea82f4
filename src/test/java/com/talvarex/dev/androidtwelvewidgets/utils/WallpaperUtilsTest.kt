package com.talvarex.dev.androidtwelvewidgets.utils

import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperUtilsTest {
    @Test
    fun aBasicColourPairsItsBackgroundAndTextByPosition() {
        val context = RuntimeEnvironment.getApplication()
        val color = WallpaperUtils(context).getWidgetColorByType(ColorType.BASIC, BasicColor.Brown)
        assertEquals(context.getColor(R.color.basic_brown), color.surfaceColor)
        assertEquals(context.getColor(R.color.basic_text_brown), color.textColor)
        assertEquals(BasicColor.Brown, color.basicColor)
    }
}
