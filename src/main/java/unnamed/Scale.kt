/*
 * Scale animation settings: a scale factor defaulting to 0.92, a transform origin and an animation
 * spec.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

public data class Scale(
    val scale: Float = 0.92f,
    val transformOrigin: TransformOrigin,
    val animationSpec: FiniteAnimationSpec<Float>,
)
