/*
 * Moves the slider thumb to a new position at once, without animation; Animatable.snapTo also
 * cancels any animation running on it.
 */
package com.zenbetor.vicare.design.compose.ui.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapThumb(
    thumbPosition: Animatable<Float, AnimationVector1D>,
    newValue: Float,
) {
    thumbPosition.snapTo(newValue)
}
