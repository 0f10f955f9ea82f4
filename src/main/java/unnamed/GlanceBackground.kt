package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.R

/**
 * A Glance widget's rounded background (glance_background_widget tinted [backgroundColor]) that
 * runs [action] when tapped, with [content] centred on it.
 */
@Composable
fun GlanceBackground(
    modifier: GlanceModifier = GlanceModifier.fillMaxSize(),
    backgroundColor: Color,
    action: Action,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                imageProvider = ImageProvider(R.drawable.glance_background_widget),
                colorFilter = ColorFilter.tint(ColorProvider(backgroundColor)),
            )
            .clickable(action),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
