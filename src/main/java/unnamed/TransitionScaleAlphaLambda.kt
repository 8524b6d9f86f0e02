/*
 * Composable modifier lambda that scales and fades content by a Boolean transition: it builds two
 * float animations from the transition, scale on the fast spatial spec and alpha on the fast
 * effects spec, and feeds their current values into a graphicsLayer on the incoming modifier. The
 * suppressions allow access to internal Compose members such as createTransitionAnimation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.createTransitionAnimation
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class TransitionScaleAlphaLambda(private val transition: Transition<Boolean>) :
    Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(composer: Modifier, other: Composer, int: Int): Modifier {
        // This replace group is closed just before the return, and each inner start has a matching
        // end, so the composer's group stack stays balanced.
        other.startReplaceGroup(-1498516085)

        val fastSpatial = motionSchemeSpec<Float>(MotionSchemeKeyTokens.FastSpatial, other)
        val fastEffects = motionSchemeSpec<Float>(MotionSchemeKeyTokens.FastEffects, other)
        val converter = floatVectorConverter

        // Scale: 1 when shown, 0.8 when hidden.
        val isShown = transition.currentState
        other.startReplaceGroup(-1553362193)
        // The start value follows currentState and the end value follows targetState, and nothing
        // moves while the two are equal; going from hidden to shown runs scale 0.8 to 1 and alpha
        // 0 to 1.
        val scaleFrom = if (isShown) 1f else .8f
        other.endReplaceGroup()
        val willBeShown = transition.targetState
        other.startReplaceGroup(-1553362193)
        val scaleTo = if (willBeShown) 1f else .8f
        other.endReplaceGroup()
        transition.segment
        other.startReplaceGroup(386845748)
        other.endReplaceGroup()
        val initialScale = transition.createTransitionAnimation(
            scaleFrom, scaleTo, fastSpatial, converter, other, 196608
        )

        // Alpha: 1 when shown, 0 when hidden.
        val isVisible = transition.currentState
        other.startReplaceGroup(2073045083)
        val alphaFrom = if (isVisible) 1f else 0f
        other.endReplaceGroup()
        val willBeVisible = transition.targetState
        other.startReplaceGroup(2073045083)
        val alphaTo = if (!willBeVisible) 0f else 1f
        other.endReplaceGroup()
        transition.segment
        other.startReplaceGroup(-281714272)
        other.endReplaceGroup()
        val alpha = transition.createTransitionAnimation(
            alphaFrom, alphaTo, fastEffects, converter, other, 196608
        )

        // Both axes read the same scale animation, so content shrinks evenly toward 0.8; reading
        // value during composition makes this lambda recompose on each animation frame.
        val result = composer.graphicsLayer(
            scaleX = initialScale.value,
            scaleY = initialScale.value,
            alpha = alpha.value,
        )
        other.endReplaceGroup()
        return result
    }
}
