/*
 * Builds the agenda header's configure preview: the widget's remote views drawn as given, then a
 * bar and a "N / total" label for the day of the year. YearProgressAction carries the numbers and
 * colours, and the composable reads only its label, fraction and accent colour.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme

/** How far through its year today is (the agenda header's "N / 365"), in the widget's colours. */
data class YearProgressAction(
    val dayOfYear: Int,
    val daysInYear: Int,
    val colors: ColorScheme,
    val config: MigrationRecord,
) {
    val label: String get() = "$dayOfYear / $daysInYear"
    /**
     * Day 73 of 365 gives 73 / 365, about 0.2, the share of the bar that is filled.
     */
    val fraction: Float get() = dayOfYear.toFloat() / daysInYear
}

/** The agenda header's preview: the widget's views, and under them the year's progress as a bar. */
@Composable
fun YearProgressPreview(
    context: Context,
    previewSize: PreviewSize,
    baseRemoteViews: RemoteViews,
    positiveButton: YearProgressAction,
) {
    // Stacks the views, the bar and the label from top to bottom.
    Column {
        RemoteViewsPreview(context = context, size = previewSize, remoteViews = baseRemoteViews)
        // The bar is drawn in the scheme's accent colour 8 dp below the views, and the lambda
        // reads the fraction when the bar draws.
        LinearProgressIndicator(
            progress = { positiveButton.fraction },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = positiveButton.colors.accent,
        )
        Text(positiveButton.label, modifier = Modifier.padding(top = 4.dp))
    }
}
