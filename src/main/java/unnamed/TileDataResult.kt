package unnamed

/**
 * What an analysis tile's data load gives: still loading, loaded with its items, or failed.
 * CallbackDispatcher2 kind 4 maps it, with the tile's monetization plan, to the tile's
 * AnalysisTilesManagerImpl.TileResult; nothing in this tree builds that case, and the rest of its
 * work is not in this tree.
 */
sealed class TileDataResult {
    object Loading : TileDataResult()

    class Loaded(val items: List<*>) : TileDataResult()

    object Failed : TileDataResult()
}
