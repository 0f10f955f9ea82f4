/*
 * A configuration screen for one glyph grid widget. WidgetPreview reads the stored config for
 * appWidgetId once, then draws the preview and, while it is open, the style sheet. Both read the
 * shared `config` and `showStyleSheet` states, so a style edit in the sheet redraws the preview.
 * When the record is saved, adjustConfiguration copies the edited style into it, and prepare then
 * redraws the placed widget.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glyph.grid

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry.MaterialFoundryBaseConfigActivity
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui.ConfigBottomSheet
import com.talvarex.dev.widgetfoundry.data.configuration.GlyphGridStyle
import com.talvarex.dev.widgetfoundry.data.configuration.RecordEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FoundryPreviewDefaults
import unnamed.FoundryServices
import unnamed.FoundryWidgetConfig
import unnamed.FoundryWidgetSpec
import unnamed.FoundryWidgetType
import unnamed.GlyphGridContent
import unnamed.MaterialFoundryGlyphGridWidget
import unnamed.MigrationRecord
import unnamed.createDefault
import unnamed.rememberPreviewState

class FoundryGlyphGridConfigActivity : MaterialFoundryBaseConfigActivity() {

    /**
     * This one key serves three roles: it is the foundry name, it filters stored configs by
     * widgetTypeId, and it seeds the default config.
     */
    val foundryWidgetKey: String = FoundryWidgetType.GLYPH_GRID.key

    /** The glyph grid's config as the style sheet edits it: the stored one once read, else null. */
    val config = mutableStateOf<FoundryWidgetConfig?>(null)

    override fun getFoundryName(): String = foundryWidgetKey

    // Controls whether the style bottom sheet is shown
    val showStyleSheet = mutableStateOf(false)

    /**
     * The button only sets the flag. SheetContent shows the sheet on the next recomposition.
     */
    @Composable
    override fun ColumnScope.AdditionalContent() {
        Button(
            onClick = { showStyleSheet.value = true },
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            )
        ) {
            Text(text = stringResource(R.string.customize))
        }
    }

    @Composable
    fun SheetContent() {
        if (!showStyleSheet.value) return
        // Until a matching stored config is loaded, the sheet edits a default config with a fresh
        // GlyphGridStyle. The first edit writes into `config`, so later edits build on it.
        val value = config.value
            ?: FoundryWidgetConfig.createDefault(appWidgetId, foundryWidgetKey)
                .copy(style = GlyphGridStyle())
        ConfigBottomSheet(onDismissRequest = { showStyleSheet.value = false }) {
            GlyphGridStyleEditor(config = value, onConfigChange = { config.value = it })
        }
    }

    @Composable
    fun PreviewContent(isDarkTheme: Boolean) {
        // Because `config.value` is read here, the preview recomposes on every edit. The lambda
        // lets the preview reopen the style sheet.
        val previewState = rememberPreviewState(
            viewModel,
            isDarkTheme,
            config.value,
            { showStyleSheet.value = true }
        )
        val size = FoundryPreviewDefaults.previewSize()
        // If the preview's style is not a glyph grid style, for example one from a config of
        // another widget type, the default GlyphGridStyle is drawn instead.
        val style = previewState.config.style as? GlyphGridStyle
        GlyphGridContent(size, style ?: GlyphGridStyle(), previewState.data, null)
    }

    // Forces the glyph grid style on configs created for other styles
    fun sanitizeConfig(spec: FoundryWidgetSpec, config: FoundryWidgetConfig): FoundryWidgetConfig {
        // A config that already has a glyph grid style is returned as it is, so the user's edits
        // survive. Any other style is replaced by a default GlyphGridStyle, and its settings are
        // dropped.
        if (config.style is GlyphGridStyle) {
            return config
        }
        return config.copy(style = GlyphGridStyle())
    }

    override suspend fun updateWidget() {
        // Only the widget bound to this screen's appWidgetId is redrawn.
        MaterialFoundryGlyphGridWidget().update(applicationContext, GlanceAppWidgetManager(applicationContext).getGlanceIdBy(appWidgetId))
    }

    /** The preview, with the style sheet over it while open; the stored glyph grid config is read first. */
    @Composable
    override fun WidgetPreview(isPremium: Boolean) {
        // Keying on appWidgetId means the read runs once per widget id. It runs on IO so storage
        // access stays off the main thread.
        LaunchedEffect(appWidgetId) {
            val stored = withContext(Dispatchers.IO) { FoundryServices.themeRepository.get(applicationContext).get(appWidgetId) }
            // The null check keeps any edit made while the read was running. A stored config of
            // another widget type is discarded, which leaves null so the sheet starts from the
            // default.
            if (config.value == null) config.value = stored?.takeIf { it.widgetTypeId == foundryWidgetKey }
        }
        PreviewContent(isSystemInDarkTheme())
        SheetContent()
    }

    /** The record Add saves carries the edited glyph grid style, and is marked configured. */
    override fun adjustConfiguration(currentConfiguration: MigrationRecord, newConfiguration: RecordEntry): RecordEntry {
        // With no edits, `config.value` is null and the record's own style is kept. sanitizeConfig
        // then swaps a non-glyph style, such as one left from another widget type, for a default
        // GlyphGridStyle.
        val edited = newConfiguration.copy(style = config.value?.style ?: newConfiguration.style, configured = true)
        return sanitizeConfig(FoundryWidgetSpec(foundryWidgetKey), edited)
    }

    /** Runs after the record is saved: the placed grid redraws with it. */
    override suspend fun prepare() {
        updateWidget()
    }
}
