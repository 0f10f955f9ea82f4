/*
 * Draws a tappable permission card whose border pulses. One infinite transition drives two values
 * in step, since both use a 2000 ms tween that reverses: a colour going from background to accent,
 * and a 0..1 glow that sets both the border's width (0 to 2 dp) and its alpha. Example: at glow
 * 0.5 the border is 1 dp wide at half alpha. AppPermissionCard only reorders its arguments into
 * BorderAnimatedLabel and passes no label.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvarex.dev.androidtwelvewidgets.R

/**
 * A card that asks for an access the widget needs (icon, text, arrow); its border pulses between
 * [background] and [accent] every 2 s so the request stands out. Tapping it runs [onClick].
 */
@Composable
fun BorderAnimatedLabel(
    @DrawableRes icon: Int,
    @ColorRes background: Int = R.color.color_surface,
    @ColorRes accent: Int = R.color.basic_red_dark,
    @ColorRes iconColor: Int,
    text: String,
    label: String? = null,
    onClick: () -> Unit,
) {
    // The transition is remembered across recompositions, so the pulse goes on where it was
    // instead of starting again each time the card is redrawn.
    val transition = rememberInfiniteTransition(label = "border-anim")
    // Only the glow uses this spec; the colour animation builds an identical spec of its own.
    // Change the timing in both places or the two will fall out of step.
    val spec = infiniteRepeatable<Float>(tween(2000), RepeatMode.Reverse)
    val borderColor by transition.animateColor(
        colorResource(background), colorResource(accent),
        infiniteRepeatable(tween(2000), RepeatMode.Reverse), label = "border-color",
    )
    // At 0 the border is 0 dp wide and fully transparent, so at the low point of each cycle no
    // border shows at all.
    val glow by transition.animateFloat(0f, 1f, spec, label = "glow")
    // One shape serves the background and the border, so both have the same 20 dp corners.
    val shape = RoundedCornerShape(20.dp)
    Column(Modifier.padding(12.dp)) {
        // The caption and its 2 dp gap appear only when a label is given; AppPermissionCard always
        // passes null.
        if (label != null) {
            Text(label, Modifier.padding(start = 4.dp), fontSize = 12.sp, fontWeight = FontWeight.Medium)
            Spacer(Modifier.size(2.dp))
        }
        // clickable comes before background and padding, so the whole card, padding included,
        // responds to a tap.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .background(colorResource(background), shape)
                .border((glow * 2).dp, borderColor.copy(alpha = glow), shape)
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the icon and text the width left over, so the arrow stays at the
            // right edge and long text wraps instead of pushing it out.
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both icons are decorative, with no content description, and both are tinted with
                // iconColor.
                Icon(painterResource(icon), null, Modifier.size(24.dp), tint = colorResource(iconColor))
                Text(text, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
            Icon(painterResource(R.drawable.ic_arrow_right), null, Modifier.size(24.dp), tint = colorResource(iconColor))
        }
    }
}

/** The same card under the name the screen-time screens use: [tint] is the border's accent. */
@Composable
fun AppPermissionCard(
    @DrawableRes icon: Int,
    @ColorRes background: Int,
    @ColorRes tint: Int,
    @ColorRes iconTint: Int,
    text: String,
    onClick: () -> Unit,
) = BorderAnimatedLabel(icon, background, tint, iconTint, text, null, onClick)
