package unnamed

import com.zenbetor.vicare.screen.dashboard.DashboardScreen.TilesFilter

/**
 * This class is responsible for applying the last user defined order for the dashboard tiles.
 *
 * @constructor Creates the instance with the specified arguments and tile source.
 *
 * @property preferences The [PreferenceStore2] instance to use.
 * @property tileSource The [InstallationRepository] instance to use.
 */
class DashboardTileOrderer(
    assistantArgs: AssistantArgs,
    private val tileSource: InstallationRepository
) {
    val preferences: PreferenceStore2 = assistantArgs.getStore()

    /**
     * Sorts the specified [tiles] according to the user defined order.
     *
     * @param tiles The tiles to sort.
     * @param filter The [TilesFilter] to use.
     */
    fun sortTiles(tiles: MutableList<DashboardTile<*, *>>, filter: TilesFilter) {
        // Each filter has its own stored order, under "dashboard.tileOrder." followed by the
        // filter.
        val key = formatSafely("dashboard.tileOrder.%s", filter)
        // The stored map goes from tile id to slot. If it is absent or not a map, the tiles are
        // only sorted by index.
        val map = preferences.getObject(Map::class.java, key) as? Map<*, *>

        if (map != null) {
            // This is the target array to bring the user order into the list of tiles.
            val orderedTiles = arrayOfNulls<DashboardTile<*, *>>(tiles.size)
            // These are tiles without a usable position in the user defined order.
            val newTiles = ArrayList<DashboardTile<*, *>>()
            for (tile in tiles) {
                // A stored value that is not an Int throws ClassCastException here.
                val index = map[tile.id] as Int?
                if ((null == index) || (index >= orderedTiles.size)) {
                    newTiles += tile
                    continue
                }
                orderedTiles[index] = tile
            }
            if (newTiles.isNotEmpty()) {
                // Sort the unmapped tiles by their index.
                newTiles.sortWith(TileComparator())
                // Put each of them into the next free slot
                var i = 0
                // A free slot always exists, because placed and unmapped tiles together never
                // exceed tiles.size. Example: with 4 slots and stored {a:0, c:2}, unmapped b and d
                // take slots 1 and 3.
                for (tile in newTiles) {
                    while (orderedTiles[i] != null) {
                        i++
                    }
                    orderedTiles[i] = tile
                }
            }
            tiles.clear()

            // Visible tiles come first, sorted by index, followed by the hidden ones.
            // No longer sorted by index: visible tiles keep their slot, the user defined order.
            val tilesWithNulls = orderedTiles.toMutableList()
            // sortedWith is stable, so visible tiles with an equal index keep their slot order.
            // Without sortedWith, filter alone keeps every visible tile in its slot order.
            val visibleTiles = tilesWithNulls.filterNotNull().filter { it.isVisible }

            val hiddenTiles = tilesWithNulls.filterNotNull().filter { !it.isVisible }
            tiles += (visibleTiles + hiddenTiles)
        } else {
            tiles.sortWith(TileComparator())
        }
    }

    /**
     * DashboardTabListener's name for [sortTiles]. It passes the view state's filter, which it has
     * just set, so a null filter is rejected.
     */
    fun sort(tiles: MutableList<DashboardTile<*, *>>, filter: TilesFilter?) = sortTiles(tiles, requireNotNull(filter))

    /**
     * The [Comparator] implementation to compare two tiles.
     */
    class TileComparator : Comparator<DashboardTile<*, *>> {
        override fun compare(o1: DashboardTile<*, *>, o2: DashboardTile<*, *>): Int {
            val startIndex1 = o1.index
            val startIndex2 = o2.index

            return startIndex1.compareTo(startIndex2)
        }
    }
}
