package unnamed

import android.animation.ObjectAnimator
import android.view.View

/**
 * The Kotlin receiver form of [AnimationsKt.animateRotation]: rotates this view from [from] to
 * [to] degrees over the platform short animation time; the animator is returned unstarted.
 */
fun View.animateRotation(from: Float, to: Float): ObjectAnimator =
    AnimationsKt.animateRotation(this, from, to)
