package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** An entry of the home screen's bottom bar: its label, icon (vector and drawable) and route. */
class BottomBarItem(@JvmField val label: String, @JvmField val icon: ImageVector, @JvmField val iconRes: Int, @JvmField val route: String)
