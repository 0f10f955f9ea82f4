/*
 * Lays out a centred title, rationale and grant button for the notification permission. The screen
 * holds no state and does nothing on its own beyond calling the given callback when the button is
 * tapped.
 */
@file:JvmName("NotificationPermissionScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Asks for the post-notifications permission; [onRequestPermission] runs the request. */
@Composable
fun NotificationPermissionScreen(onRequestPermission: () -> Unit) {
    // Fills the screen inside 24 dp of padding; the three rows sit 16 dp apart and are centred as
    // a group in both directions.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(StringResources.notification_post_permission_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(StringResources.notification_post_permission_rationale))
        Button(onClick = onRequestPermission) { Text(stringResource(StringResources.grant_permission)) }
    }
}
