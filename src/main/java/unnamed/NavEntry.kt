package unnamed

/**
 * A navigation back-stack entry (the screen's backStackEntry, the entry a FragmentNavigator
 * observes).
 */
typealias NavEntry = androidx.navigation.NavBackStackEntry
