/*
 * Configuration screen for the Wi-Fi toggle widget. The preview feeds the view model's widget
 * config and palette, plus a Wi-Fi state read once, to WiFiToggleWidgetRenderer.buildRemoteViews
 * and shows the result in WidgetView. A permission prompt sits above the base footer while access
 * is not granted. On update, the base update runs first and then the renderer pushes the current
 * config and palette to the placed widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.BorderAnimatedLabel
import unnamed.ColorResourceIds
import unnamed.DrawableIds
import unnamed.PermissionRequester
import unnamed.PreviewSize
import unnamed.StringResources
import unnamed.WidgetView
import unnamed.WifiPermissionCallback
import com.talvarex.dev.androidtwelvewidgets.utils.getWifiStateInfo

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class WiFiToggleWidgetConfigureActivity : Hilt_WiFiToggleWidgetConfigureActivity() {
	/**
	 * Read only once, on first use by the preview, and blocks the calling thread until
	 * getWifiStateInfo returns. Later recompositions reuse this value, so the preview does not
	 * follow Wi-Fi changes made while the screen is open.
	 */
	private val wifiStateInfo by lazy {
		runBlocking {
			getWifiStateInfo(this@WiFiToggleWidgetConfigureActivity)
		}
	}

	@Composable
	override fun FooterContent() {
		val isPermissionGranted = viewModel.isWifiPermissionGranted.asStateFlow().collectAsState()
		Column(
			verticalArrangement = Arrangement.spacedBy(12.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The prompt stays until the view model's permission flow turns true, and the base
			// footer below it is always shown.
			if (!isPermissionGranted.value) {
				BorderAnimatedLabel(
					icon = DrawableIds.ic_wifi_on,
					iconColor = ColorResourceIds.basic_orange_dark,
					text = stringResource(StringResources.grant_wifi_state_access),
					onClick = ::requestWiFiPermission
				)
			}
			super.FooterContent()
		}
	}

	private fun requestWiFiPermission() {
		val permissionRequester = PermissionRequester(18, false)
		permissionRequester.activity = this
		permissionRequester.permissions(listOf(*arrayOf(Manifest.permission.ACCESS_WIFI_STATE)))
			.request(WifiPermissionCallback(21, this))
	}

	@Composable
	override fun WidgetPreview(fillMaximumSize: Boolean) {
		val wifiInfo = viewModel.widgetConfigState.asStateFlow().collectAsState()
		val colorScheme = viewModel.palettesState.collectAsStateWithLifecycle()
		val context = applicationContext
		val size = PreviewSize.DEFAULT

		val remoteViews = runBlocking {
			WiFiToggleWidgetRenderer.buildRemoteViews(
				applicationContext,
				widgetSize = PreviewSize.DEFAULT,
				info = wifiInfo.value,
				scheme = colorScheme.value,
				wifiStateInfo = wifiStateInfo
			)
		}

		WidgetView(
			remoteViews = remoteViews,
			context = context,
			sizeDp = size,
			onStylizeView = { view ->
				styleView(
					view,
					wifiInfo.value,
					colorScheme.value
				)
			}
		)
	}

	override suspend fun updateWidget() {
		super.updateWidget()
		// Passing null makes the renderer read a fresh Wi-Fi state instead of reusing the
		// preview's cached one.
		WiFiToggleWidgetRenderer.pushWidgetUpdate(
			applicationContext,
			appWidgetId,
			info = viewModel.widgetConfigState.value,
			colorScheme = viewModel.palettesState.value,
			wifiStateInfoArg = null
		)
	}

	val isPreviewAvailable: Boolean
		get() = false
}
