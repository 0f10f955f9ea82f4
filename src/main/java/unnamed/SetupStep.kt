package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One step of the widget set-up help: its text (formatted with [formatArg] when given) and picture. */
class SetupStep(@JvmField @StringRes val textRes: Int, @JvmField @DrawableRes val imageRes: Int, @JvmField val formatArg: String?)
