/*
 * Draws a clock preview from the configure view model's two state flows. The palette supplies the
 * background and, through the config, the text colour. Both flows are collected with lifecycle
 * awareness, so the preview recomposes when either one changes.
 */
package com.talvarex.dev.androidtwelvewidgets.integrations.widgetfoundry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseViewModel
import java.util.Calendar

/** A foundry clock's configure preview: the time on the chosen palette's background, in the chosen primary colour. */
@Composable
fun FoundryConfigPreview(viewModel: BaseViewModel) {
    val scheme by viewModel.palettesState.collectAsStateWithLifecycle()
    val config by viewModel.widgetConfigState.collectAsStateWithLifecycle()
    // The time is read once per composition and not on a timer, so the shown minute moves on only
    // when a palette or config change recomposes the preview.
    val now = Calendar.getInstance()
    Box(
        Modifier.fillMaxWidth().height(160.dp).background(scheme.background, RoundedCornerShape(24.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)),
            color = Color(config.primaryColor(scheme)),
            fontSize = 48.sp,
        )
    }
}
