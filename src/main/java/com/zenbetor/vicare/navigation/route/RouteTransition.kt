package com.zenbetor.vicare.navigation.route

/**
 * How the screen change to a route's activity is animated.
 */
enum class RouteTransition {
    None,
    Fade,
    Next,
    Previous,
}
