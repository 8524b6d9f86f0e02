/*
 * Dashboard tile for burner diagnostics. bindView subscribes the tile to the burner status source
 * and, when there is one, to the boiler model, then sets a title that depends on whether the
 * gateway is a gas hybrid. Both subscriptions go into one CompositeDisposable. refresh clears it
 * before detaching the view, so a later bindView can subscribe again. bind records an analytics
 * action and opens the diagnostic screen as an expanded tile inside MainActivity. The
 * accessibility text is built from the contentDescription field by updateContentDescription, which
 * must be called after that field is replaced for the view to show the change.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.screen.details.burner.BurnerDiagnosticScreen
import com.zenbetor.vicare.view.temperatureview.TemperatureValueWidget
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.BoilerModel
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import unnamed.TileStateUpdater as BurnerStatusObserver

class BurnerDiagnosticTile(
    val gatewayModel: GatewayModel,
    val boilerModel: BoilerModel?,
    val burnerStatusSource: ValueHolderState,
    val resources: ResourceStrings2,
    val tileScope: BurnerStatusProvider,
    ) : DashboardTilesBase<TileView2<*>>() {
    val burnerStatusFlow = BurnerTileMapper(true)
    /**
     * The feature id of the status source is appended, so tiles for different features get
     * different ids.
     */
    override fun getId() = "BURNER_DIAGNOSTIC_TILE_ID_" + burnerStatusSource.source.featureId
    /**
     * Holds every subscription made in bindView; clear disposes them but leaves the container
     * usable for the next bind.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()
    override fun getIndex() = logTag

    var contentDescription = TileContentDescription()

    override fun getRepresentation() = TileRepresentation.DashboardTiles.Temperature

    override fun refresh() {
        // Disposes the subscriptions from bindView before the view reference is dropped.
        disposables.clear()

        view = null
    }

    override fun bind(centerActivityStarter: NavigationManager, fragmentActivityStarter: MonetizationFeatureNavigator) {
        AnalyticsTracker.trackUserAction(
            "dashboard_burner_diagnostic_open",
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        // The screen id comes from the boiler model's source, not from burnerStatusSource; with no
        // boiler or no source it falls back to an empty string.
        var tileId: String? = null
        val boiler = boilerModel
        val source = boiler?.source
        val contentType = view
        if (source != null) {
            tileId = source.featureId
        }
        if (tileId == null) {
            tileId = ""
        }
        val activityProvider = centerActivityStarter.activityProvider
        // Navigation only happens from MainActivity; any other current activity, or none, ends in
        // logNavigationFailure without opening anything.
        if (activityProvider.getCurrentActivity() is MainActivity) {
            val contentView = activityProvider.getCurrentActivity() as MainActivity
            val params = BurnerDiagnosticScreen.Params(tileId)

            val diagnosticFragment: AppFragment = BurnerDiagnosticFragment()
            val extras = diagnosticFragment.getOrCreateArguments()

            // The params travel in the fragment's arguments under the PARAMS key, so this key must
            // match the one the diagnostic fragment reads.
            extras.putParcelable("PARAMS", params)
            contentView.openExpandedTile(
                diagnosticFragment,
                contentType
            )
            return
        }
        NavigationManager.logNavigationFailure()
    }

    override fun bindView(dialogView: TileView2<*>) {
        super.bindView(dialogView)
        // Each call adds new subscriptions, so refresh has to run between two binds or the earlier
        // ones stay active beside the new ones.
        val updateDisposable = burnerStatusSource.observe(BurnerStatusObserver(this, 0))
        disposables.add(updateDisposable)

        val boiler = boilerModel
        if (boiler != null) {
            // With a boiler, the placeholder branch is skipped and the boiler model is observed as
            // well.
            disposables.add(boiler.observe(BoilerModelObserver(this, 0)))
        } else {
            // Without a boiler model only the temperature placeholder is shown.
            view?.content?.let { content ->
                val binding = content.binding
                (binding.icon as ImageView).visibility = View.GONE
                val temperatureWidget = binding.temperatureWidget as TemperatureValueWidget
                temperatureWidget.visibility = View.VISIBLE
                temperatureWidget.showPlaceholder()
            }
        }

        val isGasHybrid = gatewayModel.isGasHybrid()
        setViewId(R.id.burnerDiagnosticTile)
        // The same gas hybrid check also picks the base accessibility sentence in
        // updateContentDescription.
        val titleRes = if (isGasHybrid) {
            R.string.screen_dashboard_tile_title_burner_diagnostic_gas_hybrid
        } else {
            R.string.screen_dashboard_tile_title_burner_diagnostic
        }
        (dialogView as TileView).setHeaderInfo(resources.getString(titleRes))
    }

    /**
     * Builds the accessibility text line by line: a base sentence, then a formatted current-status
     * line and a flow temperature line, each only when its value is non-null and non-empty. For
     * example, status "On" and temperature "45 °C" give three lines, while a default
     * TileContentDescription gives only the base sentence. Nothing is written when no view is
     * bound.
     */
    fun updateContentDescription() {
        val resources = resources
        val builder = StringBuilder(
            if (gatewayModel.isGasHybrid()) {
                resources.getString(R.string.tile_burnerStatus_description)
            } else {
                resources.getString(R.string.tile_heatingSystemStatus_description)
            }
        )

        val status = contentDescription.currentStatus
        val temperature = contentDescription.currentTemperature

        if (!status.isNullOrEmpty()) {
            builder.append("\n").append(
                StringFormatter.format(
                    resources.context,
                    R.string.tile_currentStatus_description,
                    contentDescription.currentStatus
                )
            )
        }

        if (!temperature.isNullOrEmpty()) {
            builder.append("\n").append(resources.getString(R.string.common_flowTemperature)).append(" ").append(
                temperature
            )
        }

        view?.contentDescription = builder.toString()
    }

    /**
     * Values read by updateContentDescription; a null or empty field drops its line from the text.
     */
    data class TileContentDescription(

        val currentStatus: String? = null,

        val currentTemperature: String? = null,
    )

    companion object {
        val logTag = AppUtils2.orderOfType(BurnerDiagnosticTile::class.java)
    }
}
