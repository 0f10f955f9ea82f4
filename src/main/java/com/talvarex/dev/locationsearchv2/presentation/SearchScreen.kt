/*
 * Shows a search field above one of three bodies chosen by screenState: a loading box, an error
 * picture with its message, or, when idle, the list of recents or the list of matches. The typed
 * text lives in one state created here and written by SearchBar. Every change passes a gate that
 * forwards only texts the validator accepts, so the field can show text that never produced a
 * search. Which list is visible depends only on whether the field is empty, not on whether the
 * text was accepted.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.talvarex.dev.locationsearch.domain.model.Location
import com.talvarex.dev.locationsearchv2.R

/**
 * Location search: a search bar over either the recent picks (while the bar is empty; each can be
 * deleted) or the matches of the typed text. A text that [validator] refuses gets a hint instead
 * of a search; each accepted text goes to [onSearchInputChanged].
 */
@Composable
internal fun SearchScreen(
    isDarkMode: Boolean,
    locations: List<Location>,
    initialLocations: List<Location>,
    screenState: ScreenState,
    validator: (String) -> Boolean,
    onSearchInputChanged: (String) -> Unit,
    onLocationClicked: (Location) -> Unit,
    onDeletionRequested: (Location) -> Unit,
) {
    val palette = colorPalette(isDarkMode)
    // Holds the whole field value, cursor and selection included, across recompositions; SearchBar
    // writes it and this screen only reads it.
    val text = remember { mutableStateOf(TextFieldValue("")) }
    val query = text.value.text
    // A refused text still updates the field but calls nothing, so the locations list stays
    // whatever the caller last supplied.
    val onTextChange: (String) -> Unit = { if (validator(it)) onSearchInputChanged(it) }
    Column(
        Modifier
            .fillMaxSize()
            .background(palette.backgroundColor)
    ) {
        SearchBar(text, isDarkMode, onTextChange)
        // An empty field never shows the hint, even if the validator refuses the empty string.
        if (query.isNotEmpty() && !validator(query)) {
            Text(
                stringResource(R.string.location_hint_minimum_size),
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = palette.secondaryTextColor,
            )
        }
        // Loading and Error replace the whole area below the bar, so recents and matches are both
        // hidden in those states.
        when (screenState) {
            ScreenState.Loading -> Box(Modifier.fillMaxSize(), content = ComposableSingletonsSearchScreen.loadingContent)
            ScreenState.Error -> Column(
                Modifier.fillMaxSize().padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(R.drawable.sll_lib_page_not_found), null, Modifier.size(160.dp))
                Text(stringResource(R.string.lib_api_error), color = palette.errorColor)
            }
            // weight(1f) gives the idle body the height left under the bar and the hint.
            ScreenState.Idle -> Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                Column(Modifier.fillMaxSize()) {
                // Recents slide in when the field becomes empty and slide out when typing starts;
                // the two named functions compute the offsets from the content's height.
                AnimatedVisibility(
                    visible = query.isEmpty(),
                    enter = slideInVertically(initialOffsetY = SearchScreenNegativeQuarterIndex),
                    exit = slideOutVertically(targetOffsetY = SearchScreenQuarterIndex),
                ) {
                    Column {
                        // The header appears only when there is at least one recent, while the
                        // list below is composed even when it is empty.
                        if (initialLocations.isNotEmpty()) {
                            Text(
                                stringResource(R.string.recents),
                                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                color = palette.secondaryTextColor,
                            )
                        }
                        LazyColumn(
                            content = SearchScreenItemsBlock(initialLocations, isDarkMode, onLocationClicked, onDeletionRequested)
                        )
                    }
                }
                }
                // The matches appear without animation, and because they come later in the Box
                // they draw over the recents that are still sliding out.
                if (query.isNotEmpty()) {
                    LazyColumn(
                        Modifier.fillMaxSize(),
                        content = SearchScreenAltItemsBlock(locations, isDarkMode, onLocationClicked),
                    )
                }
            }
        }
    }
}

@Composable
private fun SearchBar(
    text: androidx.compose.runtime.MutableState<TextFieldValue>,
    isDarkMode: Boolean,
    onTextChange: (String) -> Unit,
) {
    val palette = colorPalette(isDarkMode)
    val clear = SearchBarClearAction(LocalFocusManager.current, onTextChange, text)
    // Stores the full value first so the cursor keeps its place, then sends only the string
    // through the gate.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onTextChange(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        singleLine = true,
        placeholder = { Text(stringResource(R.string.search_hint), color = palette.secondaryTextColor) },
        leadingIcon = { Icon(painterResource(R.drawable.sll_ic_search_globe), null, tint = palette.secondaryAccentColor) },
        trailingIcon = {
            if (text.value.text.isNotEmpty()) {
                // The clear button exists only while there is text; its handler gets the same
                // state and gate as typing.
                IconButton(onClick = clear) {
                    Icon(painterResource(R.drawable.sll_ic_close_circled), stringResource(R.string.search), tint = palette.secondaryAccentColor)
                }
            }
        },
    )
}
