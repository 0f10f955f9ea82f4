/*
 * Draws a 12 dp circle outline, 2 dp thick, in the theme's error colour with nothing filled
 * inside, so it follows the current light or dark scheme.
 */
package components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The warning mark before a gallery card's name (GlanceWidgetPreviewContainer's showWarningBadge): a ring in the theme's error colour. */
@Composable
fun WidgetBorder() {
    Box(Modifier.size(12.dp).border(2.dp, MaterialTheme.colorScheme.error, CircleShape))
}
