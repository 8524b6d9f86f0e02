package unnamed

import com.zenbetor.viconnect.logic.installation.value.SessionPhase

/**
 * Device feature with the phase of the current charging session.
 */
interface SessionPhaseProvider : ValueSource5 {
    val sessionPhase: SessionPhase?
}
