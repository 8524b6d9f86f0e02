package unnamed

/**
 * How a view drawn edge to edge keeps clear of the system bars; the one mode the onboarding screen
 * asks for pads it below the status bar.
 */
class EdgeToEdgeMode
