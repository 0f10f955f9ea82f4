/*
 * Builds the Chrome quick-actions row. A full-size outer row holds two fixed-width inner rows that
 * centre their icons. Every icon is an Image whose click runs an ActionCallback through
 * actionRunCallback. All sizes come from the caller, except the secondary padding, which is
 * derived from the secondary icon size.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.chrome.quickactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.ChromeIncognitoAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.ChromeLensAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.ChromeQrScannerAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.OpenChromeAction
import com.talvarex.dev.androidtwelvewidgets.widgets.glance.actions.VoiceAssistantAction

/**
 * The quick actions row: Chrome, incognito tab and Lens on the primary share of the width, QR
 * scanner and voice assistant on the secondary share. Each button runs its action's callback.
 */
@Composable
fun ChromeQuickActionsContent(
    primaryWidth: Dp,
    secondaryWidth: Dp,
    primaryIconSize: Dp,
    primaryPadding: Dp,
    secondaryIconSize: Dp,
) {
    // The inner rows take exactly the widths passed in, and the outer row only centres them
    // vertically.
    Row(modifier = GlanceModifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = GlanceModifier.width(primaryWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // actionRunCallback<T>() makes Glance create T and call its onAction on tap. The three
            // primary icons share primaryIconSize and primaryPadding.
            QuickActionButton(R.drawable.ic_google_chrome_icon, primaryIconSize, primaryPadding, actionRunCallback<OpenChromeAction>())
            QuickActionButton(R.drawable.ic_chrome_incognito, primaryIconSize, primaryPadding, actionRunCallback<ChromeIncognitoAction>())
            QuickActionButton(R.drawable.ic_google_lens, primaryIconSize, primaryPadding, actionRunCallback<ChromeLensAction>())
        }
        // The secondary row has no padding parameter. Its padding is a third of secondaryIconSize,
        // so 30 dp icons get 10 dp, which is 5 dp per side.
        Row(
            modifier = GlanceModifier.width(secondaryWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The secondary icons keep the primary ones' ratio of padding to size.
            QuickActionButton(R.drawable.ic_chrome_qr_code, secondaryIconSize, secondaryIconSize / 3f, actionRunCallback<ChromeQrScannerAction>())
            QuickActionButton(R.drawable.ic_chrome_mic, secondaryIconSize, secondaryIconSize / 3f, actionRunCallback<VoiceAssistantAction>())
        }
    }
}

/** One icon of [size], inset by half of [padding] on each side, that runs [action] when tapped. */
@Composable
private fun QuickActionButton(icon: Int, size: Dp, padding: Dp, action: Action) {
    // size sets the view's box and the padding sits inside it, so a 36 dp size with 12 dp padding
    // draws a 24 dp icon. With a null contentDescription the buttons have no spoken label.
    Image(
        provider = ImageProvider(icon),
        contentDescription = null,
        modifier = GlanceModifier.size(size).padding(padding / 2f).clickable(action),
    )
}
