/*
 * Draws the quick actions widget's preview at the widget's fixed size, in the given colour scheme.
 */
package chromepreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord
import unnamed.WidgetDimensions
import unnamed.WidgetPreview

/** The gallery's quick actions card: the drawing that its configure screen previews, at the widget's size. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChromeQuickActionsPreview(glanceWidgetId: Int, state: MigrationRecord, colorScheme: ColorScheme) {
    val size = WidgetDimensions.chromeQuickActions
    // The stored size is in pixels and LocalDensity converts it to dp, so at a density of 2 a 300
    // px width becomes 150 dp.
    with(LocalDensity.current) { WidgetPreview(size.width.toDp(), size.height.toDp(), colorScheme) }
}
