/*
 * Renders one place in the location search list, with colours picked by colorPalette. The caller
 * passes the dark flag and the callbacks. A tap anywhere on the row selects the place, while
 * recent rows add a delete button that reports the place instead.
 */
package com.talvarex.dev.locationsearchv2.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talvarex.dev.locationsearch.domain.model.Location
import com.talvarex.dev.locationsearchv2.R

/** The search screen's colours: the resource colours by day, their dark counterparts by night. */
@Composable
internal fun colorPalette(isDarkMode: Boolean): ColorPalette =
    if (isDarkMode) {
        // Dark mode keeps the resource accents and error colour but uses fixed dark values for
        // text, surface and background.
        ColorPalette(
            primaryAccentColor = colorResource(R.color.basic_red),
            secondaryAccentColor = colorResource(R.color.grey_secondary),
            primaryTextColor = Color.White,
            secondaryTextColor = Color(0xFFB0B0B0),
            surfaceColor = Color(0xFF2A2A2A),
            backgroundColor = Color(0xFF121212),
            errorColor = colorResource(R.color.basic_red),
        )
    } else {
        // Light mode takes every colour from resources.
        ColorPalette(
            primaryAccentColor = colorResource(R.color.basic_red),
            secondaryAccentColor = colorResource(R.color.grey_secondary),
            primaryTextColor = colorResource(R.color.color_text_primary),
            secondaryTextColor = colorResource(R.color.color_text_secondary),
            surfaceColor = colorResource(R.color.color_surface),
            backgroundColor = colorResource(R.color.color_background),
            errorColor = colorResource(R.color.basic_red),
        )
    }

/**
 * One place: its name over region and country. A recent pick ([isRecent]) shows the clock icon
 * and a delete button; a search result shows the pin.
 */
@Composable
internal fun SearchResultRowView(
    isDarkMode: Boolean,
    location: Location,
    isRecent: Boolean = false,
    onItemSelected: (Location) -> Unit,
    onItemDelete: (Location) -> Unit = SearchResultRowPreviewOnDelete,
) {
    // Resolved on each composition, so a change of isDarkMode recolours the row.
    val palette = colorPalette(isDarkMode)
    // clickable is applied before padding, so the padded area is part of the tap target.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(location) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(if (isRecent) R.drawable.sll_ic_clock else R.drawable.sll_ic_location_pin),
            null, Modifier.size(24.dp), tint = palette.secondaryAccentColor,
        )
        // weight(1f) gives the text all the width the icons leave, which keeps the delete button
        // at the row's end.
        Column(Modifier.weight(1f)) {
            // A null name shows as empty text rather than removing the line.
            Text(location.name.orEmpty(), color = palette.primaryTextColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // Nulls and blanks drop out before joining. With region null and country "France",
            // detail is "France". With neither, detail is empty and the second line is skipped.
            val detail = listOfNotNull(location.region, location.country).filter { it.isNotBlank() }.joinToString(", ")
            if (detail.isNotEmpty()) Text(detail, color = palette.secondaryTextColor, fontSize = 13.sp)
        }
        if (isRecent) {
            // The button handles its own click, so deleting does not also select the row.
            IconButton(onClick = { onItemDelete(location) }) {
                Icon(painterResource(R.drawable.sll_ic_close_circled), null, tint = palette.secondaryAccentColor)
            }
        }
    }
}
