/*
 * Lifts a vertical layout when a sibling scroll target moves away from its top. A scroll listener
 * registered on attach reads the target's position. Two ValueAnimators then fade in a shadow view
 * appended after inflation and blend the other children's backgrounds between the lift color and
 * its transparent variant. Each new animation starts from the previous animator's last value, so
 * reversing direction midway does not jump. The target id and lift color come from XML attributes
 * read in init.
 */
package com.zenbetor.vicare.view.toolbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.annotation.ColorRes
import com.zenbetor.vicare.mobile.AppResources

/**
 * Vertical layout that adds a shadow view to itself, which fades in and tints its other
 * children with the lift color while the scroll target is scrolled away from the top.
 */
class LiftOnScroll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts invisible, with height and drawable taken from app resources, and only shows once
     * alphaAnimator raises its alpha.
     */
    private val shadowView = View(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(AppResources.Dimen.liftShadowHeight)
        )
        alpha = 0f
        setBackgroundResource(AppResources.DrawableIds.liftShadow)
    }

    private var scrollTarget: View? = null
    /**
     * Stays NO_ID when the attribute is absent, in which case no scroll listener is registered.
     */
    private var scrollTargetId = View.NO_ID
    @ColorRes var liftColor: Int = 0
        set(value) {
            field = value
            // Same color with zero alpha
            liftColorRgb = value and 0xffffff
        }
    /**
     * Transparent end of the color animation; for example, liftColor 0xFF2196F3 gives 0x002196F3,
     * so the blend fades the same hue in and out.
     */
    private var liftColorRgb: Int = 0

    private var alphaAnimator: ValueAnimator? = null
    private var colorAnimator: ValueAnimator? = null

    /**
     * Kept in a field so the same instance can be removed when the target detaches.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { handleScrollChanged(this) }

    companion object {
        private fun handleScrollChanged(liftOnScroll: LiftOnScroll) {
            // The layout lifts once the target can scroll upward or reports a positive scrollY.
            liftOnScroll.scrollTarget?.let { target ->
                val lift = target.canScrollVertically(-1) || target.scrollY > 0
                // True only when the target can scroll both ways, that is, somewhere in the middle
                // of its content.
                val fromMiddle = target.canScrollVertically(-1) && target.canScrollVertically(1)
                liftOnScroll.animateShadowAlpha(lift, fromMiddle)
                liftOnScroll.animateLiftColor(lift, fromMiddle)
            }
        }

        private fun applyShadowAlpha(liftOnScroll: LiftOnScroll, animator: ValueAnimator) {
            liftOnScroll.shadowView.alpha = animator.animatedValue as Float
        }

        private fun applyLiftColor(liftOnScroll: LiftOnScroll, animator: ValueAnimator) {
            // Every child except the shadow view gets the interpolated color as its background.
            liftOnScroll.children.forEach {
                if (it != liftOnScroll.shadowView) {
                    it.setBackgroundColor(animator.animatedValue as Int)
                }
            }
        }
    }

    private fun animateShadowAlpha(@Suppress("LocalVariableName") _showShadow: Boolean, fromMiddle: Boolean) {
        var startAlpha: Float
        val endAlpha: Float

        if (_showShadow) {
            startAlpha = 0f
            endAlpha = 1f
        } else {
            startAlpha = 1f
            endAlpha = 0f
        }

        // Reusing the last animated value, even from a finished animator, lets a reversal continue
        // from the current alpha; a fade-in stopped at 0.4 now fades out from 0.4 to 0.
        val oldAlpha = alphaAnimator?.animatedValue
        if (oldAlpha is Float) {
            startAlpha = oldAlpha
        }

        // While the target is mid-content and the color animation is still running, nothing is
        // restarted, so repeated scroll events do not reset the animation.
        if (colorAnimator?.isRunning == true && fromMiddle) {
            return
        }
        // Cancelling first stops the old animator from writing alpha alongside the new one.
        alphaAnimator?.cancel()
        alphaAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addUpdateListener { applyShadowAlpha(this@LiftOnScroll, it) }
            start()
        }
    }

    private fun animateLiftColor(@Suppress("LocalVariableName") _showLift: Boolean, fromMiddle: Boolean) {
        var startColor: Int
        val endColor: Int

        if (_showLift) {
            startColor = liftColorRgb
            endColor = liftColor
        } else {
            startColor = liftColor
            endColor = liftColorRgb
        }

        val oldColor = colorAnimator?.animatedValue
        if (oldColor is Int) {
            startColor = oldColor
        }

        if (colorAnimator?.isRunning == true && fromMiddle) {
            return
        }
        colorAnimator?.cancel()
        colorAnimator = ValueAnimator.ofArgb(startColor, endColor).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addUpdateListener { applyLiftColor(this@LiftOnScroll, it) }
            start()
        }
    }

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        orientation = LinearLayout.VERTICAL
        val array = context.obtainStyledAttributes(attrs, AppResources.Styleable.LiftOnScroll)
        try {
            // Default value
            val defaultColor = 0

            // View variables
            scrollTargetId = array.getResourceId(
                AppResources.Styleable.LiftOnScroll_scrollTarget,
                View.NO_ID
            )
            liftColor = array.getColor(AppResources.Styleable.LiftOnScroll_liftColor, defaultColor)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrollTargetId != NO_ID) {
            // The target is looked up through the parent, so it must be a sibling or another
            // descendant of that parent.
            scrollTarget = (parent as View).findViewById(scrollTargetId)
            // Stop listening for scroll changes once the target is detached
            scrollTarget?.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                // Both listeners are removed when the target leaves the window, ending scroll
                // callbacks for it.
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })

            scrollTarget?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The shadow is appended after the inflated children, making it the bottom child, and the
        // check keeps it from being added twice.
        if (!children.contains(shadowView)) {
            addView(shadowView)
        }
    }
}
