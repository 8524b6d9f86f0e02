package unnamed

/**
 * Presenter of the dashboard's home-tab switch: the HEMS tiles switch tile, which holds the bound
 * view and a pending tab that it pushes to the view once (HemsTilesSwitchTile.applyTabSelection).
 */
typealias HomeTabPresenter = HemsTilesSwitchTile
