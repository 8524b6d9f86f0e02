package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.HeatingRegulationMode

/**
 * Device feature with the heating regulation mode.
 */
interface HeatingRegulationProvider : ValueSource5 {
    val mode: HeatingRegulationMode?
}
