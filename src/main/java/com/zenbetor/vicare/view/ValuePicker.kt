/*
 * Vertical wheel picker that paints one view per value itself in onDraw instead of adding them as
 * children, showing five slots around the selected index. setValues and updateValueViews build and
 * bind the views. onMeasure and onLayout derive itemHeight, centerOffset and the tap edges from
 * selectorMiddleItemRatio, and onDraw scales and fades each slot by its distance from the centre.
 * Touch, key and accessibility input become scrollBy calls, either directly while dragging or
 * through the fling and snap Scrollers that computeScroll advances. scrollBy keeps scrollOffset
 * within one item of centerOffset by rotating the indices array and moving currentIndex, and the
 * value-changed listener hears about index changes and returns to the idle scroll state.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.os.Trace
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.Scroller
import com.zenbetor.vicare.R
import kotlin.math.abs
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import unnamed.AccessibilityActionsDelegate
import unnamed.KeyMapper
import unnamed.LayoutChangeListener
import unnamed.TaggedLogger
import unnamed.ViewActionRunnable

open class ValuePicker<TValue>
/**
 * @param context  The application's environment.
 * @param attrs    A collection of attributes, as found associated with a tag
 * in an XML document.  May be null.
 * @param defStyle An attribute in the current theme that contains a
 * reference to a style resource that supplies default values for
 * the view.  Can be 0 to not look for defaults.
 */
	(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

	/**
	 * Holds one of the SCROLL_STATE_* constants; setScrollState notifies only on a change into
	 * SCROLL_STATE_IDLE, while stopAnimations writes it directly without notifying.
	 */
	private var scrollState: Int = 0
	/**
	 * With this initial value, onDraw's checks match neither LEFT/START nor RIGHT/END, so items
	 * scale about their horizontal middle until setGravity stores another value.
	 */
	private var gravity: Int = 1

	/**
	 * Distance a finger must move from the touch-down point before onTouchEvent starts dragging;
	 * also the largest movement still treated as a tap on release.
	 */
	private val touchSlop: Int
	/**
	 * Determines the minimum fling velocity to initiate a fling.
	 */
	private val minFlingVelocity: Int
	/**
	 * Determines the maximum fling velocity to apply.
	 */
	private val maxFlingVelocity: Int

	/**
	 * The [Scroller] responsible for flinging the selector.
	 */
	private val flingScroller: Scroller

	/**
	 * The [Scroller] responsible for adjusting the selector.
	 */
	private val snapScroller: Scroller

	init {
		// Required because a LinearLayout skips onDraw by default, and every value view is painted
		// there.
		setWillNotDraw(false)

		val configuration = ViewConfiguration.get(context)
		touchSlop = configuration.scaledTouchSlop
		minFlingVelocity = configuration.scaledMinimumFlingVelocity
		// onTouchEvent clamps measured fling velocity to an eighth of the platform maximum.
		maxFlingVelocity = configuration.scaledMaximumFlingVelocity / 8

		flingScroller = Scroller(getContext(), null, true)
		flingScroller.setFriction(0.019499999f)
		// Snap animations use a strongly decelerating curve, so the wheel eases into the centred
		// slot.
		snapScroller = Scroller(getContext(), DecelerateInterpolator(6.0f))

		isFocusable = true
		isClickable = true

		// Labels for the two custom accessibility actions that performAccessibilityAction maps
		// onto single-step value changes.
		val increaseLabel = getContext().getString(R.string.accessibility_action_increase_value)
		val decreaseLabel = getContext().getString(R.string.accessibility_action_decrease_value)
		setAccessibilityActions(increaseLabel, decreaseLabel)
	}

	//region ValueView

	/**
	 * Factory used to instantiate value views for the current values.
	 *
	 * Is `null` if a value view resource is set.
	 */
	@set:JvmName("assignValueViewFactory")
	protected var valueViewFactory: ValueViewFactory<TValue>? = null

	/**
	 * Factory the current value views were created with.
	 */
	private var lastValueViewFactory: ValueViewFactory<TValue>? = null

	/**
	 * Resource ID of the value views.
	 *
	 * The resource must inflate to a [View] implementing [ValueView].
	 */
	private var valueViewResource = -1

	/**
	 * Together with lastValueViewFactory, records what the current valueViews were built from;
	 * updateValueViews rebinds instead of recreating only when both still match and the view count
	 * equals the value count.
	 */
	private var lastValueViewResource = -1

	/**
	 * Clearing the factory makes the resource the view source, because updateValueViews prefers a
	 * non-null factory.
	 */
	fun setValueViewResource(valueViewResource: Int) {
		this.valueViewResource = valueViewResource
		this.valueViewFactory = null

		updateValueViews()
	}

	/**
	 * The cast lets a factory declared for a supertype of TValue be stored; the resource is reset
	 * so only the factory is used.
	 */
	fun setValueViewFactory(valueViewFactory: ValueViewFactory<in TValue>?) {
		this.valueViewFactory = valueViewFactory as ValueViewFactory<TValue>?
		this.valueViewResource = -1

		updateValueViews()
	}

	//endregion

	//region SelectorValues

	/**
	 * Value that is selectable using this widget.
	 */
	internal var values: List<TValue> = emptyList()

	fun getValues(): List<TValue> = values

	/**
	 * Updates the values.
	 *
	 * @param values values to select from
	 */
	fun setValues(values: List<TValue>) {
		this.values = values

		// maxIndex is never negative: an empty list and a one-item list both give 0.
		maxIndex = Math.max(values.size - 1, 0)

		// Only the first value's description is set here, which matches currentIndex being reset
		// to minIndex below.
		if (!values.isEmpty()) {
			val firstElement = values.first()
			contentDescription = describeValue(firstElement)
		}

		// Views are rebuilt before currentIndex is reset and the visible window is recomputed;
		// currentIndex is assigned directly, so no listener is notified and no animation runs.
		updateValueViews()
		currentIndex = minIndex
		applyWrapSelectorWheel(wrapSelectorWheel)
		updateVisibleIndices()
		invalidate()
	}

	/**
	 * List equality compares elements, so an equal list keeps the current index and views instead
	 * of resetting to the first value.
	 */
	fun updateValues(values: List<TValue>) {
		if (values != this.values) {
			setValues(values)
		} else {
			LOG.debug("New values are the same, no need to set them again")
		}
	}

	/**
	 * setCurrentIndex clamps it to minIndex..maxIndex, or wraps it when wrapSelectorWheel is on;
	 * setValues resets it to minIndex.
	 */
	var currentIndex = 0
		private set

	/**
	 * The largest valid value index.
	 */
	var maxIndex = 0
		private set

	/**
	 * The smallest valid value index.
	 */
	val minIndex: Int
		get() = 0

	//endregion

	/**
	 * The views of all values.
	 */
	@Suppress("UNCHECKED_CAST")
	private var valueViews = ArrayList<ValueView<TValue>>()

	/**
	 * Fraction of the picker height given to one item: onMeasure sizes the picker as tallest item
	 * divided by it, so 60 px items with 0.6 give 100 px. Assigning the property directly rebuilds
	 * nothing; setSelectorMiddleItemRatio does.
	 */
	@set:JvmName("assignSelectorMiddleItemRatio")
	var selectorMiddleItemRatio = 0.6f

	//region Scrolling

	/**
	 * Defines how the view scrolls the values if possible.
	 */
	var wrapSelectorWheel = false
		/**
		 * Only applyWrapSelectorWheel changes it, and it refuses to turn it on with fewer than six
		 * values.
		 */
		private set

	/**
	 * The scroll offset of the centered item.
	 */
	private var centerOffset: Int = Integer.MIN_VALUE

	/**
	 * Height of each selector item.
	 */
	private var itemHeight: Int = 0

	/**
	 * Padding of the wheel, two item heights.
	 */
	private var wheelPadding = 0

	/**
	 * Last Scroller Y already passed to scrollBy; 0 tells computeScroll to take the scroller's
	 * start Y as the base on its next frame.
	 */
	private var lastScrollPosition = 0

	/**
	 * Created on the first press beyond the centre slot and reused afterwards; increment is set
	 * before each post.
	 */
	private var pendingLongPress: LongPressRunnable? = null

	//endregion

	//region User Input

	var touchDownY = 0f

	/**
	 * Event time of the last ACTION_DOWN; a release within the tap timeout of it can count as a
	 * tap.
	 */
	var touchDownTime = 0L

	/**
	 * Y of the previous touch event; each drag move scrolls by the difference from it.
	 */
	var lastTouchY = 0f
	/**
	 * The [VelocityTracker] used for flinging.
	 */
	private var velocityTracker: VelocityTracker? = null

	//endregion

	/**
	 * The scroll offset where scrolling will try to insert new values.
	 */
	private var scrollOffset: Int = 0

	/**
	 * The indices of the visible values.
	 */
	private val indices = IntArray(5)

	private val labels = SparseArray<String>()

	//region View Bounds

	var topEdge: Int = 0
	/**
	 * topEdge and bottomEdge bound the centred slot in view coordinates; presses above topEdge
	 * step the value down and presses below bottomEdge step it up.
	 */
	var bottomEdge: Int = 0

	/**
	 * topPressed goes with the area below bottomEdge and bottomPressed with the area above
	 * topEdge; PressedStateRunnable toggles them and invalidates those areas.
	 */
	var topPressed = false
	var bottomPressed = false

	//endregion

	private var cachedMeasureSpec: Long? = null

	/**
	 * Measured size for cachedMeasureSpec; onMeasure reuses both when the same pair of specs
	 * arrives again.
	 */
	var cachedWidth = 0

	var cachedHeight = 0

	var clipToOval = false

	/**
	 * Applied in onDraw when set; built by updateClipPath from the view size at that moment.
	 */
	var clipPath: Path? = null

	/**
	 * Forces onLayout to recompute item geometry even when bounds did not change; set by
	 * updateValueViews after it replaces views.
	 */
	var relayoutPending = false

	/**
	 * The index of the currently selected value.
	 */
	val currentValueIndex: Int
		get() = currentIndex

	/**
	 * The currently selected value.
	 */
	val currentValue: TValue?
		get() = values.getOrNull(currentIndex)

	/**
	 * Moves to the first equal value without animation or listener call; a value not in the list
	 * leaves the selection unchanged.
	 */
	fun setCurrentValue(value: TValue) {
		selectValue(value)
	}

	//region Listeners
	/**
	 * Event triggered by changes to the picker's value.
	 */
	private var onValueChangedListener: OnValueChangedListener<TValue>? = null

	/**
	 * The cast lets a listener declared for a supertype of TValue be stored.
	 */
	fun setOnValueChangedListener(listener: OnValueChangedListener<in TValue>?) {
		onValueChangedListener = listener as OnValueChangedListener<TValue>?
	}
	/**
	 * Provider for content descriptions of values.
	 */
	private var contentDescriptionProvider: KeyMapper<in TValue>? = null

	fun setContentDescriptionProvider(provider: KeyMapper<in TValue>?) {
		contentDescriptionProvider = provider
	}
	/**
	 * Added in onAttachedToWindow and removed in onDetachedFromWindow.
	 */
	private val layoutChangeListener = LayoutChangeListener<TValue>(this)
	private val pressedStateRunnable = PressedStateRunnable()

	/**
	 * Shows the pressed state of the areas above and below the selected value.
	 */
	inner class PressedStateRunnable : Runnable {
		// direction picks the area and phase the behaviour; callers set both after reset and
		// before posting, and with both at 0 run does nothing.
		var direction = 0
		var phase = 0

		// Removes any pending post of this runnable, zeroes both fields and clears both pressed
		// flags, redrawing the lower area when topPressed was set.
		fun reset() {
			val right = right
			val bottom = bottom

			phase = 0
			direction = 0

			removeCallbacks(this)

			if (topPressed) {
				topPressed = false
				invalidate(0, bottomEdge, right, bottom)
			}

			bottomPressed = false
		}

		// PHASE_IMMEDIATE turns the flag on once. PHASE_BLINKING toggles it and reposts only when
		// turning it on, so one blink runs false to true with a repost, then true to false after
		// the pressed-state duration, and stops.
		override fun run() {
			val right = right
			val bottom = bottom

			when (phase) {
				PHASE_IMMEDIATE -> {
					when (direction) {
						DIRECTION_TOP -> {
							topPressed = true
							invalidate(0, bottomEdge, right, bottom)
						}
						DIRECTION_BOTTOM -> {
							bottomPressed = true
							invalidate(0, 0, right, topEdge)
						}
					}
				}
				PHASE_BLINKING -> {
					when (direction) {
						DIRECTION_TOP -> {
							if (!topPressed)
								postDelayed(
									this,
									ViewConfiguration.getPressedStateDuration().toLong()
								)
							topPressed = topPressed != true
							invalidate(0, bottomEdge, right, bottom)
						}
						DIRECTION_BOTTOM -> {
							if (!bottomPressed)
								postDelayed(
									this,
									ViewConfiguration.getPressedStateDuration().toLong()
								)
							bottomPressed = bottomPressed != true
							invalidate(0, 0, right, topEdge)
						}
					}
				}
			}
		}
	}

	/**
	 * Steps the value repeatedly while a press beyond the centre slot is held, first after the
	 * long-press timeout and then every longPressInterval ms.
	 */
	inner class LongPressRunnable : Runnable {
		var increment: Boolean = false

		override fun run() {
			// Set before the bound checks, so isValueSettled reports false until ACTION_UP or
			// ACTION_CANCEL clears it, even once stepping has stopped at an end.
			continuousChange = true

			// Stops without reposting at maxIndex when incrementing or at minIndex when
			// decrementing.
			if (increment && currentValueIndex == maxIndex ||
				!increment && currentValueIndex == minIndex
			) {
				return
			}

			if (!isEnabled) {
				return
			}

			changeValueByOne(increment)
			postDelayed(this, longPressInterval)
		}
	}

	/**
	 * continuousChange is true while LongPressRunnable repeats; longPressInterval is the delay
	 * between repeats in milliseconds.
	 */
	var continuousChange = false
	var longPressInterval: Long = 300

	fun setOnLongPressUpdateInterval(interval: Long) {
		longPressInterval = interval
	}

	/**
	 * Alternative to a layout resource; updateValueViews calls it once per value whenever the
	 * views are recreated.
	 */
	interface ValueViewFactory<TValue> {
		/**
		 *
		 * @param inflater
		 * LayoutInflater that creates the view.
		 * @param value
		 * value to be rendered.
		 * @return The created item view.
		 */
		fun createValueView(inflater: LayoutInflater, value: TValue): ValueView<TValue>
	}

	/**
	 * A value view in a [ValuePicker].
	 *
	 *
	 * Handles binding a value, to prepare for use.
	 *
	 *
	 * @param <TValue> type of the value to be visualized by this view.
	 */
	interface ValueView<TValue> {
		/**
		 * Binds this view to the given `value`.
		 */
		fun bind(value: TValue)
	}

	interface OnScrollListener<TValue>

	/**
	 * settled comes from isValueSettled, or is true when called from settleValue.
	 */
	fun interface OnValueChangedListener<TValue> {
		fun onValueChanged(picker: ValuePicker<TValue>, value: TValue?, settled: Boolean)
	}

	/**
	 * A transparent solid colour and zero edge strengths leave nothing for fading edges to draw.
	 */
	override fun getSolidColor(): Int {
		return android.graphics.Color.TRANSPARENT
	}

	override fun getTopFadingEdgeStrength(): Float {
		return 0.0f
	}

	override fun getBottomFadingEdgeStrength(): Float {
		return 0.0f
	}

	// Don't intercept attempts to show/move hover over any of our children.
	public override fun dispatchHoverEvent(event: MotionEvent): Boolean {
		return false
	}

	/**
	 * Runs normal dispatch first, then drops any pending long press and pressed highlight when the
	 * gesture ends, whichever view handled it.
	 */
	public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		val handled = super.dispatchTouchEvent(event)

		val action = event.actionMasked
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			cancelPendingPress()
		}

		return handled
	}

	public override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
		val handled = super.dispatchTrackballEvent(event)

		val action = event.actionMasked
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			cancelPendingPress()
		}

		return handled
	}

	/**
	 * Tests the key code but not the action, so both the down and the up of DPAD_CENTER or ENTER
	 * cancel pending presses.
	 */
	public override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		val handled = super.dispatchKeyEvent(event)

		val action = event.keyCode
		if (action == KeyEvent.KEYCODE_DPAD_CENTER || action == KeyEvent.KEYCODE_ENTER) {
			cancelPendingPress()
		}

		return handled
	}

	/**
	 * Shifts the window one value forward: [3,4,5,6,7] becomes [4,5,6,7,8]. With wrapping and
	 * maxIndex 7 the new last slot becomes minIndex, giving [4,5,6,7,0]; without wrapping it may
	 * pass maxIndex, and onDraw skips such slots.
	 */
	fun appendIndex(indices: IntArray) {
		System.arraycopy(indices, 1, indices, 0, indices.size - 1)

		// After the copy this slot holds the old last index, so the new last is one past it.
		val appendedIndex = indices[indices.size - 2] + 1

		val appendedWrappedIndex =
			if (wrapSelectorWheel && appendedIndex > maxIndex ) minIndex else appendedIndex

		indices[indices.size - 1] = appendedWrappedIndex
	}

	/**
	 * Mirror of appendIndex: [3,4,5,6,7] becomes [2,3,4,5,6], and with wrapping an index below
	 * minIndex becomes maxIndex.
	 */
	fun prependIndex(indices: IntArray) {
		System.arraycopy(indices, 0, indices, 1, indices.size - 1)

		val prependedIndex = indices[1] - 1

		val prependedWrappedIndex =
			if (wrapSelectorWheel && prependedIndex < minIndex ) maxIndex else prependedIndex

		indices[0] = prependedWrappedIndex
	}

	/**
	 * Rebuilds the five slots as currentIndex-2..currentIndex+2; index 0 gives [-2,-1,0,1,2]
	 * without wrapping and [8,9,0,1,2] with wrapping and maxIndex 9.
	 */
	fun updateVisibleIndices() {
		labels.clear()

		val center = currentIndex

		val n = indices.size

		for (i in 0 until n) {
			val z = i - n / 2
			val value = center + z
			indices[i] = if (wrapSelectorWheel) wrapIndex(value) else value
		}
	}

	/**
	 * Maps indices one or two steps past either end back into range: with maxIndex 9, 10 becomes
	 * 0, 11 becomes 1, -1 becomes 9 and -2 becomes 8. The modulus needs maxIndex above 0.
	 */
	fun wrapIndex(index: Int): Int {
		if (index > maxIndex) {
			//  ......max~2  3 0~.....
			//   max..max-1  0
			return (index - maxIndex) % maxIndex + minIndex - 1
		} else if (index < minIndex) {
			// ...max-2  max-1 max
			//   ~0  1  2 .....
			return maxIndex - (minIndex - index) % maxIndex + 1
		}
		return index
	}

	/**
	 * Starts a snap animation to the nearest slot. Past half an item the snap goes the other way:
	 * with itemHeight 100, delta -30 scrolls -30, while delta -70 scrolls +30 and scrollBy then
	 * moves one index lower. Returns false when already centred.
	 */
	fun snapToCenter(): Boolean {
		val delta = centerOffset - scrollOffset
		if (delta != 0) {
			// Lets computeScroll take the snap scroller's start Y as its base.
			lastScrollPosition = 0
			val absDelta = Math.abs(delta)
			val deltaScroll =
				if (absDelta > itemHeight / 2) {
					delta + if (delta > 0) -itemHeight else itemHeight
				} else {
					delta
				}

			snapScroller.startScroll(0, 0, 0, deltaScroll, SNAP_SCROLL_DURATION)

			invalidate()
			return true
		}
		return false
	}

	/**
	 * Positive y moves towards lower indices, negative y towards higher ones. The loops keep
	 * scrollOffset within one item of centerOffset, rotating indices once per item crossed, then
	 * pass the middle slot to setCurrentIndex with notification.
	 */
	override fun scrollBy(x: Int, y: Int) {
		// Ignored until onLayout has set itemHeight and centerOffset, which starts at
		// Integer.MIN_VALUE.
		if (itemHeight <= 0 || centerOffset < 0){
			return
		}

		// Without wrapping, a middle slot already outside the range is pulled back one step and
		// this scroll is dropped.
		if (!wrapSelectorWheel && y > 0 && indices[2] < minIndex) {
			scrollOffset = centerOffset
			appendIndex(indices)
			return
		} else if (!wrapSelectorWheel && y < 0 && indices[2] > maxIndex) {
			scrollOffset = centerOffset
			prependIndex(indices)
			return
		}

		scrollOffset += y

		// Example with itemHeight 100 at the first value: scrolling +150 prepends, finds middle
		// index -1, resets to centerOffset and appends back, so the picker stays at index 0.
		while (scrollOffset - centerOffset > 0) {
			scrollOffset -= itemHeight
			prependIndex(indices)

			if (!wrapSelectorWheel && indices[2] < minIndex) {
				scrollOffset = centerOffset
				appendIndex(indices)
			}
		}

		while (scrollOffset - centerOffset < 0) {
			scrollOffset += itemHeight
			appendIndex(indices)

			if (!wrapSelectorWheel && indices[2] > maxIndex) {
				scrollOffset = centerOffset
				prependIndex(indices)
			}
		}

		// indices[2] is the middle of the five slots.
		setCurrentIndex(indices[2], true)
	}

	/**
	 * Ignores repeated states. Entering SCROLL_STATE_IDLE refreshes the content description and
	 * reports the current value with isValueSettled to the listener.
	 */
	fun setScrollState(state: Int) {
		if (scrollState == state) {
			LOG.verbose("Unchanged scroll state: %d", state)
			return
		}

		scrollState = state

		if (state == SCROLL_STATE_IDLE) {
			val value = currentValue

			val settled = isValueSettled

			if (value != null) {
				contentDescription = describeValue(value)
			}

			if (onValueChangedListener != null) {
				onValueChangedListener!!.onValueChanged(this, value, settled)
			}
		}
	}

	/**
	 * Linear search using equals; the first match wins.
	 */
	fun selectValue(value: TValue) {
		var index = 0

		for (candidate in values) {
			if (value == candidate) {
				setCurrentIndex(index, false)
				return
			}
			index++
		}
	}

	/**
	 * An unchanged index only refreshes the content description and returns before the window is
	 * rebuilt. Otherwise the index is wrapped or clamped, e.g. 12 becomes 9 with maxIndex 9 and no
	 * wrapping, the listener is told when notify is true, and the window is rebuilt around the new
	 * index.
	 */
	fun setCurrentIndex(index: Int, notify: Boolean) {
		if (currentIndex == index) {
			val value = currentValue
			if (value != null) {
				contentDescription = describeValue(value)
			}

			return
		}

		currentIndex = if (wrapSelectorWheel) wrapIndex(index) else Math.min(
			Math.max(index, minIndex),
			maxIndex
		)

		val value = currentValue
		if (value != null) {
			contentDescription = describeValue(value)
		}

		if (notify) {
			var value = currentValue
			val settled = isValueSettled

			if (value != null) {
				contentDescription = describeValue(value)
			}

			if (onValueChangedListener != null) {
				onValueChangedListener!!.onValueChanged(this, value, settled)
			}
		}

		updateVisibleIndices()
		invalidate()
	}

	private fun setValueInternalAnimated(value: Int) {
		if (itemHeight <= 0) {
			LOG.info("No selector element height: %d", itemHeight)
			return
		}

		stopAnimations()

		setScrollState(SCROLL_STATE_DRAGGING)

		lastScrollPosition = 0

		val start = 0
		val end = (currentValueIndex - value) * itemHeight

		flingScroller.startScroll(start, 0, 0, end, SELECT_ANIMATION_DURATION)

		invalidate()
	}

	/**
	 * Animates a one-item scroll on flingScroller; increment scrolls -itemHeight, which appends
	 * and reaches the next index. Running animations are first jumped to their slot, and the state
	 * becomes dragging so the listener is called when computeScroll returns it to idle.
	 */
	fun changeValueByOne(increment: Boolean) {
		LOG.verbose("changeValueByOne(%b): %d", increment, currentValueIndex)
		// Does nothing before the first layout, since the step distance is one item height.
		if (itemHeight <= 0) {
			LOG.info("No selector element height: %d", itemHeight)
			return
		}

		stopAnimations()

		setScrollState(SCROLL_STATE_DRAGGING)

		lastScrollPosition = 0

		if (increment) {
			flingScroller.startScroll(0, 0, 0, -itemHeight, ValuePicker.SELECT_ANIMATION_DURATION)
		} else {
			flingScroller.startScroll(0, 0, 0, itemHeight, ValuePicker.SELECT_ANIMATION_DURATION)
		}

		invalidate()
	}

	/**
	 * Advances the fling scroller if running, otherwise the snap scroller, feeding the change in Y
	 * since the last frame into scrollBy. A finished fling hands over to snapToCenter, and idle is
	 * entered once nothing is left to snap.
	 */
	override fun computeScroll() {
		var scroller: Scroller? = null

		if (!flingScroller.isFinished) {
			scroller = flingScroller
		} else if (!snapScroller.isFinished) {
			scroller = snapScroller
		} else {
			return
		}

		scroller.computeScrollOffset()
		val scrollPosition = scroller.currY

		// A new fling starts at 0 or Integer.MAX_VALUE, so the first delta must be measured from
		// startY rather than from 0.
		if (lastScrollPosition == 0) {
			lastScrollPosition = scroller.startY
		}

		scrollBy(
			0,
			scrollPosition - lastScrollPosition
		)
		lastScrollPosition = scrollPosition

		// Invalidating requests another frame, during which the framework calls computeScroll
		// again.
		if (!scroller.isFinished) {
			invalidate()
			return
		}

		if (scroller == flingScroller) {
			if (!snapToCenter()) {
				setScrollState(SCROLL_STATE_IDLE)
			}
		} else if (scroller == snapScroller) {
			setScrollState(SCROLL_STATE_IDLE)
		} else {
			LOG!!.verbose("Unknown scroller finished: %s", scroller)
		}

	}

	/**
	 * Jumps running animations to the slot they would have ended in, then stops both scrollers.
	 * The snap is resolved only when the fling made no jump. The state is written directly, so no
	 * listener is called here.
	 */
	fun stopAnimations() {
		val scroller = flingScroller

		val canceled = adjustScrollToCenter(scroller)

		if (!canceled) {
			adjustScrollToCenter(snapScroller)
		}

		scroller.abortAnimation()
		snapScroller.abortAnimation()

		scrollState = SCROLL_STATE_IDLE
	}

	/**
	 * Removes a pending long press and clears the pressed highlight; continuousChange is left as
	 * it is.
	 */
	fun cancelPendingPress() {
		if (pendingLongPress != null) {
			removeCallbacks(pendingLongPress)
		}

		pressedStateRunnable.reset()
	}

	/**
	 * Registers the increase and decrease actions under the ids that performAccessibilityAction
	 * handles.
	 */
	fun setAccessibilityActions(increaseLabel: String, decreaseLabel: String) {
		val actions = arrayOf(
			AccessibilityActionCompat(ACTION_INCREASE_VALUE, increaseLabel),
			AccessibilityActionCompat(ACTION_DECREASE_VALUE, decreaseLabel)
		)
		ViewCompat.setAccessibilityDelegate(this, AccessibilityActionsDelegate(*actions))
	}

	/**
	 * Stops the scroller, works out where its remaining distance would have left scrollOffset and
	 * jumps there at once, rounded to the nearest slot. Example: itemHeight 100, centerOffset 250,
	 * wheelPadding 200, scrollOffset 260, 120 left: 380 % 100 = 80, offset 250-80-100 = 70, past
	 * half an item so -30, and scrollBy(90) gives 350, folded to 250 one index lower. Returns true
	 * only when it scrolled.
	 */
	fun adjustScrollToCenter(scroller: Scroller): Boolean {
		scroller.forceFinished(true)

		if (itemHeight <= 0){
			LOG.info("No selector element height to calculate final scroll position")
			return false
		}


		val scrollPosition = scroller.finalY - scroller.currY

		val newScrollPosition = (scrollOffset + scrollPosition) % itemHeight

		var offsetOfCenter = centerOffset - newScrollPosition - wheelPadding / 2

		if (offsetOfCenter != 0) {
			val absOffsetOfCenter = abs(offsetOfCenter);
			if (absOffsetOfCenter > itemHeight / 2) {
				if (offsetOfCenter > 0) {
					offsetOfCenter -= itemHeight;
				} else {
					offsetOfCenter += itemHeight;
				}
			}
			scrollBy(0, scrollPosition + offsetOfCenter);
			return true
		}
		return false
	}

	/**
	 * Describes the value that is selected by the widget.
	 *
	 * @param value The value.
	 * @return The description text.
	 */
	fun describeValue(value: TValue): String {
		// Uses the provider's key when it returns one; with no provider or a null key the value's
		// toString is used.
		if (contentDescriptionProvider != null) {
			val description = (contentDescriptionProvider as KeyMapper<TValue>).keyOf(value)

			if (description != null) {
				return description
			}
		}

		return value.toString()
	}

	// Bundle is not touched
	override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean {
		// Steps only when a neighbour exists in that direction; at an end, or for other ids, the
		// call falls through to the superclass.
		when (action) {
			ACTION_INCREASE_VALUE -> {
				if (currentIndex < values.size - 1) {
					changeValueByOne(true)
					return true
				}
			}

			ACTION_DECREASE_VALUE -> {
				if (currentIndex > 0) {
					changeValueByOne(false)
					return true
				}
			}
		}

		return super.performAccessibilityAction(action, arguments)
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		addOnLayoutChangeListener(layoutChangeListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		removeOnLayoutChangeListener(layoutChangeListener)

		cancelPendingPress()

		// Clearing the measure cache makes the next onMeasure measure the value views again after
		// reattachment.
		cachedMeasureSpec = null
		cachedWidth = 0
		cachedHeight = 0
	}

	/**
	 * Places each visible slot by translating the canvas, then scales and fades its value view.
	 * With a 500 px view and ratio 0.6: itemHeight 300, middleItemDelta 100, interpolationConstant
	 * 2/3. The centre item draws at full size from y 100; its upper neighbour has itemDelta -1,
	 * scale and alpha 1/3, top pivot and translation 0, so it fills 0..100; slots two away get a
	 * negative scale and are skipped.
	 */
	override fun onDraw(canvas: Canvas) {
		val savedCount = canvas.save()

		// The clip is set before super.onDraw, so whatever the superclass draws is clipped as
		// well.
		if (clipPath != null) {
			canvas.clipPath(clipPath!!)
		}

		super.onDraw(canvas)

		try {
			// START is treated like LEFT and END like RIGHT regardless of layout direction;
			// anything else scales about the horizontal middle.
			val horizontalGravity: Int =
				if ((gravity and Gravity.LEFT) == Gravity.LEFT || gravity and Gravity.START == Gravity.START) {
					Gravity.LEFT
				} else if ((gravity and Gravity.RIGHT) == Gravity.RIGHT || gravity and Gravity.END == Gravity.END) {
					Gravity.RIGHT
				} else {
					Gravity.CENTER_HORIZONTAL
				}

			val parentHeight = bottom - top
			val middleItemDelta = (parentHeight - itemHeight) / 2f

			var y = scrollOffset.toFloat()

			// Scale lost per item of distance from the centre, so a neighbour one slot away
			// shrinks to exactly middleItemDelta, the space beside the centre item.
			val interpolationConstant = 1f - middleItemDelta / itemHeight

			// Position of the middle slot, two items below the first one
			val centerSlotY = (itemHeight * 2).toFloat()

			// y advances one item per slot even for skipped indices, so slot positions stay fixed
			// relative to scrollOffset.
			for (i in indices) {
				// Indices without a view, such as the negative ones near the ends without
				// wrapping, are not drawn.
				if (i in 0..(valueViews.size-1)) {
					val slotTopY = y - centerOffset - wheelPadding / 2

					val slotBottomY = slotTopY - itemHeight + middleItemDelta

					val slotY = slotTopY + wheelPadding / 2

					val slotCenterY = slotY - centerSlotY

					val itemDelta = slotCenterY / itemHeight

					val percentage = 1f - abs(itemDelta) * interpolationConstant

					if (percentage > 0f) {
						val itemView = valueViews[i] as View
						val absDelta = abs(itemDelta)
						var baseline = absDelta
						var scaledDelta = 0f

						// Sums the scaled heights between this slot and the centre: each whole
						// item counts as h*(1-w*k) for its whole count w, and the remaining
						// fraction b as h*(1-k*b)*b.
						while (baseline > 0f) {
							val wholeItems = baseline.toInt()

							scaledDelta += if (wholeItems > 0) {
								itemHeight * (1f - wholeItems * interpolationConstant)
							} else {
								itemHeight * (1f - interpolationConstant * baseline) * baseline
							}

							--baseline
						}

						if (itemDelta < 0f) {
							// Slots above the centre shift up; the takeIf keeps a zero result from
							// becoming negative zero.
							scaledDelta = (-scaledDelta).takeIf { it != 0.0f } ?: scaledDelta
						}

						val translationY = slotBottomY - slotCenterY + scaledDelta

						val iCount = canvas.save()
						try {
							canvas.translate(0f, translationY)

							// The centre item at scale 1 is not scaled. Items above scale towards
							// their top edge and items below towards their bottom, so each shrinks
							// away from the centre item.
							if (percentage != 1f) {
								val pivotY =
									if (slotY < centerSlotY) {
										0f
									} else if (slotY > centerSlotY) {
										itemView.height.toFloat()
									} else {
										(itemView.height / 2).toFloat()
									}

								val pivotX =
									when (horizontalGravity) {
										Gravity.LEFT -> 0f
										Gravity.RIGHT -> itemView.width.toFloat()
										else -> itemView!!.width / 2.0f
									}

								canvas.scale(percentage, percentage, pivotX, pivotY)
							}

							// Alpha follows the scale but never drops below 0.3.
							val alpha = if (0.3f > percentage) 0.3f else percentage

							// A ViewGroup item gets the alpha on each direct child rather than on
							// itself; the value stays on those views after drawing.
							if (itemView is ViewGroup) {
								for (idx in (0 until itemView.childCount)) {
									itemView.getChildAt(idx).alpha = alpha
								}

							} else {
								itemView.alpha = alpha
							}

							itemView.draw(canvas)
						} finally {
							canvas.restoreToCount(iCount)
						}
					}
				}

				y += itemHeight
			}
		} finally {
			canvas.restoreToCount(savedCount)
		}

	}

	public override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
		if (!isEnabled || event.actionMasked != MotionEvent.ACTION_DOWN) {
			return false
		}

		cancelPendingPress()

		touchDownY = event.y
		lastTouchY = event.y
		touchDownTime = event.eventTime

		// A press above the centre slot highlights that area after the tap timeout, only when
		// nothing is scrolling.
		if (event.y < topEdge) {
			if (scrollState == SCROLL_STATE_IDLE) {
				pressedStateRunnable.reset()
				pressedStateRunnable.phase =
					PHASE_IMMEDIATE
				pressedStateRunnable.direction =
					DIRECTION_BOTTOM
				postDelayed(
					pressedStateRunnable,
					ViewConfiguration.getTapTimeout().toLong()
				)
			}
		} else if (event.y > bottomEdge) {
			if (scrollState == SCROLL_STATE_IDLE) {
				pressedStateRunnable.reset()
				pressedStateRunnable.phase =
					PHASE_IMMEDIATE
				pressedStateRunnable.direction =
					DIRECTION_TOP
				postDelayed(
					pressedStateRunnable,
					ViewConfiguration.getTapTimeout().toLong()
				)
			}
		}

		// Keeps ancestors from taking over the gesture.
		parent.requestDisallowInterceptTouchEvent(true)

		// Touching a moving wheel stops it where it is and reports idle; no long press is
		// scheduled for that touch.
		if (!flingScroller.isFinished || !snapScroller.isFinished) {
			flingScroller.forceFinished(true)
			snapScroller.forceFinished(true)

			setScrollState(SCROLL_STATE_IDLE)
		} else if (touchDownY < topEdge) {
			// Above the centre slot a held press decrements repeatedly, below it increments.
			val longPressTimeout = ViewConfiguration.getLongPressTimeout()

			if (pendingLongPress == null) {
				pendingLongPress = LongPressRunnable()
			} else {
				removeCallbacks(pendingLongPress)
			}

			pendingLongPress!!.increment = false

			postDelayed(pendingLongPress, longPressTimeout.toLong())
		} else if (touchDownY > bottomEdge) {
			val longPressTimeout = ViewConfiguration.getLongPressTimeout()

			if (pendingLongPress == null) {
				pendingLongPress = LongPressRunnable()
			} else {
				removeCallbacks(pendingLongPress)
			}

			pendingLongPress!!.increment = true
			postDelayed(pendingLongPress, longPressTimeout.toLong())
		}

		val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
			as? AccessibilityManager

		val touchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled ?: false

		if (touchExplorationEnabled) {
			postDelayed(
				ViewActionRunnable(this, 4),
				ViewConfiguration.getLongPressTimeout().toLong()
			)
		}

		return true
	}

	public override fun onTouchEvent(event: MotionEvent): Boolean {
		if (!isEnabled) {
			return false
		}

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain()
		}

		velocityTracker?.addMovement(event)

		val topOfInteractionRect = touchSlop

		when (val action = event.actionMasked) {
			MotionEvent.ACTION_MOVE -> {
				val currentMoveY = event.y

				// While dragging, each move scrolls by its Int-truncated distance; before that,
				// crossing touchSlop only switches to dragging, so scrolling starts on the
				// following move.
				if (scrollState == SCROLL_STATE_DRAGGING) {
					scrollBy(0, (currentMoveY - lastTouchY).toInt())
					invalidate()
				} else if (Math.abs(currentMoveY - touchDownY).toInt()> topOfInteractionRect) {
					cancelPendingPress()
					setScrollState(SCROLL_STATE_DRAGGING)
				}

				lastTouchY = currentMoveY
			}
			// A cancelled gesture snaps to the nearest slot and reports idle unless an animation
			// is already running.
			MotionEvent.ACTION_CANCEL -> {
				continuousChange = false

				cancelPendingPress()

				// A running animation settles through computeScroll.
				if (flingScroller.isFinished && snapScroller.isFinished) {
					snapToCenter()
					setScrollState(SCROLL_STATE_IDLE)
				}

				velocityTracker?.recycle()
				velocityTracker = null

				return true
			}
			MotionEvent.ACTION_UP -> {
				continuousChange = false

				if (pendingLongPress != null) {
					removeCallbacks(pendingLongPress)
				}

				pressedStateRunnable.reset()

				// Never null here, because the tracker is created at the top of this method when
				// missing.
				val velocityTracker = checkNotNull(velocityTracker)

				// Velocity in pixels per second, capped at maxFlingVelocity.
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
				val initialVelocity = velocityTracker.yVelocity.toInt()

				if (Math.abs(initialVelocity) > minFlingVelocity) {
					lastScrollPosition = 0

					// Positive velocity starts at 0 and negative at Integer.MAX_VALUE, leaving
					// room inside the 0..Integer.MAX_VALUE bounds; computeScroll uses only the
					// differences.
					val startY = if (initialVelocity > 0) 0 else Integer.MAX_VALUE

					flingScroller.fling(
						0,
						startY,
						0,
						initialVelocity,
						0,
						0,
						0,
						Integer.MAX_VALUE
					)

					invalidate()

					setScrollState(SCROLL_STATE_FLINGING)
				} else {
					val eventY = event.y.toInt()

					val deltaMoveY = eventY - touchDownY

					val pressDuration = event.eventTime - touchDownTime

					// A tap stays within touchSlop and the tap timeout; below the centre slot it
					// increments, above it decrements, each with one highlight blink. Releases
					// that moved further or lasted longer snap to the nearest slot.
					if (Math.abs(deltaMoveY).toInt() <= topOfInteractionRect && pressDuration < ViewConfiguration.getTapTimeout()){
						if (eventY > bottomEdge) {
							LOG.verbose("onTouchEvent(): increment value by one")
							changeValueByOne(true)
							pressedStateRunnable.reset()
							pressedStateRunnable.phase =
								PHASE_BLINKING
							pressedStateRunnable.direction =
								DIRECTION_TOP
							post(pressedStateRunnable)
						} else if (eventY < topEdge) {
							LOG.verbose("onTouchEvent(): decrement value by one")
							changeValueByOne(false)
							pressedStateRunnable.reset()
							pressedStateRunnable.phase =
								PHASE_BLINKING
							pressedStateRunnable.direction =
								DIRECTION_BOTTOM
							post(pressedStateRunnable)
						} else {
							LOG.verbose("onTouchEvent(): single tap outside virtual buttons")
							setScrollState(SCROLL_STATE_IDLE)
						}
					} else {

						snapToCenter()
						setScrollState(SCROLL_STATE_IDLE)
					}
				}

				val velocity = this.velocityTracker
				if (velocity != null) {
					velocity.recycle()
				}
				this.velocityTracker = null

				return true
			}
		}

		return true
	}

	/**
	 * Reports position as a scroll range of one item height per index, e.g. index 3 with
	 * itemHeight 60 gives scrollY 180.
	 */
	public override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
		super.onInitializeAccessibilityEvent(event)
		event.className = ValuePicker::class.java.name
		event.isScrollable = true
		event.scrollY = currentIndex * itemHeight
		event.maxScrollY = maxIndex * itemHeight
	}

	/**
	 * Uses the first value view's baseline shifted by the margin above the centre slot; a 500 px
	 * view with ratio 0.6 adds 100. Returns -1 without views.
	 */
	override fun getBaseline(): Int {
		return if (valueViews.isNotEmpty()) {
			val firstItemView = valueViews.first() as View

			val viewHeight = height.toFloat()
			val deltaFromTopToBaseline = (viewHeight - viewHeight * selectorMiddleItemRatio) / 2.0f
			val baseLine = (firstItemView.baseline + deltaFromTopToBaseline).toInt()
			baseLine
		} else {
			-1
		}
	}

	/**
	 * Measures every value view twice, first against height times selectorMiddleItemRatio to find
	 * the widest and tallest, then exactly at that size so all share it. The picker takes the
	 * widest width and the tallest height divided by the ratio, without applying the width spec's
	 * limit.
	 */
	public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		Trace.beginSection("ViewPicker#onMeasure")
		// The cache key packs the width spec into the high 32 bits and the height spec into the
		// low 32; masking keeps a negative height spec from overwriting the width bits.
		if (cachedMeasureSpec != null && cachedMeasureSpec == widthMeasureSpec.toLong() shl 32 or (heightMeasureSpec.toLong() and 0xffffffffL)) {
			setMeasuredDimension(cachedWidth, cachedHeight)
		} else {
			val childHeightSpec: Int

			val heightMode = MeasureSpec.getMode(heightMeasureSpec)
			val heightSize = MeasureSpec.getSize(heightMeasureSpec)

			if (heightMode == MeasureSpec.UNSPECIFIED) {
				childHeightSpec = heightMeasureSpec
			} else {
				childHeightSpec = MeasureSpec.makeMeasureSpec((heightSize * selectorMiddleItemRatio).toInt(), heightMode)
			}

			var maxItemWidth = 0
			var maxItemHeight = 0

			for (itemView in valueViews) {
				val view = itemView as View
				Trace.beginSection("onMeasure#measure")
				view.measure(widthMeasureSpec, childHeightSpec)
				Trace.endSection()
				val restoredMeasuredWidth = view.measuredWidth
				val restoredMeasuredHeight = view.measuredHeight

				if (restoredMeasuredWidth > maxItemWidth) {
					maxItemWidth = restoredMeasuredWidth
				}

				if (restoredMeasuredHeight > maxItemHeight) {
					maxItemHeight = restoredMeasuredHeight
				}
			}

			val widthSpec = MeasureSpec.makeMeasureSpec(maxItemWidth, MeasureSpec.EXACTLY)
			val heightSpec = MeasureSpec.makeMeasureSpec(maxItemHeight, MeasureSpec.EXACTLY)

			for (itemView in valueViews) {
				val view = itemView as View
				Trace.beginSection("onMeasure#measure")
				view.measure(widthSpec, heightSpec)
				Trace.endSection()
			}

			val maxWidth = maxItemWidth
			// E.g. a tallest item of 60 px with ratio 0.6 gives 100 px.
			val maxHeight = Math.round((maxItemHeight / selectorMiddleItemRatio))

			setMeasuredDimension(maxWidth, maxHeight)

			cachedMeasureSpec = ((widthMeasureSpec.toLong() shl 32) or (heightMeasureSpec.toLong() and 0xffffffffL))
			cachedWidth = maxWidth!!
			cachedHeight = maxHeight!!
		}

		Trace.endSection()
	}

	/**
	 * Recomputes geometry only when bounds changed, after updateValueViews replaced views, or
	 * while no item height is known.
	 */
	override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
		if (!(changed || relayoutPending || itemHeight <= 0)){
			return
		}

		relayoutPending = false

		val actualWidth = right -left

		// With a 500 px height and ratio 0.6: itemHeight 300, centerOffset 750, wheelPadding 600,
		// topEdge 100 and bottomEdge 400.
		itemHeight = ((bottom -top) * selectorMiddleItemRatio).toInt()

		for (itemView in valueViews) {
			val view = itemView as View
			// Every value view sits at the origin; onDraw translates the canvas to place it.
			view.layout(0, 0, actualWidth, itemHeight)
		}

		val currentBottom = getBottom()
		val currentTop = getTop()

		updateVisibleIndices()

		centerOffset = 2 * itemHeight + itemHeight/2

		wheelPadding = 2 * itemHeight
		// Discards any partial scroll, so the centre slot is aligned after every relayout.
		scrollOffset = centerOffset
		topEdge = (currentBottom - currentTop - itemHeight) / 2

		bottomEdge = topEdge + itemHeight

		val fadingBottom = getBottom()
		val fadingTop = getTop()

		setVerticalFadingEdgeEnabled(false)
		setFadingEdgeLength((fadingBottom - fadingTop - itemHeight) / 2)
	}

	/**
	 * Builds an oval filling the current bounds when enabled, or clears the clip, then redraws.
	 */
	fun updateClipPath() {
		val path: Path?
		if (clipToOval) {
			path = Path()
			path.addOval(RectF(0.0f, 0.0f, width.toFloat(), height.toFloat()), Path.Direction.CCW)
		} else {
			path = null
		}
		clipPath = path
		invalidate()
	}

	/**
	 * Existing views are rebound in order when factory, resource and count all match; otherwise,
	 * with values and a view source, one new view per value is created, the factory taking
	 * precedence; with no values or no source the list is emptied. A new or emptied list clears
	 * the measure cache and requests layout with relayoutPending set.
	 */
	fun updateValueViews() {
		Trace.beginSection("updateValueViews")
		var created: Boolean

		if (values.isNotEmpty() && (valueViewFactory != null || valueViewResource >= 0)) {
			if (valueViewFactory == lastValueViewFactory && valueViewResource == lastValueViewResource && valueViews.size == values.size) {
				var j = 0

				for (value in values) {
					valueViews[j].bind(value)
					j++
				}

				created = false
			} else {
				created = true

				val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
					as LayoutInflater

				val updatedItemViews = ArrayList<ValueView<TValue>>()

				for (value in values) {
					Trace.beginSection("createValueView")

					@Suppress("Unchecked")
					val itemView = valueViewFactory?.createValueView(inflater, value)
						?: inflater.inflate(valueViewResource, null) as ValueView<TValue>

					val view = itemView as View

					// A view inflated without a parent has no layout params, so full width and
					// wrapped height are supplied.
					if (view.layoutParams == null) {
						view.layoutParams = ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT
						)
					}

					itemView.bind(value)

					Trace.endSection()

					updatedItemViews.add(itemView)
				}

				valueViews = updatedItemViews
				lastValueViewResource = valueViewResource
				lastValueViewFactory = valueViewFactory
			}
		} else {
			// Only removing existing views counts as a change.
			created = !valueViews.isEmpty()
			valueViews = ArrayList<ValueView<TValue>>()
		}

		if (created) {
			relayoutPending = true
			cachedMeasureSpec = null
			cachedWidth = 0
			cachedHeight = 0
			requestLayout()
		}

		Trace.endSection()
	}

	fun setClipToOvalEnabled(clipToOval: Boolean) {
		this.clipToOval = clipToOval
		updateClipPath()
	}

	/**
	 * Keeps a copy because onDraw chooses the scale pivot from it.
	 */
	override fun setGravity(gravity: Int) {
		super.setGravity(gravity)
		this.gravity = gravity
	}

	fun setOnScrollListener(listener: OnScrollListener<TValue>) {}

	/**
	 * Dropping the views makes updateValueViews recreate them when values and a view source exist,
	 * forcing a remeasure and relayout with the new ratio.
	 */
	fun setSelectorMiddleItemRatio(ratio: Float) {
		selectorMiddleItemRatio = ratio
		valueViews = ArrayList<ValueView<TValue>>()
		updateValueViews()
	}

	/**
	 * Wrapping can be turned on only when maxIndex reaches the five visible slots, i.e. six or
	 * more values; a refused request leaves the flag unchanged.
	 */
	private fun applyWrapSelectorWheel(wrap: Boolean) {
		val canWrap =  maxIndex >= indices.size
		if (wrap && !canWrap) {
			return
		} else if (wrap != wrapSelectorWheel) {
			this.wrapSelectorWheel = wrap
		}
	}

	/**
	 * Jumps running animations to their slot and reports the value as settled; does nothing when
	 * already idle.
	 */
	fun settleValue() {
		if (scrollState != SCROLL_STATE_IDLE) {
			stopAnimations()
			val value = currentValue

			if (value != null) {
				contentDescription = describeValue(value)
			}

			if (onValueChangedListener != null) {
				onValueChangedListener!!.onValueChanged(this, value, true)
			}
		}
	}

	/**
	 * False before layout, during long-press repeats or dragging. A running fling counts as
	 * settled only when its whole distance is one item; a running snap only when the slot it ends
	 * in holds currentIndex, e.g. itemHeight 100, scrollOffset 280 and -30 left give slot 2, the
	 * middle.
	 */
	val isValueSettled: Boolean
		get() {
			if (itemHeight <= 0 || continuousChange || scrollState == SCROLL_STATE_DRAGGING) {
				return false
			}

			if (!flingScroller.isFinished || !snapScroller.isFinished) {
				if (!flingScroller.isFinished && Math.abs(flingScroller.finalY) != itemHeight) {
					return false
				}

				if (!snapScroller.isFinished) {
					val distance = snapScroller.finalY - snapScroller.currY

					val index = (scrollOffset + distance) / itemHeight

					if (currentIndex != indices[index]) {
						return false
					}
				}
			}

			return true
		}

	companion object {
		private val LOG = TaggedLogger("ViewPicker")

		/**
		 * Durations in milliseconds for single-step changes and snaps.
		 */
		private const val SELECT_ANIMATION_DURATION = 300

		private const val SNAP_SCROLL_DURATION = 333

		/**
		 * Values of scrollState.
		 */
		private const val SCROLL_STATE_IDLE = 0

		private const val SCROLL_STATE_DRAGGING = 1

		private const val SCROLL_STATE_FLINGING = 2

		/**
		 * Values of PressedStateRunnable.phase and direction.
		 */
		private const val PHASE_IMMEDIATE = 1
		private const val PHASE_BLINKING = 2
		private const val DIRECTION_TOP = 1
		private const val DIRECTION_BOTTOM = 2

		/** Accessibility action id that increases the value. */
		private const val ACTION_INCREASE_VALUE = 16

		/** Accessibility action id that decreases the value. */
		private const val ACTION_DECREASE_VALUE = 32
	}
}
