/*
 * Configuration screen for the notification widget, adding a design switch, a prompt for
 * notification-listener access and a live preview to the base configuration screen. The
 * composables read `viewModel.widgetConfigState` and `viewModel.hasNotificationAccess`, and the
 * switch writes back through `onShapeChanged`. The preview builds the same RemoteViews that
 * `NotificationWidgetUpdater` builds for the home screen, but passes `isPreview = true` and no
 * notification. `onAddButtonClick` lets the base add flow run only after notification access is
 * granted and an app other than this one is chosen.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.notifications

import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseComposeConfigurationActivity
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import unnamed.AbsWidgetConfigureActivity
import unnamed.PreviewSize
import unnamed.RemoteViewsPreview
import unnamed.SettingSwitch
import unnamed.SettingsField
import com.talvarex.dev.androidtwelvewidgets.utils.openNotificationListenerSettings
import com.talvarex.dev.androidtwelvewidgets.utils.toastError as toastMessage
import unnamed.loadColors
import unnamed.shape

@AndroidEntryPoint(BaseComposeConfigurationActivity::class)
class NotificationWidgetConfigureActivity : Hilt_NotificationWidgetConfigureActivity() {

    override val isSelectingApp = true

    @Composable
    override fun ColumnScope.AdditionalContent() {
        // Each collected state recomposes this content when its flow emits, so the switch position
        // and the access prompt follow the view model.
        val widgetState by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val hasNotificationAccess by viewModel.hasNotificationAccess.asStateFlow().collectAsState()
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = MaterialTheme.colorScheme.background
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f, fill = false)` caps the label at the width left over without stretching
            // it, so a long label shrinks or wraps instead of pushing the switch out of the row.
            Text(
                text = stringResource(R.string.rectangle_widget_design),
                modifier = Modifier.weight(1f, fill = false),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
            // "rounded-square" is the key of the rectangle design
            SettingSwitch(
                widgetState.shape == "rounded-square",
                { checked -> viewModel.onShapeChanged(widgetState, checked) },
                null,
                false,
                null
            )
        }
        // The divider and the access row appear only while the collected flag is false and
        // disappear as soon as the flow emits true.
        if (!hasNotificationAccess) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = MaterialTheme.colorScheme.background
            )
            SettingsField(
                iconResId = R.drawable.notifications_black_24dp,
                iconTint = R.color.basic_green_dark,
                label = stringResource(R.string.grant_notification_access),
                onClick = this@NotificationWidgetConfigureActivity::openNotificationListenerSettings
            )
        }
    }

    @Composable
    override fun WidgetPreview(enabled: Boolean) {
        // Keyed on `Unit`, the effect sets `previewShown` once when the preview enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.previewShown = true
        }
        val widgetState by viewModel.widgetConfigState.asStateFlow().collectAsState()
        val widgetColors = widgetState.loadColors(applicationContext)
        val context = applicationContext
        val size = PreviewSize.DEFAULT
        // Called with no notification and `isPreview = true`, so when the size width is positive
        // the views show the selected app's label and the "no notifications" text with both icon
        // views hidden.
        val views = runBlocking {
            NotificationWidgetUpdater.createRemoteViews(
                applicationContext,
                PreviewSize.DEFAULT,
                widgetState,
                widgetColors,
                null,
                true
            )
        }
        // `onUpdate` rebuilds the views with the context the preview supplies, using the same
        // state and colours captured in this composition.
        RemoteViewsPreview(
            context = context,
            size = size,
            remoteViews = views,
            onUpdate = { previewContext ->
                NotificationWidgetUpdater.createRemoteViews(
                    previewContext,
                    PreviewSize.DEFAULT,
                    widgetState,
                    widgetColors,
                    null,
                    true
                )
            }
        )
    }

    override fun onAddButtonClick() {
        // Access is checked first, so a missing app selection is only reported once access is
        // granted.
        if (!viewModel.hasNotificationAccess.value) {
            toastMessage(R.string.message_grant_notification_access)
            return
        }
        val packageName = viewModel.widgetConfigState.value.appToLaunchPackage
        // Both a null or blank package and this app's own package count as no selection, so the
        // base add flow is never reached with either.
        if (packageName.isNullOrBlank() || viewModel.widgetConfigState.value.appToLaunchPackage == applicationContext.packageName) {
            toastMessage(R.string.message_select_application)
            return
        }
        super.onAddButtonClick()
    }
}
