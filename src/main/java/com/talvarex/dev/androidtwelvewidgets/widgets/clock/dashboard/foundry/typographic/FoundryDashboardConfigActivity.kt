package com.talvarex.dev.androidtwelvewidgets.widgets.clock.dashboard.foundry.typographic

import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.FoundryConfigPreview
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import com.talvarex.dev.widgetfoundry.data.configuration.ThemeRecipe
import com.talvarex.dev.widgetfoundry.data.configuration.create
import unnamed.WidgetFoundryRepositoryFactory
import unnamed.create
import unnamed.widgetColors

/**
 * The dashboard's configure screen, on the premium base (as its Hilt_ base is): Add needs the
 * weather pack or premium access, else it opens the subscriptions. On Add the colours become the
 * dashboard's foundry record (its place and unit stay) and the placed dashboards are redrawn.
 */
class FoundryDashboardConfigActivity : BaseComposePremiumConfigurationActivity() {
    override val premiumSku: InAppSku = InAppSku.WeatherBasicSku

    override fun onBillingReady() {
    }

    @Composable
    override fun WidgetPreview(isPremium: Boolean) = FoundryConfigPreview(viewModel)

    override suspend fun updateWidget() {
        val repository = WidgetFoundryRepositoryFactory.getWidgetFoundryRepository(applicationContext)
        val config = viewModel.widgetConfigState.value
        val stored = repository.get(appWidgetId) ?: RecordEntry.create(appWidgetId, MaterialFoundryDashboardWidget().widgetKey)
        repository.save(
            stored.copy(
                configured = true,
                updatedAtEpochMillis = System.currentTimeMillis(),
                appearance = stored.appearance.copy(
                    themeRecipe = ThemeRecipe.create(stored.appearance.themeRecipe, config.palette),
                    light = config.widgetColors(),
                    dark = config.widgetColors(),
                ),
            ),
        )
        MaterialFoundryDashboardUpdater().update(applicationContext)
    }
}
