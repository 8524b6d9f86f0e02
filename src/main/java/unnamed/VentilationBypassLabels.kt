/*
 * Maps ventilation bypass working modes to the string resource IDs of their labels.
 */
package unnamed

import android.content.res.Resources
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationBypassWorkingMode

class VentilationBypassLabels(private val resources: Resources) {

    companion object {
        /**
         * Modes dynamic and smooth get their own labels; every other mode falls back to the
         * unknown operating mode label.
         */
        @StringRes
        fun getWorkingModeLabel(mode: VentilationBypassWorkingMode): Int =
            when (mode) {
                VentilationBypassWorkingMode.dynamic -> R.string.value_ventilation_bypass_workingType_dynamic
                VentilationBypassWorkingMode.smooth -> R.string.value_ventilation_bypass_workingType_smooth
                else -> R.string.value_operatingMode_unknown
            }
    }
}
