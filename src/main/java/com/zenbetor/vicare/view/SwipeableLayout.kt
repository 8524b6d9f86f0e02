/*
 * Hosts a main child and optional left and right children that a horizontal swipe reveals by
 * scrolling this layout's content. Child roles come from resource ids read from XML attributes.
 * onLayout places the main view at the padding origin, the left view at negative x and the right
 * view past the main view's right edge. dispatchTouchEvent follows each gesture: moves scroll the
 * content and clamp it to the side views, and lifting the finger picks a settled state and
 * animates there through the Scroller, which computeScroll advances frame by frame. A layout pass
 * must run before touch handling, since it assigns mainView and mainViewLp.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.zenbetor.vicare.mobile.AppResources
import kotlin.math.abs
import kotlin.math.max

class SwipeableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Settled content position: CLOSED at scrollX 0, LEFT_OPENED at the left view's left edge
     * (negative scrollX), RIGHT_OPENED at the offset that fully shows the right view.
     */
    enum class State {
        LEFT_OPENED, RIGHT_OPENED, CLOSED
    }

    private var state = State.CLOSED
    /**
     * Created in initialize, which init calls, so it exists before any touch or scroll callback.
     */
    private lateinit var scroller: Scroller
    private val lastTouch: PointF = PointF()
    /**
     * Where the current gesture went down; compared with the up position to get swipeDistance,
     * while lastTouch advances with each horizontal move.
     */
    private val downTouch: PointF = PointF()
    private var touchSlop = 0
    private var leftView: View? = null
    private var leftViewId = -1
    private var rightView: View? = null
    private var rightViewId = -1
    /**
     * Assigned in onLayout from the child whose id is mainViewId; reading it before a layout pass,
     * or when no child has that id, throws.
     */
    private lateinit var mainView: View
    private lateinit var mainViewLp: MarginLayoutParams
    private var mainViewId = -1
    /**
     * downTouch.x minus the up x: positive when the finger moved left (toward the right view),
     * negative when it moved right.
     */
    private var swipeDistance = 0f
    /**
     * Children with a MATCH_PARENT dimension found while this layout's own size was not exact;
     * filled in onMeasure and re-measured once that size is known.
     */
    private val matchParentViews: MutableList<View> = ArrayList(1)
    /**
     * Set on up or cancel when the swipe passed touch slop, then cleared by onInterceptTouchEvent
     * when it takes that event from the child.
     */
    private var moved = false

    init {
        this.initialize(context, attrs, defStyleAttr)
    }

    /**
     * Picks the state to animate to after a gesture. A swipe within touch slop keeps the current
     * state. Otherwise a side view opens only when the swipe went toward it and the content is
     * scrolled past 30% of that view's width; e.g. with a 200 px left view and scrollX -70, 70 >
     * 60 gives LEFT_OPENED, while scrollX -50 falls through to CLOSED.
     */
    private fun computeSettledState(): State {
        if (touchSlop >= abs(swipeDistance)) {
            return state
        }
        if (swipeDistance < 0) {
            // swiped left to right
            if (scrollX < 0) {
                if (leftView != null && abs(0.3f * leftView!!.width) < abs(scrollX)) {
                    return State.LEFT_OPENED
                }
            }
            if (scrollX > 0) {
                if (rightView != null) {
                    return State.CLOSED
                }
            }
        } else if (swipeDistance > 0) {
            // swiped right to left
            if (scrollX > 0) {
                if (rightView != null && abs(0.3f * rightView!!.width) < abs(scrollX)) {
                    return State.RIGHT_OPENED
                }
            }
            if (scrollX < 0) {
                if (leftView != null) {
                    return State.CLOSED
                }
            }
        }
        return State.CLOSED
    }

    /**
     * Scrolls the content by the horizontal finger delta. dx is previous minus current raw x, so
     * moving the finger left gives positive dx and scrollBy shifts content left, toward the right
     * view. Moves that are mostly vertical, or vertical beyond touch slop, are skipped and do not
     * advance lastTouch.
     */
    private fun handleMove(event: MotionEvent) {
        val dx = lastTouch.x - event.rawX
        val dy = lastTouch.y - event.rawY
        val isUpDownScroll = (abs(dy) > touchSlop
                || abs(dy) > abs(dx))

        if (!isUpDownScroll) {
            scrollBy(dx.toInt(), 0)
            // The sign of scrollX tells which side view is showing, so only that side's bound is
            // enforced.
            if (scrollX < 0) {
                clampToLeftView()
            } else if (scrollX > 0) {
                clampToRightView()
            }
            // The parent is told to stop intercepting only once a single step exceeds touch slop;
            // smaller steps leave it free to intercept.
            if (abs(dx) > touchSlop) {
                // disallow parent handling this scroll gesture
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Raw coordinates are screen-relative, so they do not shift as this layout's content
            // scrolls.
            lastTouch[event.rawX] = event.rawY
        }
    }

    /**
     * Reads the three child ids from the SwipeableLayout styleable, with -1 when an attribute is
     * absent. The TypedArray is recycled in finally even if a read throws.
     */
    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        scroller = Scroller(context)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.SwipeableLayout,
            defStyleAttr,
            0
        )
        try {
            leftViewId = typedArray.getResourceId(
                AppResources.Styleable.SwipeableLayout_leftViewId,
                -1
            )
            rightViewId = typedArray.getResourceId(
                AppResources.Styleable.SwipeableLayout_rightViewId,
                -1
            )
            mainViewId = typedArray.getResourceId(
                AppResources.Styleable.SwipeableLayout_mainViewId,
                -1
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Second measure pass for children collected in onMeasure, now that this layout's measured
     * size is set. A MATCH_PARENT dimension gets an exact spec of the measured size minus margins
     * (width 400 with margins 16 and 16 gives exactly 368); other dimensions are measured against
     * the incoming spec.
     */
    private fun measureMatchParentViews(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (child in matchParentViews) {
            val lp = child.layoutParams as MarginLayoutParams
            var childWidthMeasureSpec: Int
            if (lp.width == LayoutParams.MATCH_PARENT) {
                childWidthMeasureSpec = makeMeasureSpec(
                    max(
                        0,
                        measuredWidth - lp.leftMargin - lp.rightMargin
                    ),
                    EXACTLY
                )
            } else {
                childWidthMeasureSpec =
                    getChildMeasureSpec(widthMeasureSpec, lp.leftMargin + lp.rightMargin, lp.width)
            }
            var childHeightMeasureSpec: Int
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightMeasureSpec = makeMeasureSpec(
                    max(
                        0,
                        measuredHeight - lp.topMargin - lp.bottomMargin
                    ),
                    EXACTLY
                )
            } else {
                childHeightMeasureSpec =
                    getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height)
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
        }
    }

    /**
     * Uses sizes from onMeasure and refreshes mainViewLp, which clamping and settling later read.
     * The left view ends at x equal to minus its right margin, left of the origin, so only
     * negative scrollX shows it; the right view begins after the main view's right edge plus both
     * margins and is shown by positive scrollX.
     */
    private fun layoutChildren() {
        val parentLeft = this.paddingLeft
        val parentTop = this.paddingTop

        // layout mainView
        mainViewLp = mainView.layoutParams as MarginLayoutParams
        mainView.layout(
            parentLeft + mainViewLp.leftMargin,
            parentTop + mainViewLp.topMargin,
            parentLeft + mainViewLp.leftMargin + mainView.measuredWidth,
            parentTop + mainView.measuredHeight + mainViewLp.topMargin
        )

        // layout leftView
        val leftViewLp = leftView?.layoutParams as MarginLayoutParams?
        leftView?.layout(
            (leftViewLp?.leftMargin ?: 0) + ((leftViewLp?.rightMargin
                ?: 0) - (leftView?.measuredWidth ?: 0)),
            parentTop + (leftViewLp?.topMargin ?: 0),
            -(leftViewLp?.rightMargin ?: 0),
            (leftView?.measuredHeight ?: 0) + parentTop + (leftViewLp?.topMargin ?: 0)
        )

        // layout rightView
        val rightViewLp = rightView?.layoutParams as MarginLayoutParams?
        rightView?.layout(
            mainView.right + mainViewLp.rightMargin + (rightViewLp?.leftMargin ?: 0),
            parentTop + (rightViewLp?.topMargin ?: 0),
            (rightView?.measuredWidth ?: 0) + mainView.right + mainViewLp.rightMargin + (rightViewLp?.leftMargin
                ?: 0),
            (rightView?.measuredHeight ?: 0) + parentTop + (rightViewLp?.topMargin ?: 0)
        )
    }

    /**
     * With no left view the content snaps back to 0; otherwise scrollX may not go below the left
     * view's left edge, e.g. a 200 px left view with no margins has left -200, so scrollX -250
     * becomes -200.
     */
    private fun clampToLeftView() {
        if (leftView == null) {
            scrollTo(0,0)
        } else if (scrollX < leftView!!.left) {
            scrollTo(leftView!!.left, 0)
        }
    }

    private fun clampToRightView() {
        if (rightView == null) {
            scrollTo(0,0)
        } else {
            // Right bound: how far the right view's right edge lies past the main view's outer
            // edge; main right 1080 and a 300 px right view with zero margins ending at 1380 give
            // 300.
            val maxOffset = rightView!!.right - mainView.right - mainViewLp.rightMargin
            if (scrollX > maxOffset) {
                scrollTo(maxOffset, 0)
            }
        }
    }

    /**
     * Starts a Scroller animation with its default duration from the current scrollX to the chosen
     * state's target; invalidate leads to computeScroll, which steps the animation.
     */
    private fun startSettleScroll() {
        state = computeSettledState()
        when (state) {
            State.LEFT_OPENED -> scroller.startScroll(
                scrollX, 0, if (leftView == null) {
                    0
                } else {
                    leftView!!.left - scrollX
                }, 0
            )

            State.RIGHT_OPENED -> {
                val offset =
                    if (rightView == null) {
                        0
                    } else {
                        rightView!!.right - mainView.right - mainViewLp.rightMargin - scrollX
                    }
                scroller.startScroll(scrollX, 0, offset, 0)
            }

            else -> scroller.startScroll(scrollX, 0, 0 - scrollX, 0)
        }
        invalidate()
    }

    /**
     * While the Scroller runs, applies its position and requests another frame; currY stays 0
     * because every scroll starts with dy 0.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    /**
     * Sees each event before children do. Down resets the gesture; move scrolls the content and
     * still passes the event on; up or cancel measures the whole swipe, sets moved past slop and
     * starts settling before super dispatches, so onInterceptTouchEvent sees the new values.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                lastTouch[ev.rawX] = ev.rawY
                downTouch.set(lastTouch)
            }
            MotionEvent.ACTION_MOVE -> {
                handleMove(ev)
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                swipeDistance = downTouch.x - ev.rawX
                if (abs(swipeDistance) > touchSlop) {
                    moved = true
                }
                this.startSettleScroll()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * XML-inflated children get MarginLayoutParams, which the casts in measuring and layout rely
     * on.
     */
    override fun generateLayoutParams(attr: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attr)
    }

    /**
     * Returning true takes the event from the child, which then receives a cancel instead of the
     * up, so a swipe does not end as a click on that child.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // swipeDistance is written only on up or cancel and cleared below, so during a
                // move this reads the value left from an earlier gesture.
                if (abs(swipeDistance) > touchSlop) {
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (moved) {
                    moved = false
                    swipeDistance = 0f
                    return true
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    /**
     * Resolves child roles by id on every layout. Left and right are kept once found, while
     * mainView is reassigned each pass; a child matching none of the ids is not positioned here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count: Int = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (leftView == null && child.id == leftViewId) {
                leftView = child
            } else if (rightView == null && child.id == rightViewId) {
                rightView = child
            } else if (child.id == mainViewId) {
                mainView = child
            }
        }
        this.layoutChildren()
    }

    /**
     * Measures like a frame: size is the largest child plus its margins, at least the suggested
     * minimum, resolved against the specs with the children's combined measured state. When either
     * spec is not EXACTLY, MATCH_PARENT children were measured against an unknown size, so they
     * are collected and re-measured after setMeasuredDimension, only when more than one such child
     * exists.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureMatchParentChildren = MeasureSpec.getMode(widthMeasureSpec) != EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) != EXACTLY
        matchParentViews.clear()
        var width = 0
        var height = 0
        var maxChildMeasuredState = 0
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // GONE children take no space and are not measured.
            if (child.visibility != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                val lp = child.layoutParams as MarginLayoutParams
                width = max(
                    width,
                    (child.measuredWidth + lp.leftMargin + lp.rightMargin)
                )
                height = max(
                    height,
                    (child.measuredHeight + lp.topMargin + lp.bottomMargin)
                )
                maxChildMeasuredState = combineMeasuredStates(
                    maxChildMeasuredState,
                    child.measuredState
                )
                if (measureMatchParentChildren) {
                    if (lp.width == LayoutParams.MATCH_PARENT
                        || lp.height == LayoutParams.MATCH_PARENT
                    ) {
                        matchParentViews.add(child)
                    }
                }
            }
        }

        // check against minimum height
        height = max(height, suggestedMinimumHeight)

        // check against minimum width
        width = max(width, suggestedMinimumWidth)

        // report measure to parent
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, maxChildMeasuredState),
            resolveSizeAndState(
                height, heightMeasureSpec,
                maxChildMeasuredState shl MEASURED_HEIGHT_STATE_SHIFT
            )
        )
        if (matchParentViews.size > 1) {
            measureMatchParentViews(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object
}
