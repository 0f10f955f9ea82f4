/*
 * Wraps Material 3's modal bottom sheet for the configure screens. The caller's dismiss callback
 * and column content pass straight through.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.photos.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/** A configure screen's modal sheet, fully expanded; a swipe down or a tap outside calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfigBottomSheet(onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // skipPartiallyExpanded makes the sheet open at full height, and settle there after a drag,
    // rather than stopping halfway.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        content = content,
    )
}
