/*
 * Checks the PreviewSize presets against launcher cell arithmetic converted to pixels with dpToPx,
 * and checks minDimension and area on BLUETOOTH_WIDE.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewSizeTest {
    @Test
    fun presetsSpanLauncherCellsOf70dpLessTheMargin() {
        // 4 x 2 cells: 4 * 70 - 30 = 250 dp by 2 * 70 - 30 = 110 dp; 2 x 1: 110 x 40 dp; 4 x 1: 250 x 40 dp
        assertEquals(PreviewSize(dpToPx(250), dpToPx(110)), PreviewSize.DEFAULT)
        assertEquals(PreviewSize(dpToPx(110), dpToPx(40)), PreviewSize.SMALL)
        assertEquals(dpToPx(40), PreviewSize.BLUETOOTH_WIDE.minDimension())
        // The area is the pixel width times the pixel height, each converted from dp first: 250 dp
        // and 40 dp.
        assertEquals(dpToPx(250) * dpToPx(40), PreviewSize.BLUETOOTH_WIDE.area())
    }
}
