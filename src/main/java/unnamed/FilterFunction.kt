/*
 * Picks its behavior by kind: 0 marks a semantics receiver as an assertive live region with value
 * as pane title, 1 checks for a heating-curve circuit on the gateway whose serial equals value,
 * and any other kind parses value into a Time.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as xzb

class FilterFunction(
    private val value: String,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val receiver = p1 as xzb
                receiver.liveRegion = LiveRegionMode.Assertive
                receiver[SemanticsProperties.PaneTitle] = value
                Unit
            }
            1 -> {
                val circuit = p1 as HeatingCircuit
                circuit.isHeatingCurve && circuit.circuitIdentifier.gatewaySerial == value
            }
            else -> {
                p1 as String
                // Trailing empty pieces are dropped and extra pieces are ignored; hour 7 and
                // minutes 30 joined by the separator give Time(7, 30), while fewer than two pieces
                // or non-numeric parts throw.
                val (hour, minutes) = Time.separator
                    .split(value, 0)
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                Time(Integer.parseInt(hour), Integer.parseInt(minutes))
            }
        }

}
