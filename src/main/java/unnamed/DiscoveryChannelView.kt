package unnamed

/**
 * View of the discovery channel under the name ScreenResultConsumer casts it to: the tile listener
 * that the presenter pushes the ordered tiles to (updateTiles) and asks to refresh.
 */
typealias DiscoveryChannelView = TileListener
