package com.talvarex.dev.androidtwelvewidgets.ui.newwidgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import unnamed.ColorPreferences
import unnamed.Holder
import unnamed.StringResources

/**
 * NewWidgetsBottomSheetKt.NewWidgetsBottomSheet (its compiled form stays out of the build: its
 * sheet content and effect are lambda classes that have no file): once, it asks
 * [markNewWidgetsShown] for the widgets added since they were last shown and, while that list is
 * not empty, shows them in a modal sheet; its button and dismissing empty the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewWidgetsBottomSheet(viewModel: ColorPreferences) {
    val newWidgets = remember { mutableStateOf(emptyList<Holder>()) }
    LaunchedEffect(Unit) { markNewWidgetsShown(viewModel, newWidgets) }
    if (newWidgets.value.isEmpty()) return
    ModalBottomSheet(
        onDismissRequest = { newWidgets.value = emptyList() },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
            Text(stringResource(StringResources.new_widgets_sheet_title), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(StringResources.new_widgets_sheet_subtitle), Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.height(16.dp))
            LazyColumn(Modifier.heightIn(max = 360.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                items(newWidgets.value) { Text(it.type.name) }
            }
            Button(onClick = { newWidgets.value = emptyList() }, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                Text(stringResource(StringResources.new_widgets_sheet_action))
            }
        }
    }
}
