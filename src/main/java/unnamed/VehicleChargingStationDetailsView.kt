package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams
import com.zenbetor.vicare.screen.legend.LegendFragment

/**
 * The vehicle charging station details screen (VehicleChargingStationDetailsFragment) as
 * VehicleChargingStationDetailsPresenter fills it: title, hero value, charging labels, the
 * functional state and its tint, sub-status and its description, exception states, the legend and
 * the menu items.
 */
interface VehicleChargingStationDetailsView {
    fun updateThemeColors(vehicleFunctionalState: FunctionalState, backgroundTintAttr: Int)

    fun hideChargingMenuItems()

    fun showStatusDialog(modeIcon: Int, modeText: Int?)

    fun showExceptionStateSheet(exceptionStateBottomSheetParams: ExceptionStateBottomSheetParams?)

    fun showHeroValue(item: HeroValueItem)

    fun hideMenuItems()

    fun showSubStatusDescription(params: DescriptionBottomSheetFragment.Params)

    fun showSubStatus(subStatusIcon: Int, subStatusText: Int)

    fun setChargingStatus(ampTextRes: Int?, text: String?, ampFlagVisibility: Boolean)

    fun showLegendBottomSheet(configuration: LegendFragment.Configuration?)

    fun showChargingLabels(chargeEnergyLabel: String?, chargeTimeLabel: String?)

    fun setTitle(title: String?)

    fun clearSubStatus()

    fun showMenuItem(@DrawableRes icon: Int, title: String, caption: String?)
}
