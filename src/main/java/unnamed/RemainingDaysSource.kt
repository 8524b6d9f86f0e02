package unnamed

import com.zenbetor.viconnect.logic.installation.value.NumberUnit

/**
 * Device feature with the days remaining.
 */
interface RemainingDaysSource : ValueSource5 {
    val remaining: NumberUnit<Float>?
}
