/*
 * Supplies two pieces of the quotes screen's footer. One is a 24 dp vector icon drawn as a single
 * filled circle. The other is a Text showing the source string resource with the caller's modifier
 * and style.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R

/** The quotes screen's footer icon: a plain placeholder, one solid circle (the caller tints it). */
fun footerIcon(): ImageVector = ImageVector.Builder("footer", 24.dp, 24.dp, 24f, 24f)
    .path(fill = SolidColor(Color.Black)) {
        // Two half-circle arcs of radius 9 go from (12,3) down to (12,21) and back. Together they
        // fill a circle centred at (12,12) inside the 24-unit viewport.
        moveTo(12f, 3f)
        arcToRelative(9f, 9f, 0f, true, true, 0f, 18f)
        arcToRelative(9f, 9f, 0f, true, true, 0f, -18f)
        close()
    }
    .build()

/** The footer's line naming where the quotes come from. */
@Composable
fun QuotesSourceText(modifier: Modifier, style: TextStyle) {
    Text(stringResource(R.string.quotes_source), modifier = modifier, style = style)
}
