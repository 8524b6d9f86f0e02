package unnamed

/**
 * View side of the dashboard's home-tab switch: the tile view that binds a HomeTabView.
 */
typealias HomeTabScreen = HomeTabBinder
