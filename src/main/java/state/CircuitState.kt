package state

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How the heating circuit details screen draws its card for the circuit's current state
 * (HeatingCircuitDetailsFragment.applyState): whether the content is shown inverted, the card's
 * background colour and the fractal graphic anchored to the temperature picker.
 */
interface CircuitState {

    /** True when the views on the card are drawn in their inverted (light on dark) colours. */
    val isInverted: Boolean

    @ColorRes
    fun backgroundColorRes(): Int

    @DrawableRes
    fun iconRes(): Int
}
