package unnamed

import android.content.Context

/**
 * Formats the read-only labels of the energy management screen's rows from the app's resource
 * strings: a switch state as on/off, and plain string resources.
 */
class EnergyManagementStateFormatter(private val strings: ResourceStrings2) {

    val context: Context
        get() = strings.context

    fun string(resId: Int): String = strings.getString(resId)

    fun stateLabel(isOn: Boolean): String = strings.getOnOffString(isOn)
}
