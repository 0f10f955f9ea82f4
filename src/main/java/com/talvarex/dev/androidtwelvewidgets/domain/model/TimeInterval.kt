package com.talvarex.dev.androidtwelvewidgets.domain.model

/** A span of time in epoch milliseconds, start inclusive, end exclusive. */
data class TimeInterval(val start: Long, val end: Long)
