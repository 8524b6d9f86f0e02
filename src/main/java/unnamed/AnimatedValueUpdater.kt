/*
 * Runs once per animation frame. It casts the argument to AnimationFrameScope, passes that scope
 * and animatable.c to f.j, then compares the clamped value with the scope's current value. When
 * the two differ, it writes the clamped value into two states, calls block, cancels the frame loop
 * and raises the shared flag. Otherwise it only calls block.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.jvm.internal.Ref

public class AnimatedValueUpdater(val animatable: Animatable<*, *>, val endState: PowerFlagHolder, val block: Function1<Any?, Any?>?,
        val clampingApplied: Ref.BooleanRef): Function1<Any?, Any?>
{ override fun invoke(t: Any?): Any? {
            val scope = t as AnimationFrameScope
            val animatable = this.animatable
            androidx.compose.animation.core.f.j(scope, animatable.c)
            val valueState = scope.valueState as MutableStateImpl
            // clamp the running value to the animatable's bounds
            val clamped = Animatable.a(animatable, valueState.value)
            // Equality through equals decides the branch, so a value that comes back unchanged
            // writes nothing and lets the animation keep running.
            val unchanged = clamped == valueState.value
            val block = this.block
    
            // block runs after both writes, so it sees the animatable already holding the clamped
            // value. clampingApplied is a Ref, so code sharing it learns that the run was stopped
            // here.
            if (!unchanged) {
                (animatable.c.valueState as MutableStateImpl).value = clamped
                (endState.valueState as MutableStateImpl).value = clamped
                if (block != null) {
                    block.invoke(animatable)
                }
                scope.cancelAnimation()
                clampingApplied.element = true
            } else if (block != null) {
                block.invoke(animatable)
            }
            return Unit
        }

}
