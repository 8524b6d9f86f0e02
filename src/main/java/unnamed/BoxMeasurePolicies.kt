@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The measure policy of a Box, for the composables that lay out a Box by hand (Compose's own
 * maybeCachedBoxMeasurePolicy, which the Java screens call as BoxKt.maybeCachedBoxMeasurePolicy).
 */
object BoxMeasurePolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
