/*
 * Shared base for screen-time widget configuration screens, which need usage-access permission
 * before a widget can be added. It ties each subclass to the ScreentimeBasicSku premium product.
 * While access is missing, it blocks the add button with a toast. It also shows a permission card
 * below the configuration, and the card opens the system usage-access settings.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.base

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposePremiumConfigurationActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPermissionCard
import unnamed.accessAllowed
import unnamed.showToast

@AndroidEntryPoint(BaseComposePremiumConfigurationActivity::class)
abstract class BaseScreentimeWidgetConfigureActivity : Hilt_BaseScreentimeWidgetConfigureActivity() {

    override val isSelectingApp = true

    val sku = InAppSku.ScreentimeBasicSku

    /**
     * premiumSku returns the sku field, so subclasses use ScreentimeBasicSku unless they override
     * premiumSku.
     */
    override val premiumSku: InAppSku get() = sku
    override fun onBillingReady() {}
    override fun onAddButtonClick() {
        // accessAllowed is checked at click time, so access granted in settings counts as soon as
        // the user returns. Without access, the base add handling is skipped.
        if (!accessAllowed) {
            showToast(this, R.string.usage_stats_access_not_granted_message)
            return
        }
        super.onAddButtonClick()
    }

    @Composable
    override fun ColumnScope.AdditionalContent() {
        val granted by viewModel.usageStatsGranted.collectAsState()
        val currentApp by viewModel.widgetConfigState.collectAsState()
        // The card is drawn only while the view model reports no usage-stats access. It is removed
        // on the next recomposition after that state turns true.
        if (!granted) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 2.dp, color = MaterialTheme.colorScheme.background)
            AppPermissionCard(
                icon = R.drawable.ic_apps_black_24dp,
                background = R.color.color_background,
                tint = R.color.basic_red_dark,
                iconTint = R.color.bluetooth,
                text = stringResource(R.string.grant_notification_access),
                onClick = ::openUsageStatsSettings
            )
        }
    }

    private fun openUsageStatsSettings() {
        // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
            .run(::startActivity)
    }
}
