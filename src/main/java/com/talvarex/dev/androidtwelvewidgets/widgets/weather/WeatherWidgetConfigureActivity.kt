/*
 * Weather widget configuration screen that adds a location picker to the premium configuration
 * flow. It will not add the widget until a location is set. The picker result goes into
 * LocationSearchViewModel, whose location state drives both the picker display and the add check.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.weather

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchV2Contract
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LocationPicker
import unnamed.StringResources
import unnamed.showToast

@AndroidEntryPoint(BaseComposePremiumConfigurationActivity::class)
abstract class WeatherWidgetConfigureActivity : Hilt_WeatherWidgetConfigureActivity() {

    override val isSelectingApp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the widget's location on every resume, including the return from the location
        // search screen.
        locationViewModel.getLocation(id = appWidgetId)
    }

    private val locationViewModel: LocationSearchViewModel by viewModels()
    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * registerForActivityResult requires. A cancelled search returns null and changes nothing.
     */
    private val resultLauncher = registerForActivityResult(LocationSearchV2Contract()) { location ->
        location?.let {
            locationViewModel.setLocation(location = it)
        }
    }

    override fun onAddButtonClick() {
        // Checks the current value, so a location either picked here or loaded in onResume counts.
        if (locationViewModel.location.value == null) {
            showToast(this, StringResources.please_set_location)
            return
        }
        super.onAddButtonClick()
    }

    @Composable
    override fun ColumnScope.AdditionalContent() {
        // The picker recomposes whenever the location flow emits, and it starts the search with
        // the widget id as input.
        LocationPicker(
            currentLocation = locationViewModel.location.collectAsState(locationViewModel.location.value).value,
            onLaunchPicker = {
                resultLauncher.launch(appWidgetId)
            },
        )
    }

    override val premiumSku: InAppSku = InAppSku.WeatherBasicSku

    /** Billing changes nothing on the weather screens beyond the base's gate. */
    override fun onBillingReady() {}
}
