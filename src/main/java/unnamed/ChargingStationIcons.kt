/*
 * Translates charging-station status, sub-status and charging mode values into Android string
 * texts and drawable resource ids. The companion functions only pick resource ids and need no
 * context. The instance methods use the held Resources to turn ids into text. getStatusText builds
 * on getStatusTextResId, and the two short aliases forward to the status methods.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel.Status
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel.SubStatus
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode

class ChargingStationIcons(
    val resources: Resources
) {

    /**
     * Returns null for a null status; every other status resolves through getStatusTextResId and
     * then Resources.getString.
     */
    fun getStatusText(status: VehicleChargingStationModel.Status?): String? {

        return getStatusTextResId(status)?.let { textResId ->
            resources.getString(textResId)
        }
    }

    /** The status text, as the details screen names it: [getStatusText]. */
    fun formatStatus(status: VehicleChargingStationModel.Status?): String? = getStatusText(status)

    /** The status icon, as the details screen names it: [getStatusIcon]. */
    fun statusIcon(status: VehicleChargingStationModel.Status?): Int? = getStatusIcon(status)

    /**
     * Smart, mixed and green get localized labels; any other mode falls back to its enum constant
     * name, which is not translated.
     */
    fun getChargingModeLabel(chargingMode: VehicleChargingStationChargingMode): String {
        return when (chargingMode) {
            VehicleChargingStationChargingMode.smart -> {
                resources.getString(R.string.car_charger_select_charging_mode_smart_mode)
            }

            VehicleChargingStationChargingMode.mixed -> {
                resources.getString(R.string.car_charger_select_charging_mode_mixed_mode)
            }

            VehicleChargingStationChargingMode.green -> {
                resources.getString(R.string.car_charger_select_charging_mode_green_mode)
            }


            else -> chargingMode.name
        }
    }

    /**
     * The count chooses the plural form and is also the format argument, so 1 yields the singular
     * text and 3 yields the plural text with 3 filled in.
     */
    fun formatHours(value: Int): String = resources.getQuantityString(
        R.plurals.common_hour,
        value,
        value
    )

    companion object {

        @JvmStatic
        fun getChargingModeIcon(chargingMode: VehicleChargingStationChargingMode): Int {
            return when (chargingMode) {
                VehicleChargingStationChargingMode.green -> R.drawable.ic_eco
                VehicleChargingStationChargingMode.mixed -> R.drawable.ic_wallbox_mixed_charging
                VehicleChargingStationChargingMode.smart -> R.drawable.ic_smart_charging
                else -> 0
            }
        }

        @JvmStatic
        fun getStatusTextResId(status: VehicleChargingStationModel.Status?): Int? {
            return when (status) {
                Status.Charging -> R.string.common_charging
                Status.Plugged -> R.string.common_plugged
                Status.Unplugged -> R.string.common_unplugged
                Status.Connected -> R.string.common_connected
                Status.Error -> R.string.common_error_Title
                Status.Unknown -> R.string.common_unknown
                null -> null
            }
        }

        @JvmStatic
        fun getSubStatusIcon(subStatus: VehicleChargingStationModel.SubStatus): Int? {
            return when (subStatus) {
                SubStatus.PvExcessNotSufficient -> R.drawable.ic_solar_default_no_production
                SubStatus.OverloadProtectionActive -> R.drawable.ic_overload_protection_default_ok
                SubStatus.ChargingWithReducedPower -> R.drawable.ic_charging_reduced_power
            }
        }

        @JvmStatic
        fun getStatusIcon(status: VehicleChargingStationModel.Status?): Int? {
            return when (status) {
                Status.Charging -> R.drawable.ic_wallbox_charging
                Status.Plugged -> R.drawable.ic_wallbox_plugged
                Status.Unplugged -> R.drawable.ic_wallbox_unplugged
                Status.Connected -> R.drawable.ic_wallbox_plugged
                Status.Error -> R.drawable.ic_warning
                Status.Unknown -> null
                null -> null
            }
        }
    }
}
