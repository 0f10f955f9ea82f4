/*
 * Shows the configuration screen for the Bluetooth toggle widget on top of a Compose-based base
 * activity. While the view model reports that the permission is missing, it adds a prompt below
 * the settings. The preview calls the widget's own buildViews with the current config and palette.
 * Adding the widget is only allowed once the Bluetooth connect permission is held.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth

import android.os.Build
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.material3.MaterialTheme
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.AppWidgetPreview
import unnamed.BorderAnimatedLabel
import unnamed.ColorResourceIds
import unnamed.DrawableIds
import unnamed.PermissionChecks
import unnamed.PermissionRequester
import unnamed.PermissionResultCallback
import unnamed.PreviewSize
import unnamed.StringResources
import unnamed.showToast

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class BluetoothToggleWidgetConfigureActivity : Hilt_BluetoothToggleWidgetConfigureActivity() {

    val supportsMonet: Boolean
        get() = false

    @Composable
    override fun ColumnScope.AdditionalContent() {

        // The prompt goes away only when the view model's permissionGranted flow turns true, and
        // nothing in this class sets that flow.
        val hasBluetoothPermissionState = viewModel.permissionGranted.asStateFlow().collectAsState()
        if (!hasBluetoothPermissionState.value) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(1f),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.background,
            )

            BorderAnimatedLabel(
                icon = DrawableIds.ic_bluetooth_enabled_black_24dp,
                iconColor = ColorResourceIds.bluetooth,
                text = stringResource(id = StringResources.grant_bluetooth_access),
                onClick = ::requestBluetoothPermission
            )
        }
    }

    @Composable
    override fun WidgetPreview(isMonetEnable: Boolean) {
        val widgetConfigModelState = viewModel.widgetConfigState.asStateFlow().collectAsState()
        val widgetColorsState = viewModel.palettesState.collectAsStateWithLifecycle()
        val context = applicationContext
        // The first render uses the default preview size, and the lambda below rebuilds the same
        // config and colours at whatever size AppWidgetPreview passes in.
        val appWidgetView = runBlocking {
            BluetoothToggleWidget.buildViews(
                applicationContext,
                PreviewSize.DEFAULT,
                widgetConfigModelState.value,
                widgetColorsState.value,
            )
        }

        AppWidgetPreview(
            context = context,
            previewSize = PreviewSize.DEFAULT,
            remoteViews = appWidgetView
        ) {
            BluetoothToggleWidget.buildViews(
                applicationContext,
                it,
                widgetConfigModelState.value,
                widgetColorsState.value,
            )
        }
    }

    override fun onAddButtonClick() {
        // The permission is checked at click time, so a grant made outside the prompt still lets
        // the widget be added. Without it, a toast repeats the grant message and the base add step
        // is skipped.
        if (PermissionChecks.hasBluetoothConnect(this)) super.onAddButtonClick()
        else showToast(this, StringResources.grant_bluetooth_access)
    }

    private fun requestBluetoothPermission() {
        // BLUETOOTH_CONNECT became a runtime permission in Android 12 (S), so on older versions
        // tapping the prompt requests nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val requester = PermissionRequester(18, false)
            requester.activity = this
            requester.permissions(listOf(*arrayOf("android.permission.BLUETOOTH_CONNECT")))
                .request(PermissionResultCallback(1, this))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
