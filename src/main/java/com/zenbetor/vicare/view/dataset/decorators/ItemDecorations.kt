package com.zenbetor.vicare.view.dataset.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.DividerItemDecorationsKt

/**
 * Item decorations shared by the app's lists.
 */
object ItemDecorations {

    /**
     * The default list divider: the item divider drawable drawn below each row.
     */
    @JvmStatic
    fun create(context: Context): RecyclerView.ItemDecoration = DividerItemDecorationsKt.createDivider(context)

    /**
     * Even gaps between the cells of a grid with [spanCount] columns (GridBottomSheetFragment):
     * [spacing] pixels between neighbouring columns, shared out so every column keeps the same
     * width, and [spacing] pixels below every row but the last. The adapter gives the cell count,
     * so a cell of the last row gets no space below it.
     */
    @JvmStatic
    fun gridDecoration(adapter: RecyclerView.Adapter<*>, spanCount: Int, spacing: Int): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                val column = position % spanCount
                // Column c gets c/n of the gap on its left and the rest on its right, so the gaps
                // between columns all add up to spacing.
                outRect.left = column * spacing / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
                val lastRowStart = (adapter.itemCount - 1) / spanCount * spanCount
                outRect.bottom = if (position >= lastRowStart) 0 else spacing
            }
        }
}
