/*
 * Springs the slider thumb to the position of the selected index unless a drag is in progress. The
 * thumb position is kept in index units, so index 3 means a value of 3.0.
 */
package com.zenbetor.vicare.design.compose.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State

/** The thumb's spring: damping ratio 1, stiffness 400, as SliderDefinedOptionsKt.sliderSpring. */
private val thumbAnimationSpec: SpringSpec<Float> = spring(dampingRatio = 1f, stiffness = 400f)

internal suspend fun animateThumbToIndex(
    thumbPosition: Animatable<Float, AnimationVector1D>,
    selectedIndex: Int,
    isDragged: State<Boolean>,
) {
    val spring = thumbAnimationSpec
    // Returns without touching the animation while a drag is in progress, so this call never moves
    // a thumb that is being dragged.
    if (isDragged.value) return
    // Uses exact float comparison: a thumb at 2.4 with index 3 animates to 3.0, while one already
    // at 3.0 starts no animation.
    if (thumbPosition.value != selectedIndex.toFloat()) {
        thumbPosition.animateTo(selectedIndex.toFloat(), animationSpec = spring)
    }
}
