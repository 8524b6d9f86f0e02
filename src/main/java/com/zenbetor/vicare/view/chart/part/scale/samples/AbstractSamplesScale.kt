/*
 * Lays out a row of TextView labels along a chart's x axis, one per sample id chosen by a
 * subclass. Data arrives through onResult and the viewport through onViewportChanged; each stores
 * its value and calls updateSamples. updateSamples finds the sample ids inside the visible range,
 * hands them to fillSamples to fill currentSamples, then requests a layout. onLayout copies
 * currentSamples into displayedSamples and rebuilds the child views only when the two lists
 * differ, reusing removed children from recycledViews; it then places each child at the x of its
 * sample. Selection through onPointSelected only changes which label is marked selected and
 * re-runs the same path.
 */
package com.zenbetor.vicare.view.chart.part.scale.samples

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.zenbetor.vicare.R
import java.util.ArrayDeque
import java.util.Collections
import java.util.SortedSet
import java.util.TreeSet
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import unnamed.AccessibilityAction
import unnamed.ChartTouchHandler
import unnamed.ChartViewport
import unnamed.ResourceIds
import unnamed.ResultCallback7
import unnamed.SelectedAccessibilityDelegate
import unnamed.TimeSeriesStore
import unnamed.UnselectedAccessibilityDelegate

/**
 * Displays [TimeSeriesStore] sample labels.
 */
abstract class AbstractSamplesScale
/**
 * Labels are only built once both a TimeSeriesStore and a ChartViewport have been received; until
 * then currentSamples stays empty and onLayout does nothing.
 */
constructor(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs), ResultCallback7, ChartViewport.ChartEventListener, ChartTouchHandler.Listener {
    // Labels the current child views were built from; onLayout compares this with currentSamples
    // to decide whether the children must be rebuilt.
    private val displayedSamples: ArrayList<Label> = ArrayList()
    // Labels produced by the last updateSamples call, filled in place by fillSamples and read by
    // onLayout.
    private val currentSamples: ArrayList<Label> = ArrayList()

    // Children removed in onLayout wait here to be reused as labels; views not reused stay queued
    // for the next rebuild.
    private val recycledViews: ArrayDeque<View> = ArrayDeque()
    private var data: TimeSeriesStore? = null
    private var viewport: ChartViewport? = null

    /**
     * Id of the currently selected sample.
     */
    var selectedId: Long? = null
        // Changed only by onPointSelected; subclasses compare it with sample ids to mark a label
        // as selected.
        private set

    @LayoutRes
    private val itemLayoutRes: Int
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Minimal required gap in pixels between [Label]s to display.
     */
    protected val minLabelGap: Float
    // Smallest left coordinate, in pixels, at which a label is laid out.
    protected val edgePadding: Int
    // When true a label's left edge is placed at its sample's x; when false the label is centered
    // on that x.
    private val centerLabels: Boolean

    init {
        // Reads the item layout, gap, padding and placement option from the styled attributes;
        // recycle releases the array, so every value must be read before it.
        context.obtainStyledAttributes(attrs, ResourceIds.chartSamplesScale, 0, 0).apply {
            itemLayoutRes = getResourceId(3, R.layout.item_chart_scale_samples)
            minLabelGap = getDimensionPixelOffset(1, 0).toFloat()
            edgePadding = getDimensionPixelOffset(2, 0)
            centerLabels = getBoolean(0, false)
            recycle()
        }
    }

    /**
     * Updates sample labels.
     */
    protected fun refresh() {
        // Rebuilds labels from the last stored data and viewport, for subclasses whose own
        // settings changed.
        updateSamples(data, viewport)
    }

    final override fun onResult(data: TimeSeriesStore?) {
        this.data = data
        updateSamples(data, viewport)
    }

    final override fun onViewportChanged(viewport: ChartViewport) {
        this.viewport = viewport
        updateSamples(data, viewport)
    }

    // Only the id is kept; refresh rebuilds the labels so that the matching one can be created
    // with isSelected set.
    final override fun onPointSelected(data: TimeSeriesStore, id: Long?, point: PointF) {
        selectedId = id
        refresh()
    }

    private fun updateSamples(
        data: TimeSeriesStore?,
        viewport: ChartViewport?
    ) {
        val currentSamples = this.currentSamples
        // Without data or a viewport there is nothing to place, so no labels are shown.
        if (data == null || viewport == null) {
            currentSamples.clear()
        } else {
            val range = viewport.visibleRange
            val (left, right) = range.left to range.right
            // Widens the visible range to whole sample ids: left 3.4 and right 7.2 give first 3
            // and last 8.
            val first = floor(left).roundToLong()
            val last = ceil(right).roundToLong()

            // Layout samples for currently visible time period.
            val samples = data.samplesById
            // Finds the smallest key at or after first and the largest at or before last; with
            // keys 2, 5 and 9 and the range above, both are 5 and the set is {5}.
            val sampleIdRange: SortedSet<Long> = samples.navigableKeySet().run {
                // Find out the first time-stamp displayed on screen
                val from = ceiling(first)
                val to = floor(last)

                // It may happen that two time-stamps are present, but the range falls in between them => From time-stamp is later than last time-stamp displayed on screen.
                if (from == null || to == null || from > to) {
                    // With keys 2 and 9 and range 3..8, from is 9 and to is 2, so no sample lies
                    // inside and an empty set is passed on.
                    Collections.unmodifiableSortedSet(TreeSet<Long>())
                } else {
                    // Both ends are inclusive; the read-only wrapper keeps fillSamples from
                    // removing keys of samplesById through this view.
                    Collections.unmodifiableSortedSet(subSet(from, true, to, true))
                }
            }

            fillSamples(data, viewport, sampleIdRange, currentSamples)
        }
        // onLayout rebuilds the children from currentSamples, so a layout is requested; during a
        // layout pass the request is skipped.
        if (!isInLayout) {
            requestLayout()
        }
    }

    /**
     * Fill up [samples] with the labels for the samples in [sampleIdRange].
     * Number of those samples can be limited.
     */
    protected abstract fun fillSamples(
        data: TimeSeriesStore,
        viewport: ChartViewport,
        sampleIdRange: SortedSet<Long>,
        samples: ArrayList<Label>
    )

    /**
     * Removes items from [this] sorted set which should not be displayed.
     *
     * @param minGap Minimal required gap in pixels between labels.
     */
    protected open fun thinOut(samples: SortedSet<Long>, minGap: Double): SortedSet<Long> { with(samples) {
        // Works on a copy, so the caller's set is left unchanged; the iterator starts past the
        // last element so it walks from the largest value down.
        val list = toMutableList()
        val iterator = list.listIterator(size)
        if (!iterator.hasPrevious()) {
            // Empty iterator.
            return toSortedSet()
        }

        // current is the last value kept, and the largest value is always kept.
        var current = iterator.previous()

        while (iterator.hasPrevious()) {
            val previous = iterator.previous()

            // A value is kept only if it lies at least minGap from the last kept one. With 0, 4,
            // 10, 12 and minGap 5: 12 is kept, 10 is removed (gap 2), 4 is kept (gap 8) and 0 is
            // removed (gap 4), leaving {4, 12}.
            if (abs(previous - current) < minGap) {
                // Do not use in scale if previous sample is too close to current sample.
                iterator.remove()
            } else {
                // Only move the marker if previous time-stamp wasn't filtered out
                current = previous
            }
        }

        return list.toSortedSet()
    }
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Without a viewport, sample ids cannot be turned into x positions, so the children are
        // left as they are.
        val viewport = this.viewport ?: return

        // Update child views.
        val displayedSamples = this.displayedSamples
        val currentSamples = this.currentSamples
        // Label is a data class, so the lists are compared element by element on id, text,
        // selection and description; an unchanged list keeps the existing children and only
        // repositions them.
        if (displayedSamples != currentSamples) {
            displayedSamples.clear()
            displayedSamples.addAll(currentSamples)

            // Recycle child views.
            val recycledViews = recycledViews
            val childCount = childCount
            val count = childCount - 1
            // Every child is queued before removeAllViews so that it can be reused below.
            for (i in 0..count) {
                recycledViews.add(getChildAt(i))
            }
            removeAllViews()

            // Add and update child views.
            displayedSamples.forEach { sample ->
                val view = (recycledViews.poll()
                    ?: inflater.inflate(itemLayoutRes, this, false)) as TextView

                val (sampleText, isSelected) = sample.text to sample.isSelected
                view.text = sampleText
                // The tag holds the Label; the positioning loop below lays out only children whose
                // tag is a Label.
                view.tag = sample
                view.isSelected = isSelected
                view.contentDescription = sample.contentDescription
                // Both delegates get the same click action; only the delegate type depends on the
                // selection state.
                val selectAction = AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, context.getString(R.string.accessibility_action_select))
                if (!isSelected) {
                    ViewCompat.setAccessibilityDelegate(view, UnselectedAccessibilityDelegate(arrayOf(selectAction)))
                } else {
                    ViewCompat.setAccessibilityDelegate(view, SelectedAccessibilityDelegate(arrayOf(selectAction)))
                }

                // A reused view keeps its own layout params; default ones are used only when a
                // view has none.
                val layoutParams = (view.layoutParams ?: generateDefaultLayoutParams())
                    ?: throw NullPointerException("generateDefaultLayoutParams() cannot return null")
                // Adds the child without requesting another layout, because this already runs
                // inside onLayout.
                addViewInLayout(view, -1, layoutParams, true)
            }
        }

        // Vertical center of the padded content area, relative to this view; each label is
        // centered on it.
        val baseY = (bottom - paddingBottom - top - paddingTop) / 2
        val childCount = childCount
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            if (child.tag as? Label != null) {
                // The child's width is capped at this view's width, and its height spec is exactly
                // this view's measured height.
                child.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY))

                val label = child.tag as Label
                // Converts the sample id from chart units to an x pixel inside this view.
                val offset = viewport.xToViewX(label.sampleId.toDouble(), this).roundToInt()

                // With offset 100 and width 40 this gives 80 when not centering; with edgePadding
                // 16, an offset of 10 gives -10, which is then raised to 16.
                val childLeft = if(centerLabels) offset else (offset - child.measuredWidth / 2)
                // The left edge is clamped to at least edgePadding; a label past the right edge is
                // not moved back.
                val layoutLeft = if (edgePadding > childLeft) {
                    edgePadding
                } else {
                    max(edgePadding,childLeft)
                }

                // Centers the child vertically on baseY.
                val childTop = baseY - child.measuredHeight / 2
                child.layout(layoutLeft, childTop, layoutLeft + child.measuredWidth, childTop + child.measuredHeight)
            }
        }
    }

    /**
     * Scale item.
     *
     * @param text Text displayed in the scale.
     * @param isSelected [true] if item is currently selected, [false] otherwise.
     */
    data class Label(val sampleId: Long, val text: CharSequence, val isSelected: Boolean = false, val contentDescription: CharSequence? = null)
}
