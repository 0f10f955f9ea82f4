package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location

/**
 * The weather screens' location row: the widget's place (or, in the error colour, the request to
 * set one); a tap opens the location search.
 */
@Composable
fun LocationPicker(currentLocation: Location?, onLaunchPicker: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onLaunchPicker).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_location_pin_24dp), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
        Text(
            currentLocation?.niceName ?: stringResource(R.string.please_set_location),
            color = if (currentLocation == null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
    }
}
