/*
 * Runs the configuration screen for a widget that shows remaining daily screen time against a
 * limit, and saves that setup. On start it loads a configuration into hostState, taking a draft
 * saved in instance state first, then the stored one, then a default. The user can edit the accent
 * color, which is held in settingsViewModel, and the daily limit, which is written straight into
 * hostState; persistDraft folds the view-model theme and colors back into hostState. Saving needs
 * this widget's receiver, a premium purchase, usage-stats access and a valid configuration. It
 * writes to the store on the IO dispatcher, refreshes the Glance widget and the service, then
 * finishes.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.screentime.progress.foundry.remaining

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.lifecycleScope
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.billing.InAppSku
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.ColorPickerDialog
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.ColorSettingRow
import com.talvarex.dev.widgetfoundry.domain.WidgetThemeMode
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DailyScreenTimeLimit
import unnamed.MaterialFoundryRemainingScreenTimeProgressWidget as FoundryRemainingScreenTimeProgressWidget
import unnamed.FoundryTheme
import unnamed.FoundryWidgetConfiguration
import unnamed.FoundryWidgetPreview
import unnamed.PermissionCard
import unnamed.RemainingScreenTimeBinding
import unnamed.ThemeColorSource
import unnamed.WidgetFoundryStoreProvider
import unnamed.configurationJson
import unnamed.createDefaultConfiguration
import unnamed.decodeConfiguration
import unnamed.hasUsageStatsAccess
import unnamed.isValidForWidget
import unnamed.rememberFoundryPreview
import unnamed.resolveTheme
import unnamed.showErrorMessage
import unnamed.showMessage
import unnamed.toFoundryAppearance
import unnamed.toFoundryColors
import unnamed.toHexColor
import android.graphics.Color as AndroidColor

/**
 * Hilt generates Hilt_FoundryRemainingScreenTimeProgressConfigActivity as a subclass of
 * BaseFoundryWidgetConfigActivity, so this class inherits the base screen through it.
 */
@AndroidEntryPoint(BaseFoundryWidgetConfigActivity::class)
class FoundryRemainingScreenTimeProgressConfigActivity : Hilt_FoundryRemainingScreenTimeProgressConfigActivity() {
    /**
     * Either this basic screen-time SKU or the general premium SKU unlocks saving; see
     * observePremiumStatusPerProductType.
     */
    override val premiumSku: InAppSku = InAppSku.ScreentimeBasicSku
    /**
     * The banner and the promo are both switched off for this screen.
     */
    override val isBannerVisible: Boolean
        get() = false
    override fun isPromoEnabled(): Boolean =
        false

    /**
     * Holds the configuration being edited. It stays null until loading succeeds and remains null
     * if loading fails, which hides the editing controls and the footer; as Compose state, reads
     * in composables recompose on change.
     */
    private val hostState = mutableStateOf<FoundryWidgetConfiguration?>(null)
    /**
     * Plain flag set only after a successful load; persistDraft does nothing until it is true.
     */
    private var hostLoaded = false
    /**
     * Refreshed in onResume, so returning from the system usage-access screen updates the
     * permission card and the footer.
     */
    private val usageAccessGranted = mutableStateOf(false)
    /**
     * True when either of the two SKUs is purchased.
     */
    private val premiumAccessGranted = mutableStateOf(false)
    /**
     * Blocks repeated Add clicks and hides the footer while a save runs; it is reset only when the
     * save fails, since success finishes the screen.
     */
    private val isSaving = mutableStateOf(false)
    private val loadFailed = mutableStateOf(false)

    private val currentHost: FoundryWidgetConfiguration?
        get() = hostState.value

    /**
     * The footer shows only when no save is running, loading did not fail, a configuration exists,
     * and both usage access and premium are granted.
     */
    override val isFooterVisible: Boolean
        get() = !isSaving.value &&
                !loadFailed.value &&
                currentHost != null &&
                usageAccessGranted.value &&
                premiumAccessGranted.value

    override fun observePremiumStatusPerProductType() {
        // combine emits only after both purchase flows have emitted once, then on every change, so
        // premiumAccessGranted stays false until both are known.
        lifecycleScope.launch {
            billingViewModel.isPurchased(premiumSku)
                .combine(billingViewModel.isPurchased(InAppSku.PremiumAccessSku)) { basic, premium -> basic || premium }
                .collect { hasAll -> premiumAccessGranted.value = hasAll }
        }
    }

    /**
     * Pushes a loaded configuration into the editor: Light maps to a false dark override, Dark to
     * true and Auto to null. It then stores the resolved theme and accent hex in the config state
     * and clears the background, text and icon hex values.
     */
    private suspend fun restoreHost(configuration: FoundryWidgetConfiguration) {
        settingsViewModel.setDarkThemeOverride(
            when (configuration.appearance.theme.mode) {
                WidgetThemeMode.Light -> false
                WidgetThemeMode.Dark -> true
                WidgetThemeMode.Auto -> null
            },
        )
        val viewModel = settingsViewModel
        val state = settingsViewModel.widgetConfigState.value
        val theme = resolveTheme(configuration.appearance.theme, applicationContext)
        viewModel.updateConfigState(
            state.copy(
                theme = theme,
                backgroundColorHex = null,
                textColorHex = null,
                accentColorHex = toHexColor(configuration.appearance.colors.accent),
                iconColorHex = null,
            ),
        )
    }

    /**
     * Validates the editor's state, then either saves asynchronously or shows one error message.
     */
    override fun onAddButtonClick() {
        if (isSaving.value) return
        // Runs before host is read so the saved configuration carries the latest editor theme and
        // colors.
        persistDraft()
        val host = currentHost
        val widgetId = appWidgetId
        val isOwnWidget = isWidgetAdded()
        val hasPremium = premiumAccessGranted.value
        // Checked live rather than through usageAccessGranted, because access may have been
        // revoked since the last onResume.
        val hasAccess = hasUsageStatsAccess(this)

        if (isOwnWidget && hasPremium && hasAccess && host != null && isValidForWidget(host, widgetId)) {
            val latest = requireNotNull(currentHost)
            isSaving.value = true
            lifecycleScope.launch {
                try {
                    // updatedAt is stamped in epoch milliseconds at save time.
                    val updated = latest.copy(updatedAt = System.currentTimeMillis())
                    withContext(Dispatchers.IO) {
                        WidgetFoundryStoreProvider.get(applicationContext).save(updated)
                    }
                    // hostState takes the stamped copy only after the store write succeeds.
                    hostState.value = updated
                    // Refreshes the widget, updates the service and shows the message before
                    // finishConfiguration, so all of this happens while the activity is still
                    // alive.
                    notifyWidgetsOnSave()
                    SupervisorStarter.updateService(applicationContext)
                    showMessage(this@FoundryRemainingScreenTimeProgressConfigActivity, R.string.message_widget_added)
                    finishConfiguration { finish() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Re-enables the Add button and footer so the user can retry.
                    isSaving.value = false
                    showErrorMessage(
                        this@FoundryRemainingScreenTimeProgressConfigActivity,
                        R.string.foundry_screen_time_save_error,
                    )
                }
            }
            return
        }

        // Picks the message by priority: missing premium first, then missing usage access, and
        // otherwise the load error, which covers a foreign widget id, a null host or an invalid
        // configuration.
        showErrorMessage(
            this,
            when {
                !premiumAccessGranted.value -> R.string.unlock_premium_widgets
                !hasUsageStatsAccess(this) -> R.string.usage_stats_access_not_granted_message
                else -> R.string.foundry_screen_time_load_error
            },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ColumnScope.EmptyContent() {
        val host = currentHost
        // The config state and theme colors are collected as Compose state, so edits from the
        // color picker recompose this content.
        val state by settingsViewModel.widgetConfigState.collectAsState()
        val themeColors by settingsViewModel.themeColors.collectAsState()
        var showColorPicker by remember { mutableStateOf(false) }
        var showLimitPicker by remember { mutableStateOf(false) }

        if (loadFailed.value) {
            Text(
                text = stringResource(R.string.foundry_screen_time_load_error),
            )
        }

        // Opens the system usage-access settings; the grant is picked up again in onResume.
        if (!usageAccessGranted.value) {
            PermissionCard(
                icon = R.drawable.ic_apps_black_24dp,
                backgroundColor = R.color.color_background,
                textColor = R.color.basic_red_dark,
                actionColor = R.color.bluetooth,
                description = stringResource(R.string.foundry_screen_time_permission),
                onClick = { startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)) },
            )
        }

        // The color and limit controls below need a loaded configuration.
        if (host == null) return

        ColorSettingRow(
            text = stringResource(R.string.accent_text_color),
            previewColor = themeColors.accentTextColor,
            colorProp = state.accentColorHex?.let { Color(AndroidColor.parseColor(it)) } ?: themeColors.accentTextColor,
            onReset = { showColorPicker = true },
        )

        if (showColorPicker) {
            // The chosen color goes only into settingsViewModel; persistDraft later copies it into
            // hostState.
            ColorPickerDialog(
                initialColor = state.accentColorHex?.let { Color(AndroidColor.parseColor(it)) },
                onColorSelected = { color ->
                    settingsViewModel.setAccentColor(color)
                    showColorPicker = false
                },
                onDismiss = { showColorPicker = false },
            )
        }

        // The limit is stored in minutes and shown as hours and minutes; for example, 135 becomes
        // 135 / 60 = 2 and 135 % 60 = 15.
        val limitMinutes = (host.limit as DailyScreenTimeLimit).minutes
        // clickable comes before the first padding, so the tap area includes the outer margin,
        // while the rounded background is drawn inside it.
        Row(
            modifier = Modifier
                .clickable { showLimitPicker = true }
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(20.dp))
                .padding(horizontal = 12.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.foundry_screen_time_limit_label),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = stringResource(R.string.foundry_screen_time_limit, limitMinutes / 60, limitMinutes % 60),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        if (showLimitPicker) {
            // The time picker serves as a duration picker, seeded with the current limit split
            // into hours and minutes.
            val timePickerState = rememberTimePickerState(
                initialHour = limitMinutes / 60,
                initialMinute = limitMinutes % 60,
            )
            AlertDialog(
                onDismissRequest = { showLimitPicker = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            currentHost?.let {
                                // Confirming writes the new limit into hostState only; it reaches
                                // the store when Add succeeds.
                                hostState.value = it.copy(
                                    limit = DailyScreenTimeLimit(timePickerState.hour * 60 + timePickerState.minute),
                                )
                            }
                            showLimitPicker = false
                        },
                    ) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showLimitPicker = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { Text(stringResource(R.string.foundry_screen_time_limit_label)) },
                text = { TimePicker(state = timePickerState) },
            )
        }
    }

    @Composable
    override fun Content(foundryTheme: Boolean) {
        // persistDraft is passed to the preview helper as its last lambda argument, along with the
        // current host.
        val preview = rememberFoundryPreview(settingsViewModel, foundryTheme, currentHost) { persistDraft() }
        // The preview is drawn at a fixed 320 by 80 dp.
        FoundryWidgetPreview(320.dp, 80.dp, preview.renderState, preview.hostState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen closes at once unless appWidgetId belongs to this widget's receiver.
        if (!isWidgetAdded()) {
            finish()
            return
        }
        // A draft from instance state takes priority over the store, so unsaved edits survive
        // recreation.
        val savedDraft = savedInstanceState?.getString(STATE_HOST)
        lifecycleScope.launch {
            try {
                val configuration = if (savedDraft != null) {
                    decodeConfiguration(appWidgetId, savedDraft)
                } else {
                    withContext(Dispatchers.IO) {
                        val stored = WidgetFoundryStoreProvider.get(applicationContext).load(appWidgetId)
                        if (stored != null) {
                            // A stored configuration that fails validation makes require throw
                            // IllegalArgumentException, which the catch below turns into
                            // loadFailed.
                            require(isValidForWidget(stored, appWidgetId))
                            stored
                        } else {
                            // When nothing is stored for this widget yet, a default configuration
                            // is created.
                            createDefaultConfiguration(appWidgetId)
                        }
                    }
                }
                // restoreHost fills the editor before hostState is set, and hostLoaded is set
                // last, so persistDraft never merges editor values that don't yet match the loaded
                // configuration.
                restoreHost(configuration)
                hostState.value = configuration
                hostLoaded = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // hostState stays null, so only the error text and the permission card render.
                loadFailed.value = true
                showErrorMessage(
                    this@FoundryRemainingScreenTimeProgressConfigActivity,
                    R.string.foundry_screen_time_load_error,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, including the return from the settings screen opened by the
        // permission card.
        usageAccessGranted.value = hasUsageStatsAccess(this)
    }

    override fun onPause() {
        // Folds the editor state into hostState before the screen leaves the foreground.
        persistDraft()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Persisting first makes the encoded draft include the latest editor colors, and onCreate
        // decodes it on recreation.
        persistDraft()
        currentHost?.let { host ->
            outState.putString(
                STATE_HOST,
                configurationJson.encodeToString(FoundryWidgetConfiguration.serializer(), host),
            )
        }
        super.onSaveInstanceState(outState)
    }

    override suspend fun notifyWidgetsOnSave() {
        // Looks up the GlanceId for appWidgetId and updates only that widget instance.
        FoundryRemainingScreenTimeProgressWidget().update(applicationContext, GlanceAppWidgetManager(applicationContext).getGlanceIdBy(appWidgetId))
    }

    // Writes the editor's current theme and colors back into the loaded configuration.
    private fun persistDraft() {
        // Skipped until loading succeeds, so calls from onPause or the preview before then leave
        // hostState untouched.
        if (hostLoaded) {
            hostState.value = currentHost?.let { host ->
                val state = settingsViewModel.widgetConfigState.value
                // Converts the editor state into foundry colors, used below for both the light and
                // dark color sets.
                val colors = toFoundryColors(state)
                val appearance = host.appearance
                // Both color sets take the editor colors with background and foreground sources
                // set to ThemeColorSource; opacity is fixed at 1 and the binding at
                // RemainingScreenTimeBinding, whatever the stored values were.
                host.copy(
                    appearance = appearance.copy(
                        theme = FoundryTheme.combine(appearance.theme, toFoundryAppearance(state.theme).theme),
                        colors = colors.copy(
                            backgroundSource = ThemeColorSource,
                            foregroundSource = ThemeColorSource,
                        ),
                        darkColors = colors.copy(
                            backgroundSource = ThemeColorSource,
                            foregroundSource = ThemeColorSource,
                        ),
                        opacity = 1f,
                    ),
                    dataBinding = RemainingScreenTimeBinding,
                )
            }
        }
    }

    /**
     * Returns true only when the system has widget info for appWidgetId and its provider is this
     * widget's receiver.
     */
    private fun isWidgetAdded(): Boolean {
        // Negative ids skip the lookup; for an id the system does not know, info is null and the
        // comparison fails.
        if (appWidgetId >= 0) {
            val info = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)
            if (info?.provider == ComponentName(this, FoundryRemainingScreenTimeProgressReceiver::class.java)) {
                return true
            }
        }
        return false
    }

    private companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the JSON draft that onCreate reads
         * back.
         */
        private const val STATE_HOST = "foundry.remaining-screen-time.draft"
    }
}
