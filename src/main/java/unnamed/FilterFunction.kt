package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion

class FilterFunction(
    private val value: String,
    private val kind: Int
) : Function1<Any, Any> {

    /**
     * kind picks the behaviour: 0 sets a semantics property on the receiver, 1 matches a
     * heating-curve circuit by identifier, and any other value parses value as a time.
     */
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val receiver = p1 as xzb
                receiver.liveRegion = LiveRegionMode.Assertive
                receiver.a(SemanticsProperties.d, value)
                Unit
            }
            1 -> {
                val circuit = p1 as HeatingCircuit
                circuit.isHeatingCurve && circuit.circuitIdentifier.value == value
            }
            else -> {
                // value must split into at least hour and minutes, or the destructuring throws.
                // Non-numeric parts throw NumberFormatException.
                p1 as String
                val (hour, minutes) = Time.separator
                    .split(0, value)
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                Time(Integer.parseInt(hour), Integer.parseInt(minutes))
            }
        }

}
