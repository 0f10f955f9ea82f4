/*
 * Clears the search bar as a no-argument callback, resetting both the held text field state and
 * the caller's text.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchBarClearAction(
    private val focusManager: FocusManager,
    private val onTextChange: (String) -> Unit,
    private val textDelegate: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // The new empty value also replaces any old selection.
        textDelegate.value = TextFieldValue("")
        onTextChange.invoke("")
    }
}
