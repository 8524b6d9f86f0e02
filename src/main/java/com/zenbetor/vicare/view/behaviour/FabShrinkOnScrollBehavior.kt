/*
 * Shrinks an ExtendedFloatingActionButton when nested content scrolls down past the touch slop,
 * and extends it when the content scrolls back up or reaches its top. scrollDistance adds up
 * downward scroll across onNestedScroll calls and goes back to zero only when a nested scroll
 * stops at the top. Each callback casts the child to ExtendedFloatingActionButton, so the behavior
 * must be attached to that view type.
 */
package com.zenbetor.vicare.view.behaviour

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FabShrinkOnScrollBehavior(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var scrollDistance = 0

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
        val fab = child as ExtendedFloatingActionButton
        super.onNestedScroll(
            coordinatorLayout,
            fab,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )

        // This is the running total if the current step is added. For example, a scrollDistance of
        // 10 plus a dyConsumed of 15 gives 25, which shrinks the button when the slop is below 25.
        val edgeDistance = scrollDistance + dyConsumed

        val mSlop = ViewConfiguration.get(target.context).scaledTouchSlop

        if (dyConsumed > 0) {
            scrollDistance = edgeDistance
            if (edgeDistance > mSlop && fab.isExtended) {
                // shrink
                fab.shrink()
            }
        } else {
            // On an upward or zero step, scrollDistance is not updated, so scrollDistance -
            // edgeDistance equals -dyConsumed. With dyConsumed -30 and slop 24, 30 > 24 and the
            // button extends. Reaching the top extends it whatever the step size.
            if ((!target.canScrollVertically(-1) || scrollDistance - edgeDistance > mSlop) &&
                fab.isExtended.not()
            ) {
                // extend
                fab.extend()
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val fab = child as ExtendedFloatingActionButton
        // The check uses ==, so only a purely vertical axis is accepted; axes that also have the
        // horizontal bit set do not match.
        return axes == View.SCROLL_AXIS_VERTICAL
    }

    override fun onStopNestedScroll(target: CoordinatorLayout, child: View, target2: View, type: Int) {
        val fab = child as ExtendedFloatingActionButton
        // The total resets only at the top, so downward scroll keeps adding up across separate
        // gestures.
        if (target2.canScrollVertically(-1).not()) {
            scrollDistance = 0

            if (fab.isExtended.not()) {
                // extend
                fab.extend()
            }
        }
    }
}
