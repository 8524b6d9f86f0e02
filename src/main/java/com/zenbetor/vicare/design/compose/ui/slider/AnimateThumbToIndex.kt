package com.zenbetor.vicare.design.compose.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * Does nothing while the thumb is dragged or already sits at the index, so the spring never fights
 * the user.
 */
internal suspend fun animateThumbToIndex(
    thumbPosition: Animatable<Float, AnimationVector1D>,
    selectedIndex: Int,
    isDragged: State<Boolean>,
) {
    val spring = thumbAnimationSpec
    if (isDragged.value) return
    if (thumbPosition.value != selectedIndex.toFloat()) {
        thumbPosition.animateTo(selectedIndex.toFloat(), animationSpec = spring)
    }
}
