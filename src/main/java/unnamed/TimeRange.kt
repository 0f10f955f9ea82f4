package unnamed

/** A calendar query's span, epoch millis: [begin] to [end]. */
data class TimeRange(val begin: Long, val end: Long)
