/*
 * Immutable snapshot of a picker's temperature list, current selection and animation wait flag.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class PickerCache(
  val temperatures: List<Float>,
  val selectedTemperature: Float,
  val waitForAnimationToFinish: Boolean
)
