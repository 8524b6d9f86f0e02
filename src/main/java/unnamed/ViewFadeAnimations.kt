package unnamed

import android.animation.ObjectAnimator
import android.view.View

/**
 * Receiver forms of the fade factories in [AnimationsKt], for Kotlin callers that write
 * `view.fadeIn()` / `view.fadeOut()`. The animators are returned unstarted.
 */
fun View.fadeIn(): ObjectAnimator = AnimationsKt.fadeIn(this)

fun View.fadeOut(): ObjectAnimator = AnimationsKt.fadeOut(this)
