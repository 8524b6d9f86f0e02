package com.zenbetor.vicare.screen.newsfeed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager whose flag returned by [isAutoMeasureEnabled] is cleared by an observer on the
 * adapter and set again, followed by a layout request, once the item animator has
 * finished its running animations.
 */
internal class WrappingLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
{
    /**
     * Cleared by the adapter observer and set again after the item animations.
     */
    private var scrollingEnabled = true

    /**
     * Each newly set adapter gets its own observer.
     */
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?)
    {
        newAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver()
        {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int)
            {
                // Any removal callback from the adapter makes isAutoMeasureEnabled report false until the item animations
                // finish.
                scrollingEnabled = false
            }
        })
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int)
    {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        postOnAnimation {
            // Once the running item animations are done, set the flag again and lay out.
            recyclerView.itemAnimator?.isRunning {
                scrollingEnabled = true
                requestLayout()
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int)
    {
        super.onMeasure(recycler, state, widthSpec, heightSpec)

        // Only while the flag is cleared does onMeasure also call requestSimpleAnimationsInNextLayout and then
        // setMeasuredDimension with the current width and height.
        if (!isAutoMeasureEnabled())
        {
            requestSimpleAnimationsInNextLayout()
            setMeasuredDimension(width, height)
        }
    }

    /**
     * Always false, whatever the flag.
     */
    override fun supportsPredictiveItemAnimations() = false

    override fun isAutoMeasureEnabled() = scrollingEnabled
}
