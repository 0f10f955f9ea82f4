/*
 * A full-width Material button with the add-widget string that confirms a widget's configure
 * screen.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R

/** A configure screen's Add button; [enabled] is false while the config is being saved. */
@Composable
fun AddButton(enabled: Boolean, onClick: () -> Unit) {
    // While it is disabled, a second tap cannot start another save. The 16 dp top padding keeps it
    // apart from the form above.
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(stringResource(R.string.add_widget))
    }
}
