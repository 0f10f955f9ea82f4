/*
 * Adds a Bluetooth prompt below the configure screen's content: a divider in the theme's
 * background colour, then a tappable label whose click runs a permission request bound to the
 * given activity.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.battery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.BorderAnimatedLabel
import unnamed.ColorResourceIds
import unnamed.DrawableIds
import unnamed.StringResources

/**
 * Shown while BLUETOOTH_CONNECT is not granted: a divider, then a label asking for Bluetooth
 * access that requests it when tapped.
 */
@Composable
fun BluetoothBatteryAdditionalContent(activity: BluetoothBatteryGlanceWidgetConfigActivity) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        HorizontalDivider(Modifier.fillMaxWidth(), thickness = 2.dp, color = MaterialTheme.colorScheme.background)
        // remember keyed on activity builds the request once, so recompositions reuse the same
        // click handler. A different activity instance gets a new one.
        val requestPermission = remember(activity) { BluetoothBatteryPermissionRequest(activity) }
        // The label takes the Bluetooth icon and colour resources, and its text comes from the
        // grant_bluetooth_access string.
        BorderAnimatedLabel(
            icon = DrawableIds.ic_bluetooth_enabled_black_24dp,
            iconColor = ColorResourceIds.bluetooth,
            text = stringResource(StringResources.grant_bluetooth_access),
            onClick = requestPermission,
        )
    }
}
