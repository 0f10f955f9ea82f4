package unnamed

/** A foundry widget's fallback theme (SharedWidgetRuntime.defaultTheme). */
sealed interface ThemeResolver

/** The app's default theme. */
object DefaultThemeResolver : ThemeResolver

/** The standard widget theme, the clock widgets' fallback. */
class StandardWidgetTheme : ThemeResolver
