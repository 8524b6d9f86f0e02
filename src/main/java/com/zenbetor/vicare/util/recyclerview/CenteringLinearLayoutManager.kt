/*
 * Lays out a horizontal, non-reversed list and, after each layout pass, changes the attached
 * RecyclerView's padding so the items sit centered when every item is fully visible and the
 * centering gap is larger than both default paddings. The RecyclerView is held from
 * onAttachedToWindow until onDetachedFromWindow, and onLayoutChildren only adjusts padding while
 * it is held. computeContentWidth adds up the widths and horizontal margins of the fully visible
 * items plus item spacing, and onLayoutChildren compares that total with the manager width. When
 * centering does not apply, the configured start and end paddings are put back.
 */
package com.zenbetor.vicare.util.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport
import com.zenbetor.vicare.R

/**
 * Centers the items horizontally when all of them are completely visible.
 */
@ExcludeFromCoverageGeneratedReport
class CenteringLinearLayoutManager : LinearLayoutManager {
        private var recyclerView: RecyclerView? = null

        /**
         * Uses the margin dimension for both paddings and no item spacing; a null context throws
         * here because of the non-null assertion.
         */
        constructor(context: Context?) : this(
            context,
            context!!.resources.getDimensionPixelSize(R.dimen.margin),
            context.resources.getDimensionPixelSize(R.dimen.margin),
            0
        )

        constructor(
            context: Context?,
            startPadding: Int,
            endPadding: Int,
            itemSpacing: Int
        ) : super(context, RecyclerView.HORIZONTAL, false) {
            this.startPadding = startPadding
            this.endPadding = endPadding
            this.itemSpacing = itemSpacing
        }

        override fun onAttachedToWindow(view: RecyclerView?) {
            super.onAttachedToWindow(view)
            // Kept so layout passes can change its padding; without it onLayoutChildren skips all
            // padding work.
            recyclerView = view
        }

        override fun onDetachedFromWindow(view: RecyclerView?) {
            super.onDetachedFromWindow(view)
            recyclerView = null
        }

        val startPadding: Int

        val endPadding: Int

        val itemSpacing: Int

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            super.onLayoutChildren(recycler, state)

            recyclerView?.let { rv ->
                // Determine if all items are completely visible
                val firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
                val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition()
                // With an empty adapter itemCount - 1 is -1, which equals NO_POSITION, so the
                // NO_POSITION checks stop an empty list from counting as all visible.
                val allItemsVisible =
                    (lastVisibleItemPosition == itemCount - 1) &&
                            (firstVisibleItemPosition == 0) &&
                            (lastVisibleItemPosition != RecyclerView.NO_POSITION) &&
                            (firstVisibleItemPosition != RecyclerView.NO_POSITION)

                // Calculate padding needed for centering
                val contentWidth = computeContentWidth()
                // For example, a 1000px wide manager with 600px of content gives 200px per side.
                val centerPadding = (width - contentWidth) / 2
                val startPadding = startPadding
                val endPadding = endPadding

                // The gap must beat both default paddings; the padding actually applied is
                // recomputed from the RecyclerView's measured width, not the manager width used in
                // the test.
                if (allItemsVisible && centerPadding > startPadding && centerPadding > endPadding) {
                    val sidePadding = (rv.measuredWidth - computeContentWidth()) / 2
                    rv.setPadding(sidePadding, rv.paddingTop, sidePadding, rv.paddingBottom)
                } else {
                    // Otherwise restore the default padding
                    if (rv.paddingLeft != startPadding || rv.paddingRight != endPadding) {
                        rv.setPadding(startPadding, rv.paddingTop, endPadding, rv.paddingBottom)
                    }
                }
            }
        }

        fun computeContentWidth(): Int {
            val firstVisibleItemPosition = findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = findLastCompletelyVisibleItemPosition()
            // This local itemCount counts only the fully visible items, e.g. positions 2..5 give
            // 4.
            val itemCount = (lastVisibleItemPosition - firstVisibleItemPosition) + 1

            // No fully visible item gives a content width of 0.
            if ((firstVisibleItemPosition == RecyclerView.NO_POSITION) || (lastVisibleItemPosition == RecyclerView.NO_POSITION)) {
                return 0
            }

            var sum = 0
            for (i in (firstVisibleItemPosition..lastVisibleItemPosition)) {
                // A position with no view found adds 0, and margins only count when the layout
                // params carry them.
                sum += findViewByPosition(i)?.let { child ->
                    val left: Int = if (child.layoutParams is ViewGroup.MarginLayoutParams) {
                        (child.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
                    } else 0
                    val right: Int = if (child.layoutParams is ViewGroup.MarginLayoutParams) {
                        (child.layoutParams as ViewGroup.MarginLayoutParams).rightMargin
                    } else 0
                    child.width + left + right
                } ?: 0
            }
            // Spacing is added once per item, not per gap: three 100px items with 8px spacing give
            // 324.
            sum += itemCount * itemSpacing

            return sum
        }
    }
