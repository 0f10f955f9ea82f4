/*
 * Draws one row of a lazy list of color schemes and reports the user's choice. A row is marked
 * selected when its scheme equals the one stored in configState. Tapping the row stores that
 * scheme there and reads the current tab from tabIndexState. It then passes listener a
 * WidgetPalette built from that tab and the row index.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import com.talvarex.dev.androidtwelvewidgets.colors.WidgetPalette
import state.ConfigState
import state.TabIndexState

class ItemListContent(
    val items: List<ColorScheme>,
    val edgePadding: Float,
    val listener: (WidgetPalette) -> Unit,
    val tabIndexState: TabIndexState,
    val configState: ConfigState,
) {
    @Composable
    fun renderItem(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, or this throws.
        val item = items[index]
        val selected = item == getSelectedColorScheme(configState)
        ColorSchemeItemPublic(
            edgePadding = edgePadding,
            model = item,
            selected = selected,
            showName = false,
            onSelect = {
                setSelectedColorScheme(configState, item)
                val selectedTabIndex = getSelectedTabIndex(tabIndexState)
                listener(
                    WidgetPalette(
                        if (selectedTabIndex == 0) {
                            // Tab 0 maps to DYNAMIC and any other tab to BASIC. For example,
                            // tapping row 3 on tab 1 yields WidgetPalette(BASIC, 3).
                            WidgetPalette.ColorType.DYNAMIC
                        } else WidgetPalette.ColorType.BASIC, index
                    )
                )
            },
        )
    }

}
