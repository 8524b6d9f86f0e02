/*
 * A function object that runs one of two jobs, chosen by kind: an analysis on a matched data
 * source, or one frame step of a scroll driven by an animation. Kind 0 casts the four captured
 * values to two strings, a Resolution and a LocalDateRange, and passes them on together with the
 * argument's source and matched properties. Any other kind treats the argument as an animation
 * scope and moves the scroll by the change since the last frame. That running position is kept in
 * a shared float ref.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.Resolution
import java.io.Serializable
import kotlin.jvm.internal.Ref

class AnalysisResolutionLambda(
    val kind: Int,
    val first: Serializable?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val firstValue = first as String
                val secondValue = second as String
                val resolution = third as Resolution
                val dateRange = fourth as LocalDateRange
                val sourceProperties = obj as CompositeAnalysisDataSource.SourceProperties
                return sourceProperties.source.analyzeWithProperties(
                    firstValue,
                    secondValue,
                    sourceProperties.matchedProperties,
                    resolution,
                    dateRange
                )
            }
            else -> {
                val previousValue = first as Ref.FloatRef
                val scrollable = second as androidx.compose.foundation.gestures.i
                val scrollScope = third as vk9
                val stopCondition = fourth as af9
                val animationScope = obj as bb0
                // The delta is the scope's current value as a float minus the amount already
                // applied; for example, a current value of 30 with 20 applied gives 10.
                val delta = ((animationScope.e as bhc).value as Number).toFloat() - previousValue.element
                if (!rv1.l(delta)) {
                    // Cancels when the scroll did not consume the whole delta
                    if (!rv1.l(delta - scrollable.e(scrollScope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    // The ref moves forward only after the scroll step passes the check, so the
                    // next frame measures its delta from the applied position.
                    previousValue.element += delta
                }
                // stopCondition gets the running total after this frame, and a true result calls
                // a() on the scope.
                if (stopCondition.invoke(previousValue.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }
        }
    }
}
