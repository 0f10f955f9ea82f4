/*
 * Draws an indeterminate 48 dp spinner in red, the same color resource the search palette uses for
 * its primary accent.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talvarex.dev.locationsearchv2.R

/** Shown while a search request runs. */
@Composable
internal fun LoadingAnimation() {
    CircularProgressIndicator(Modifier.size(48.dp), color = colorResource(R.color.basic_red))
}
