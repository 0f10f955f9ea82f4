/*
 * Text-change callback that ignores every string it receives.
 */
package com.talvarex.dev.locationsearchv2.presentation

internal object SearchScreenIdlePreviewTextChange : (String) -> Unit {
    override fun invoke(text: String) {
        //Nothing to do
    }
}
