/*
 * Two Compose building blocks for widget configure screens: a bare switch and a tappable row with
 * a ringed icon and a label.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An on/off option of a configure screen. */
@Composable
fun IconToggle(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The switch is stateless: it shows isChecked and only reports taps, so the caller must store
    // the new value and recompose before it flips.
    Switch(checked = isChecked, onCheckedChange = onCheckedChange)
}

/** A tappable settings row: an icon in a coloured ring, then its label. */
@Composable
fun WidgetRowThirdLayer(text: String, @DrawableRes icon: Int, @ColorRes iconBorderColor: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One colour resource tints the glyph and draws the ring. The border sits at the 36dp
        // edge, and the 6dp inner padding leaves 24dp for the glyph.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = colorResource(iconBorderColor),
            modifier = Modifier
                .size(36.dp)
                .border(BorderStroke(2.dp, colorResource(iconBorderColor)), CircleShape)
                .padding(6.dp),
        )
        // With the icon's contentDescription null, screen readers announce only this label.
        Text(text = text, color = MaterialTheme.colorScheme.onSurface)
    }
}
