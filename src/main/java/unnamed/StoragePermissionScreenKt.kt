/*
 * Shows a centred column that explains storage access. It has a button that hands the request to
 * the caller, then the skip warning, then a skip button. The screen keeps no state and never
 * requests the permission itself. The JvmName sets the Java class that holds this top-level
 * function.
 */
@file:JvmName("StoragePermissionScreenKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Asks for read access to storage (wallpaper colours, photos); [onSkip] goes on without it. */
@Composable
fun StoragePermissionScreen(onRequestPermission: () -> Unit, onSkip: () -> Unit) {
    // spacedBy with CenterVertically puts 16 dp between the children and centres the whole group
    // vertically in the padded screen.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(StringResources.permission_external_storage))
        Button(onClick = onRequestPermission) { Text(stringResource(StringResources.grant_permission)) }
        Text(stringResource(StringResources.permission_external_storage_skip_warning))
        TextButton(onClick = onSkip) { Text(stringResource(StringResources.skip)) }
    }
}
