package unnamed

/**
 * How a foundry widget draws: dark or light, and the font of its text (a font resource, 0 for
 * the widget's default).
 */
data class WidgetSettings(
    val isDark: Boolean,
    val fontFamily: Int = 0,
)
