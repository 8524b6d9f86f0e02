/*
 * Ventilation dashboard tile. bindView attaches a view and subscribes a DashboardTileUpdater to
 * the data source, keeping that subscription in subscriptions. refresh disposes those
 * subscriptions, resets the view to the generic tile size and detaches it. bind opens the
 * ventilation details fragment as an expanded tile, but only when the current activity is
 * MainActivity.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.vicare.screen.details.ventilation.VentilationDetailsScreen

class VentilationTile(

    private val dataSource: VentilationStatus,

    internal val resources: Resources,

    private val dimens: ResourceStrings2

) : DashboardTilesBase<TileView2<TileContent.VentilationContent>>() {

    override fun getIndex(): Int = TYPE_ID

    private var detailsOpened: Boolean = false

    override fun getId(): String = TILE_ID

    var contentDescription = TileContentDescription(null)

    /**
     * Whether the ventilation device is an air purifier; the tile's update (DashboardTileUpdater)
     * sets it first and reads it for the mapper, level locator, title and description.
     */
    var isAirPurifier: Boolean = false

    override fun getRepresentation(): TileRepresentation.DashboardTiles = TileRepresentation.DashboardTiles.Ventilation

    private val subscriptions: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun refresh() {
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // bindView can add to it again.
        subscriptions.clear()
        view?.apply {
            // Width and height both read the same dimension, so the tile is square.
            val tileWidth = dimens.getPixelSize(R.dimen.fractal_generic_tile_size)
            val tileHeight = dimens.getPixelSize(R.dimen.fractal_generic_tile_size)
            setFractalSize(
                tileWidth,
                tileHeight
            )
        }
        // The view is dropped only after resizing. A second refresh finds it null and skips the
        // resize.
        view = null
    }

    override fun bind(navigationManager: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {

        // This view may be null if no view is bound; it is passed unchanged to openExpandedTile.
        val view = this.view

        // With detailsOpened at its initial false, expand is true.
        val expand = !detailsOpened

        val activityProvider = navigationManager.activityProvider
        if (activityProvider.currentActivity is MainActivity) {

            val activity = activityProvider.currentActivity as MainActivity

            val args = VentilationDetailsScreen.Params(expand)
            val fragment: AppFragment = VentilationDetailsFragment()
            // The Params go into the fragment's argument bundle under the key "PARAMS".
            fragment.ensureArguments().putParcelable(
                "PARAMS", args
            )

            activity.openExpandedTile(fragment, view)
        } else {
            // In any other activity nothing is opened; only a failure is logged.
            NavigationManager.logNavigationFailure()
        }
    }

    data class TileContentDescription(val ventilationLevel: String?)

    override fun bindView(view: TileView2<TileContent.VentilationContent>) {
        super.bindView(view)

        setViewId(R.id.ventilationTile)

        /**
         * The update subscription is kept in subscriptions, the same holder refresh calls clear() on
         * first.
         */
        val subscribe = dataSource.findChild(DashboardTileUpdater(this, 2))

        subscriptions.add(subscribe)
    }

    companion object {
        private val TILE_ID = "VENTILATION_TILE_ID"

        /**
         * Computed once when the companion is initialized, and getIndex returns it on every call.
         */
        val TYPE_ID: Int = AppUtils2.orderOfType(VentilationTile::class.java)
    }

}
