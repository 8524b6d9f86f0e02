/*
 * Fades the child's background between fully transparent at the top of a scrolling view and opaque
 * elsewhere. When a NestedScrollView dependency changes, the alpha is set at once; on nested
 * scroll events, it is animated. Both paths go through updateBackgroundAlpha, which remembers the
 * last target so repeated values start no new animation.
 */
package com.zenbetor.vicare.view.behaviour

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

class ToolbarTransparentBgOnTopScrollBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var currentAlpha: Int? = null
    private var alphaAnimator: ObjectAnimator? = null

    /**
     * This is the platform's long animation time, converted to Long for
     * ObjectAnimator.setDuration.
     */
    private val animationDuration =
        context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        return dependency is NestedScrollView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (dependency is NestedScrollView) {
            // The method returns false because the child's size and position are never changed
            // here.
            updateBackgroundAlpha(child, dependency.scrollY, animate = false)
        }

        return false
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )

        updateBackgroundAlpha(child, target.scrollY, animate = true)
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Every nested scroll is accepted on any axis, so onNestedScroll runs for all of them.
        return true
    }

    private fun updateBackgroundAlpha(view: View, scrollY: Int, animate: Boolean) {
        // Only an exact offset of 0 gives transparency. Any other value, such as 1, gives full
        // opacity.
        val newAlpha = if(scrollY == 0) 0 else 255

        // currentAlpha starts as null, so the first call always applies a value even when it is 0.
        if ((currentAlpha == null) || (newAlpha != currentAlpha)) {
            currentAlpha = newAlpha

            // Any fade still running is cancelled so it cannot overwrite the new target.
            alphaAnimator?.cancel()
            alphaAnimator = null

            // If the view has no background, nothing is drawn, but currentAlpha still records the
            // new target.
            view.background?.apply {
                if (animate) {
                    // The animator drives the drawable's alpha setter from its current value to
                    // newAlpha.
                    alphaAnimator = ObjectAnimator.ofInt(
                        this,
                        "alpha",
                        newAlpha
                    ).setDuration(animationDuration).also {
                        it.start()
                    }
                } else {
                    alpha = newAlpha
                }
            }
        }
    }
}
