/*
 * Switches the dashboard tile filter when a tab is selected: position 0 chooses EnergyManagement
 * and any other position chooses ComfortAndControl. Both branches run the same steps on the
 * presenter reached through the view's view model: set tileFilter, store the filter in viewState,
 * sort a copy of the tiles, write that copy back, then push a filtered list to dashboardView.
 * Nothing happens when the presenter or view model is null.
 */
package unnamed

import com.google.android.material.tabs.TabLayout
import com.zenbetor.vicare.screen.dashboard.DashboardScreen
import com.zenbetor.vicare.screen.dashboard.tile.DashboardTileUtils as TileFactory

class DashboardTabListener(private val tilesTabView: HemsTilesSwitchView) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The check reads the layout's current selection, not the tab argument.
        if (tilesTabView.binding.tabLayout.selectedTabPosition == 0) {
            tilesTabView.presenter?.viewModel?.apply {
                val gatewayModel = gatewayModel
                val filter = DashboardScreen.TilesFilter.EnergyManagement
                // If the chosen filter is already stored in viewState, this branch skips every
                // step, so the tiles are not sorted or pushed again.
                if (presenter.viewState.tilesFilter != filter) {
                    val classes = presenter.tileFactory.tileClassesFor(gatewayModel)
                    // Class membership is checked against the classes that tileFactory gives for
                    // this gateway model.
                    presenter.tileFilter = { tile -> tile::class.java !in classes }
                    presenter.viewState = presenter.viewState.copy(tilesFilter = filter)
                    // The tiles are copied into a mutable list so tileSorter can sort them in
                    // place, and presenter.tiles then gets the sorted copy.
                    val tiles = presenter.tiles.toMutableList()
                    presenter.tileSorter.sort(tiles, presenter.viewState.tilesFilter)
                    presenter.tiles = tiles
                    val shownClasses = presenter.tileFactory.tileClassesFor(gatewayModel)
                    // Keep the gateway's tiles plus the ones shown in every tab
                    presenter.dashboardView.setFeatures(
                        tiles.filter { tile ->
                            tile::class.java in shownClasses || tile::class.java in TileFactory.EXCLUDED_FROM_ENERGY
                        },
                    )
                }
            }
        } else {
            tilesTabView.presenter?.viewModel?.apply {
                val gatewayModel = gatewayModel
                val filter = DashboardScreen.TilesFilter.ComfortAndControl
                if (presenter.viewState.tilesFilter != filter) {
                    val classes = presenter.tileFactory.tileClassesFor(gatewayModel)
                    // This is the opposite membership test from the EnergyManagement branch.
                    presenter.tileFilter = { tile -> tile::class.java in classes }
                    presenter.viewState = presenter.viewState.copy(tilesFilter = filter)
                    val tiles = presenter.tiles.toMutableList()
                    presenter.tileSorter.sort(tiles, presenter.viewState.tilesFilter)
                    presenter.tiles = tiles
                    val shownClasses = presenter.tileFactory.tileClassesFor(gatewayModel)
                    // Drop the gateway's tiles unless they are shown in every tab
                    presenter.dashboardView.setFeatures(
                        tiles.filter { tile ->
                            tile::class.java !in shownClasses || tile::class.java in TileFactory.EXCLUDED_FROM_ENERGY
                        },
                    )
                }
            }
        }
    }

    /**
     * Only selection changes the tiles; unselect and reselect events are ignored.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
