package com.zenbetor.vicare.util

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontally scrolled list to its items (LinearSnapHelper) and reports the adapter
 * position of the item it settled on once the list comes to rest (VicarePlusFragment selects that
 * package).
 */
class ItemSnapHelper(private val onItemSnapped: (Int) -> Unit = {}) : LinearSnapHelper() {

    fun attachTo(recyclerView: RecyclerView) {
        attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position != RecyclerView.NO_POSITION) {
                    onItemSnapped(position)
                }
            }
        })
    }
}
