/*
 * Adds music-widget settings to a shared Compose configuration screen: a row to pick the player
 * app, a toggle between two widget shapes and, while notification-listener access is missing, a
 * row that opens its settings. Each choice is saved through viewModel.updateWidgetConfig as a copy
 * of widgetConfigState's current value. The add button is blocked until access is granted and a
 * player other than this app is chosen. The access flag is refreshed in onResume, so its value
 * after returning from settings drives both the Compose rows and the add check.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.music.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.PickAppContract
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
import com.talvarex.dev.androidtwelvewidgets.utils.AppUtils
import com.talvarex.dev.androidtwelvewidgets.utils.isNotificationAccessGranted
import com.talvarex.dev.androidtwelvewidgets.utils.openNotificationListenerSettings
import com.talvarex.dev.androidtwelvewidgets.utils.toastError as toast
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.IconToggle
import unnamed.WidgetRowThirdLayer

abstract class BaseMusicWidgetConfigureActivity : BaseComposeConfigurationActivity() {

    /** Whether this app may read notifications and media sessions (notification-listener access). */
    val shouldTakeNotificationAccessState = MutableStateFlow(false)

    /** The player the widget follows, picked in the app picker. */
    private val pickPlayer = registerForActivityResult(PickAppContract()) { packageName ->
        packageName?.let { viewModel.updateWidgetConfig(viewModel.widgetConfigState.value.copy(appToLaunchPackage = it)) }
    }

    /**
     * The flag starts false, so until the first onResume the grant row shows and adding is
     * refused.
     */
    override fun onResume() {
        super.onResume()
        // Checked again on return from the notification-access settings
        shouldTakeNotificationAccessState.value = isNotificationAccessGranted(this)
    }

    @Composable
    override fun ColumnScope.AdditionalContent() {
        // Collecting both flows as state makes these rows recompose whenever the saved config or
        // the access flag changes.
        val userPreferences = viewModel.widgetConfigState.collectAsState()
        val shouldTakeNotificationAccess =
            shouldTakeNotificationAccessState.collectAsState()
        val player = userPreferences.value.appToLaunchPackage
        // Shows the picked app's label, or a select prompt when no package is stored; the picker
        // is launched with appWidgetId as its input.
        WidgetRowThirdLayer(
            text = player?.let { AppUtils.getAppLabel(this@BaseMusicWidgetConfigureActivity, it) } ?: stringResource(R.string.select_music_app),
            icon = R.drawable.ic_album_white_24dp,
            iconBorderColor = R.color.basic_green_dark,
            onClick = { pickPlayer.launch(appWidgetId) }
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(1F),
            thickness = 2.dp,
            color = MaterialTheme.colorScheme.background
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1F)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.rectangle_widget_design),
                modifier = Modifier.weight(1F, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // Checked means shapeId is exactly "rounded-square", and toggling writes
            // "rounded-square" or "rounded". Any other stored value shows as unchecked; for
            // example, shapeId "circle" reads as off, and switching it on writes "rounded-square".
            IconToggle(
                isChecked = userPreferences.value.shapeId == "rounded-square",
                onCheckedChange = { isChecked ->
                    viewModel.updateWidgetConfig(userPreferences.value.copy(shapeId = if (isChecked) "rounded-square" else "rounded"))
                }
            )
        }

        // The divider and grant row are added only while access is missing, so they disappear
        // after the user comes back with access granted.
        if (!shouldTakeNotificationAccess.value) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(1F),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.background
            )
            WidgetRowThirdLayer(
                text = stringResource(R.string.grant_notification_access),
                icon = R.drawable.notifications_black_24dp,
                iconBorderColor = R.color.basic_green_dark,
                onClick = this@BaseMusicWidgetConfigureActivity::openNotificationListenerSettings
            )
        }
    }

    override fun onAddButtonClick() {
        // Uses the flag as last set in onResume rather than checking again here.
        if (!shouldTakeNotificationAccessState.value) {
            toast(R.string.message_grant_notification_access)
            return
        }

        val packageName = viewModel.widgetConfigState.value.appToLaunchPackage
        // The player must be non-null, non-blank and not this app's own package; any of these
        // cases shows the select-a-music-app toast and stops here.
        if (packageName.isNullOrBlank() || packageName == applicationContext.packageName) {
            toast(R.string.please_select_a_music_application)
            return
        }

        // The base class's add flow runs only after both checks above have passed.
        super.onAddButtonClick()
    }

}
