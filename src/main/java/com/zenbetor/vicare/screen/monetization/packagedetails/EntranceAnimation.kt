/*
 * Runs the entrance animation by resetting size and fade to zero, then animating size to 1000 over
 * 600 ms and fade to 1 over 300 ms.
 */
package com.zenbetor.vicare.screen.monetization.packagedetails

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.animateEntrance(
    entranceAnimationSize: Animatable<Float, AnimationVector1D>,
    entranceAnimationFade: Animatable<Float, AnimationVector1D>
) {
    // Each launch runs in its own coroutine, so size and fade animate in parallel, and this
    // function returns once both are started.
    launch {
        entranceAnimationSize.snapTo(0f)
        entranceAnimationSize.animateTo(1000f, tween(600))
    }

    launch {
        entranceAnimationFade.snapTo(0f)
        entranceAnimationFade.animateTo(1f, tween(300))
    }
}
