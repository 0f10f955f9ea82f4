package com.talvarex.dev.androidtwelvewidgets.data.calendar

// A structure used to identify the OutDate style
enum class OutDateStyle {
    /**
     * Only two styles exist, so a `when` over them needs both.
     */
    EndOfRow, EndOfGrid
}
