/*
 * Dashboard tile for a dry-contact device that reports either a numeric reading with a consumption
 * status or a plain boolean value; each display helper checks the numeric reading first and falls
 * back to the boolean. bindView sets the header and view id and adds a device-update subscription
 * to disposables. refresh clears that subscription along with the view, so updates flow only
 * between a bindView and the next refresh. bind records an analytics action and then opens the
 * device's details screen from a MainActivity host.
 */
package unnamed

import android.os.Bundle
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import unnamed.Addressable as NetworkDevice

open class DryContactTile constructor(
    private val value: NetworkDevice,
    private val formatter: NotificationParams,
    internal val resources: ResourceStrings2
) : DashboardTilesBase<TileView>() {

    override fun getIndex() = TAG

    /**
     * Collects the update subscriptions added in bindView; refresh clears them, which disposes
     * each one.
     */
    private val disposables = CompositeDisposable()

    final override fun getRepresentation(): TileRepresentation.DashboardTiles = TileRepresentation.DashboardTiles.HeroValue

    /**
     * The %d pattern needs an integral address; for example, address 7 yields
     * DRY_CONTACT_TILE_ID_7.
     */
    override fun getId(): String =
        String.format(Locale.getDefault(), DRY_CONTACT_TILE_ID, value.address)

    init {
        // The created state is not kept.
        FunctionalState(fractal = R.drawable.ic_fractal_electricity_price_tile)
    }

    open val viewId = R.id.dryContactTile

    private val analyticsName = "dashboard_drycontact_other_open"

    /**
     * Only the name field is filled in here, and only when bindView finds a header title.
     */
    private var description = TileContentDescription()

    final override fun refresh() {
        view = null
        disposables.clear()
    }

    final override fun bind(navigator: NavigationManager, featureNavigator: MonetizationFeatureNavigator) {
        // The action is tracked before navigation, so it is recorded even when no details screen
        // opens.
        AnalyticsTracker.trackUserAction(
            getAnalyticsName(),
            AnalyticsNames.UserAction.PressTitle,
            AnalyticsNames.Funnel.Dashboard
        )
        // Throws if the device has no dry contact id.
        val deviceId = value.dryContactId!!
        val tileView = view
        val activityProvider = navigator.activityProvider
        // Only a MainActivity host can open the details fragment, which receives the id under
        // device_id; returning here skips the failure log below.
        if (activityProvider.activity is MainActivity) {
            val activity = activityProvider.activity as MainActivity
            val fragment: AppFragment = DryContactDetailsFragment()
            fragment.arguments = Bundle()
            fragment.requireArguments().putString("device_id", deviceId)
            activity.openFragment(fragment, tileView)
            return
        }
        NavigationManager.logNavigationFailure()
    }

    final override fun bindView(tileView: TileView) {
        super.bindView(tileView)
        // The header is set only while a view is present and getNumericValue supplies a string
        // resource, which the base class never does.
        view?.let { currentView ->
            getNumericValue()?.let { nameRes ->
                val name = resources.getString(nameRes)
                currentView.setHeaderTitle(name)
                description = description.copy(name = name)
            }
            currentView.setFractalSize(0, 0)
        }
        setViewId(viewId)
        // Casts the device to TreeNode3, so a device of another type throws here; the returned
        // subscription goes into disposables for refresh to cancel.
        disposables.add((value as TreeNode3<*>).createNode(TileStateUpdater(this, 3)))
    }

    /**
     * With a numeric reading, only Consuming shows the centred on icon; every other status gives
     * an empty FunctionalState, as does a missing boolean.
     */
    open fun getIcon(netDevice: NetworkDevice): FunctionalState? {
        if (netDevice.numberUnit != null) {
            return when (netDevice.consumptionStatus) {
                ConsumptionStatus.Consuming -> FunctionalState(fractal = R.drawable.ic_obng_energy_meter_on, gravity = FunctionalView.Gravity.Center)
                ConsumptionStatus.Standby,
                ConsumptionStatus.Nothing,
                ConsumptionStatus.Unknown,
                null -> FunctionalState()
            }
        }
        return when (netDevice.booleanValue) {
            true -> FunctionalState(fractal = R.drawable.ic_obng_energy_meter_on, gravity = FunctionalView.Gravity.Center)
            false -> FunctionalState(fractal = R.drawable.ic_obng_energy_meter_off, gravity = FunctionalView.Gravity.Center)
            null -> FunctionalState()
        }
    }

    /**
     * A numeric device always gets a badge: Consuming maps to ic_energy, Standby to ic_off_switch
     * and any other status to ic_warning. A boolean device gets ic_warning only when its value is
     * missing, otherwise null.
     */
    open fun getIconResId(value: NetworkDevice): Int? {
        if (value.numberUnit != null) {
            return when (value.consumptionStatus) {
                ConsumptionStatus.Consuming -> R.drawable.ic_energy
                ConsumptionStatus.Standby -> R.drawable.ic_off_switch
                ConsumptionStatus.Nothing,
                ConsumptionStatus.Unknown,
                null -> R.drawable.ic_warning
            }
        } else if (value.booleanValue == null) {
            return R.drawable.ic_warning
        }
        return null
    }

    /**
     * Numeric devices report their consumption status as text and boolean devices give the on/off
     * string; either kind falls back to the data-unavailable text.
     */
    open fun getStatusText(value: NetworkDevice): String? {
        if (value.numberUnit != null) {
            return when (value.consumptionStatus) {
                ConsumptionStatus.Consuming -> resources.getString(R.string.value_pvImmersionHeater_status_active)
                ConsumptionStatus.Standby -> resources.getString(R.string.value_operatingProgram_standby)
                ConsumptionStatus.Nothing,
                ConsumptionStatus.Unknown,
                null -> resources.getString(R.string.common_data_unavailable)
            }
        }

        val booleanValue = value.booleanValue
        return if (booleanValue != null) {
            resources.getOnOffString(booleanValue)
        } else {
            resources.getString(R.string.common_data_unavailable)
        }
    }

    open fun getValueDescription(value: NetworkDevice): String? {
        return formatter.getDisplayName(value)
    }

    open fun getNumericValue(): Int? {
        return null
    }

    open fun getAnalyticsName(): String {
        return analyticsName
    }

    /**
     * Numeric devices defer to getValueWithUnit; boolean devices get on/off text, or the
     * placeholder when the value is missing, with an empty unit and description.
     */
    open fun getContentDescription(value: NetworkDevice): Value? {
        if (value.numberUnit != null) {
            return getValueWithUnit(value)
        }

        val booleanValue = value.booleanValue
        val text = if (booleanValue != null) resources.getOnOffString(booleanValue) else "\u2010\u2010"

        return Value(
            value = text,
            unit = "",
            description = ""
        )
    }

    /**
     * A formatted power comes back only for Consuming or Standby with a reading that
     * toPowerDecimalOrNull can convert; anything else, such as Unknown, falls through to the
     * placeholder with the Watt unit.
     */
    fun getValueWithUnit(value: NetworkDevice): Value? {
        if ((value.consumptionStatus == ConsumptionStatus.Consuming || value.consumptionStatus == ConsumptionStatus.Standby) && value.numberUnit != null) {
            val numberUnit = value.numberUnit
            if (numberUnit != null) {
                val numberValue = numberUnit.value
                // Throws IllegalArgumentException if the reading carries no unit.
                val addAll = requireNotNull(numberUnit.unit)
                var powerDecimal: PowerDecimal?
                if (addAll.toPowerDecimalOrNull(numberValue).also { powerDecimal = it } != null) {
                    val powerString = powerDecimal!!.formatPower()
                    val powerUnit = powerDecimal!!.formatPowerUnit()
                    // The description joins the power text and the localized unit with a space.
                    return Value(
                        value = powerString,
                        unit = powerUnit,
                        description = "$powerString ${powerDecimal!!.formatPowerUnitLocalized(resources)}"
                    )
                }
            }
        }

        return Value(
            value = "\u2010\u2010",
            unit = com.zenbetor.viconnect.logic.installation.value.Unit.Watt.toString(),
            description = ""
        )
    }

    data class Value(val value: String, val unit: String, val description: String) {}

    internal data class TileContentDescription(
        val name: String? = null,
        val status: String? = null,
        val valueWithUnit: String? = null
    ) {}

    companion object {
        private const val DRY_CONTACT_TILE_ID = "DRY_CONTACT_TILE_ID_%d"

        @JvmField
        val TAG = AppUtils2.orderOfType(DryContactTile::class.java)
    }
}
