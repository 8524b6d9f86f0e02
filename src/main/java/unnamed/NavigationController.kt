package unnamed

/**
 * The navigation controller that success actions and tariff screens navigate with.
 */
typealias NavigationController = androidx.navigation.NavController
