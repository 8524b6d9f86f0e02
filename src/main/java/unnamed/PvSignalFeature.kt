package unnamed

import com.zenbetor.viconnect.logic.installation.value.PvSignalState

/**
 * Device feature with the current state of the photovoltaic plant's signal output.
 */
interface PvSignalFeature : ValueSource5 {
    val currentState: PvSignalState?
}
