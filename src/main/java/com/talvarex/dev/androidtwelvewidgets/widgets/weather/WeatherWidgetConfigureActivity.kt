package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ComposeWidgetHelper
import unnamed.PickerContracts
import unnamed.ScreenTracker
import unnamed.StringResources
import unnamed.toast
import unnamed.zh0

@AndroidEntryPoint(BaseActivity::class)
abstract class WeatherWidgetConfigureActivity : Hilt_WeatherWidgetConfigureActivity() {

    private val screenTracker = ScreenTracker(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenTracker.trackCreate()
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackResume()
        // The location is reloaded on every resume, so a result set by the picker or the settings
        // screen appears on return.
        viewModel.getLocation(widgetId = widgetId)
    }

    private val viewModel: LocationSearchViewModel by viewModels()
    /**
     * The launcher is registered during construction, before the activity starts, as the result
     * API requires. A cancelled pick (null) leaves the current location unchanged.
     */
    private val resultLauncher = registerForActivityResult(PickerContracts()) { location ->
        location?.let {
            viewModel.setLocation(location = it)
        }
    }

    override fun onConfirm() {
        // Confirming is blocked until a location exists; the screen stays open after the toast.
        if (viewModel.location.value == null) {
            toast(StringResources.please_set_location)
            return
        }
        super.onConfirm()
    }

    @Composable
    override fun RenderContent(scope: zh0) {
        // Each collector starts from the current value, so the first frame already shows the
        // latest location and name.
        ComposeWidgetHelper.locationPicker(
            currentLocation = viewModel.location.collectAsState(viewModel.location.value).value,
            widgetName = configureViewModel.widgetConfig.collectAsState(initial = configureViewModel.widgetConfig.value).value.name,
            onLaunchPicker = {
                resultLauncher.launch(null)
            },
            onLaunchLocationSettings = {
                it.launchActivity<WidgetConfigureActivity>(WidgetBackgroundActivity.EXTRA_WIDGET_ID) {
                    putExtra(WidgetBackgroundActivity.EXTRA_APP_WIDGET_FEATURE, it.appWidgetFeatures)
                }
            }
        )
    }

    override val sku: InAppSku = InAppSku.WeatherBasicSku
}
