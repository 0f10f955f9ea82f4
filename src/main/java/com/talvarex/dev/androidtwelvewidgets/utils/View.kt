/*
 * Recursively sets isEnabled on a view and, for a ViewGroup, on every descendant, visiting
 * children depth-first.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

@Suppress("unused")
fun View.isUserInteractionEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        if (childCount > 0) {
            this.children.forEach { it.isUserInteractionEnabled(enabled) }
        }
    }
}
