/*
 * Builds display titles for device pages and maps smart grid states to string resources.
 * formatTitle produces one of three forms: a two-line title with the device name and serial
 * number, the bare text, or the text followed by a one-based page number. Both formatted forms use
 * the default locale. The companion lookup does not touch instance state.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup
import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState
import java.util.Locale

class DeviceTitleFormatter(
        val context: Context,
        val deviceNamer: DeviceNameFormatter,
        val boilerTexts: ResourceStrings,
        val smartGridTexts: SourceWrapper<*>,
        val fuelCellTexts: CircuitNameSource
) {

    // With a serial number the device name and serial are appended, otherwise the page number unless only the text is wanted
    fun formatTitle(
            text: String,
            title: String?,
            deviceGroup: DeviceGroup,
            center: Boolean,
            serialNumber: String?,
            asTitleOnly: Boolean,
            currentDevicePage: Int
    ): String {
        // Both conditions are required: a center without a serial number falls through to the
        // plain or paged form. For example, text "Boiler", title "Main" and serial "123" give
        // "Boiler\nMain - S/N 123".
        return if (center && serialNumber != null) {
            // A null or empty title is replaced by the name that deviceNamer derives for the
            // device group.
            String.formatStringWithLocale(
                    Locale.getDefault(),
                    "%s\n%s - S/N %s",
                    text,
                    title.takeUnless { it.isNullOrEmpty() } ?: DeviceNameFormatter.getDeviceName(deviceNamer, deviceGroup, null, 6),
                    serialNumber
            )
        } else {
            if (asTitleOnly) {
                text
            } else {
                // currentDevicePage is zero-based, so page 0 is shown as "Boiler 1".
                String.formatStringWithLocale(Locale.getDefault(), "%s %d", text, currentDevicePage + 1)
            }
        }
    }

    companion object {
        @StringRes
        fun smartGridLabelRes(state: SmartGridState?): Int? = when (state) {
            SmartGridState.Off -> R.string.value_smart_grid_state_off
            SmartGridState.NormalOperation -> R.string.value_smart_grid_state_normal_operation
            SmartGridState.RecommendedOperation -> R.string.value_smart_grid_state_recommended_operation
            SmartGridState.ForcedOperation -> R.string.value_smart_grid_state_forced_operation
            SmartGridState.Dimmed -> R.string.value_smart_grid_state_dimmed
            SmartGridState.Unknown, null -> null
        }
    }

}
