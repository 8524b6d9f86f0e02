/*
 * Packs two unrelated callbacks into one function object. Each constructor fixes kind and stores
 * its arguments in amount, first and second, and invoke casts them back according to kind. The
 * argument given to invoke must suit the kind, an AnimationStep for 0 and a
 * Placeable.PlacementScope for 1, or a cast throws.
 */
package unnamed

import androidx.compose.material3.ThumbNode
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

// kind 0: one step of an animated scroll; kind 1: placement of a thumb
class SliderOffsetAction : (Any?) -> Unit {
    val kind: Int
    val amount: Float
    val first: Any?
    val second: Any?

    constructor(placeable: Placeable, node: ThumbNode, offset: Float) {
        kind = 1
        first = placeable
        second = node
        amount = offset
    }

    constructor(target: Float, consumed: Ref.FloatRef, scrollScope: AnimatedScrollScope) {
        kind = 0
        amount = target
        first = consumed
        second = scrollScope
    }

    override fun invoke(arg: Any?) {
        var target = amount
        when (kind) {
            0 -> {
                val consumed = first as Ref.FloatRef
                val scrollConsumer: ScrollConsumer = second as AnimatedScrollScope
                val step = arg as AnimationStep
                // The step's value is capped at the target. With target 10, a value of 12 gives 10
                // and a value of 7 gives 7; with target -10, a value of -12 gives -10. A zero
                // target leaves coerced at 0.
                var coerced = 0.0f
                if (target > 0.0f) {
                    val current = ((step.valueState as ValueHolder).value as Number).toFloat()
                    if (!(current > target)) {
                        target = current
                    }
                    coerced = target
                } else if (target < 0.0f) {
                    val current = ((step.valueState as ValueHolder).value as Number).toFloat()
                    if (!(current < target)) {
                        target = current
                    }
                    coerced = target
                }
                // consumed holds what earlier steps already handed out, so delta is only the new
                // part: coerced 7 after 4 gives a delta of 3.
                val delta = coerced - consumed.element
                // Stop when the scroll was not fully consumed or the animation went past the target
                if (delta != scrollConsumer.consume(delta) || coerced != ((step.valueState as ValueHolder).value as Number).toFloat()) {
                    step.stop()
                }
                // The full delta is recorded even when consume returned less.
                consumed.element += delta
            }
            else -> {
                val placeable = first as Placeable
                val node = second as ThumbNode
                val scope = arg as Placeable.PlacementScope
                val animatable = node.O
                // Uses the node's O value when it is non-null, otherwise amount; toInt truncates
                // toward zero, so 3.7 gives 3 and -3.7 gives -3.
                Placeable.PlacementScope.n(
                    scope,
                    placeable,
                    if (animatable != null) (animatable.d() as Number).toFloat().toInt() else target.toInt(),
                    0
                )
            }
        }
    }
}
