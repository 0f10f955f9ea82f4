/*
 * Plain holders for home navigation: each item carries a route, label and icon, and two objects
 * fix the home and about routes.
 */
package unnamed

/** A destination of the home screen's navigation, made from a BottomBarItem. */
class NavigationItem(@JvmField val route: String, @JvmField val label: String, @JvmField val iconRes: Int)

/** The home screen's destinations, in bar order; the first is the start. */
class NavigationItems(@JvmField val items: List<NavigationItem>)

object HomeDestination {
    @JvmField val route = "home"
}

object AboutDestination {
    @JvmField val route = "about"
}
