/*
 * Adapts the two search row-content classes to the item lambdas that LazyColumn takes.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/*
 * The row contents are classes with a composable invoke; LazyColumn's items take a composable
 * lambda. These hand each row to the class's own invoke.
 */

internal fun SearchScreenItemContent.asItemContent(): @Composable LazyItemScope.(Int) -> Unit =
    { index -> this@asItemContent.invoke(this, index) }

/**
 * this@asItemContent names the row object, because plain this inside the lambda is the
 * LazyItemScope, which is passed on with the index.
 */
internal fun SearchScreenAltItemContent.asItemContent(): @Composable LazyItemScope.(Int) -> Unit =
    { index -> this@asItemContent.invoke(this, index) }
