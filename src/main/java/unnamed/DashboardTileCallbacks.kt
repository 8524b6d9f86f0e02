/*
 * Routes dashboard tile callbacks to either the detail view or the dashboard presenter, one call
 * per event. Only plan purchases and id changes touch presenter state; every other callback maps
 * straight to a single view call.
 */
package unnamed

import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter
import unnamed.DashboardTile
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

class DashboardTileCallbacks(
    private val view: MonetizationFeatureDetailsView,
    private val presenter: DashboardPresenter
) : DashboardTile.Callbacks {

    override fun onAddTileRequested() {
        view.showContent()
    }

    override fun onRemoveTileRequested() {
        view.showError()
    }

    override fun onPlanPurchased(plan: MonetizationPlan) {
        // The tile is picked by two tests: its id must equal the plan's name, and it must be a
        // PurchaseAcknowledgementTilePresenter. The first tile that passes both is taken.
        val tile = presenter.tiles.filter { it.id == plan.name }.firstOrNull { it is PurchaseAcknowledgementTilePresenter }
        if (tile != null) {
            presenter.removeTile(tile)
        }
        // Banners reload with true whether or not a tile was removed, so a purchase with no
        // matching tile still refreshes them.
        presenter.loadSubscriptionBanners(true)
    }

    override fun onSettingsRequested() {
        view.hideDialog()
    }

    override fun onIdChanged(id: String) {
        // The new id is stored on the presenter before the view switches to loading.
        presenter.installationName = id
        view.showLoading()
    }

    override fun onRefreshRequested() {
        view.showEmpty()
    }

    override fun onDetailsRequested() {
        view.openStore()
    }
}
