package com.zenbetor.vicare.screen.dashboard.demo

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import kotlin.math.abs

/**
 * Moves the scenario switcher time indicator towards the remaining progress
 * of the last emitted [ScenarioSwitcherViewState], on a scale of 0..1000.
 *
 * - Zero progress snaps the [Animatable] to 1000.
 * - If the gap to the new value is larger than 1.1 time steps (1000 / timeUpperBound each),
 *   the indicator snaps to it, else it is animated linearly over one second.
 */
@Suppress("MagicNumber")
@Composable
fun animateScenarioProgress(
    animatedValue: Animatable<Float, AnimationVector1D>,
    viewState: ScenarioSwitcherViewState,
) {
    LaunchedEffect(key1 = viewState) {
        with(viewState) {
            // An exact zero jumps straight to 1000 and never animates back to it.
            if (progressNormalized == 0f) {
                animatedValue.snapTo(1000f)
            } else {
                val stateUpdatedValue = (1 - progressNormalized) * 1000f
                // Example: timeUpperBound 20 gives steps of 50, so gaps above 55 snap. A
                // timeUpperBound of 0 makes this infinite, so every change animates.
                val maxDiff = 1 / timeUpperBound.toFloat() * 1000f * 1.1f
                val currentAnimatedValueDiff = abs(animatedValue.value - stateUpdatedValue)
                if (currentAnimatedValueDiff > maxDiff) {
                    animatedValue.snapTo(stateUpdatedValue)
                } else {
                    // Suspends for the full second. A new viewState cancels this effect, and the
                    // next run starts from wherever the value stopped.
                    animatedValue.animateTo(
                        targetValue = stateUpdatedValue,
                        animationSpec = tween(
                            durationMillis = 1000,
                            easing = LinearEasing,
                        ),
                    )
                }
            }
        }
    }
}
