/*
 * Renders the small day card as one centred Glance column from preformatted strings. All sizing
 * comes from the caller's textWeek and height, and only the scheme's onBackground and primary
 * colours are read.
 */
package com.talvarex.dev.androidtwelvewidgets.widgets.glance.calendar.small.day

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.talvarex.dev.androidtwelvewidgets.colors.ColorScheme
import unnamed.MigrationRecord

/**
 * The small day card: the weekday on top, the two-digit day large in the primary colour, the month
 * below; texts are sized from [textWeek] (the weekday's and month's size is a third of the day's)
 * and separated by [height].
 */
@Composable
fun CalendarSmallDayLayout(
    height: Dp,
    week: String,
    day: String,
    textWeek: Dp,
    month: String,
    theme: MigrationRecord,
    colorScheme: ColorScheme,
) {
    // The Dp value is reused as sp: a textWeek of 48 gives 48 sp for the day and 16 sp for the
    // weekday and month. This one style object is shared by both labels.
    val label = TextStyle(color = ColorProvider(colorScheme.onBackground), fontSize = (textWeek.value / 3).sp)
    Column(
        modifier = GlanceModifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = week, style = label)
        // Equal spacers above and below the day keep it in the middle of the three texts.
        Spacer(modifier = GlanceModifier.height(height))
        // The day alone is bold and in the primary colour, at the full textWeek size.
        Text(
            text = day,
            style = TextStyle(color = ColorProvider(colorScheme.primary), fontSize = textWeek.value.sp, fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = GlanceModifier.height(height))
        Text(text = month, style = label)
    }
}
