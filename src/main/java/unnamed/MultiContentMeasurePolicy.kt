/*
 * Lets a MultiContentMeasurePolicy be used wherever a plain MeasurePolicy is expected. Each
 * measure and intrinsic call runs with the wrapped policy as receiver and forwards the same
 * constraints, height or width unchanged. All sizing decisions therefore stay in the wrapped
 * policy, and the adapter keeps no state beyond that single reference.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.node.f
import androidx.compose.ui.unit.Constraints

/**
 * Adapts a [MultiContentMeasurePolicy] to a [MeasurePolicy].
 */
internal class MultiContentMeasurePolicyImpl(val measurePolicy: MultiContentMeasurePolicy) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(measurePolicy) { measure(f.a(this@measure), constraints) }

  override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(measurePolicy) { minIntrinsicWidth(f.a(this@minIntrinsicWidth), height) }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(measurePolicy) { minIntrinsicHeight(f.a(this@minIntrinsicHeight), width) }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(measurePolicy) { maxIntrinsicWidth(f.a(this@maxIntrinsicWidth), height) }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(measurePolicy) { maxIntrinsicHeight(f.a(this@maxIntrinsicHeight), width) }

  override fun hashCode(): Int = measurePolicy.hashCode()
  /**
   * Two adapters are equal exactly when their wrapped policies are equal, which keeps equals
   * consistent with the hashCode above it.
   */
  override fun equals(other: Any?): Boolean {
    return other is MultiContentMeasurePolicyImpl && measurePolicy == other.measurePolicy
  }

  /**
   * Shows only the wrapped policy, because it is the adapter's sole field.
   */
  override fun toString(): String {
    return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
  }
}
