/*
 * Draws the premium pill: a horizontal orange gradient, a thin translucent white outline, and a
 * white icon and label side by side, vertically centred and 4 dp apart.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvarex.dev.androidtwelvewidgets.R

/**
 * The premium mark beside a gallery widget's name, as UiUtils.PremiumBadge draws it (without its
 * pulse): a pill in an orange-to-amber gradient with a white border at 30 % alpha, the diamond icon
 * and the bold "Pro" label in white.
 */
@Composable
fun PremiumBadge() {
    // Corners are top-start 14, top-end 4, bottom-end 14 and bottom-start 4 dp, so the rounded
    // corners sit on one diagonal.
    val shape = RoundedCornerShape(14.dp, 4.dp, 14.dp, 4.dp)
    // Background and border come before padding so both cover the full pill, with the padding
    // inside them.
    Row(
        Modifier
            .background(Brush.horizontalGradient(listOf(Color(0xFFFF8008), Color(0xFFFFC837))), shape)
            .border(1.dp, Color.White.copy(alpha = 0.3f), shape)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        Arrangement.spacedBy(4.dp),
        Alignment.CenterVertically,
    ) {
        // No content description, because the label beside it already names the badge.
        Icon(painterResource(R.drawable.ic_diamond), null, Modifier.size(14.dp), tint = Color.White)
        Text(stringResource(R.string.premium_badge_pro), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
