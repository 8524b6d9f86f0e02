/*
 * Holds the parcelable view state of the circuit selection screen, whose only field is the
 * selected circuit, null when none.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectcircuit

import android.os.Parcelable
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitScreen.Circuit
import kotlinx.parcelize.Parcelize

class SelectCircuitScreen {
    @Parcelize
    data class SelectCircuitViewState(val selectedCircuit: Circuit? = null) : Parcelable
}
