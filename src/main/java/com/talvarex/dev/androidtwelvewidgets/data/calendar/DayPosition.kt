package com.talvarex.dev.androidtwelvewidgets.data.calendar

// A structure used to identify the day position
enum class DayPosition {
    /**
     * Reordering these constants changes their ordinal; renaming changes their name string.
     */
    InDate, MonthDate, OutDate
}
