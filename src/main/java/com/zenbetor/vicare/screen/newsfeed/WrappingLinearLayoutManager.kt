package com.zenbetor.vicare.screen.newsfeed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager whose flag returned by [z0] is cleared by an observer on the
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
            override fun f(positionStart: Int, itemCount: Int)
            {
                // Any f callback from the adapter makes z0 report false until the item animations
                // finish.
                scrollingEnabled = false
            }
        })
    }

    override fun c1(recyclerView: RecyclerView, positionStart: Int, itemCount: Int)
    {
        super.c1(recyclerView, positionStart, itemCount)
        s1 {
            // Once the running item animations are done, set the flag again and lay out.
            recyclerView.itemAnimator?.isRunning {
                scrollingEnabled = true
                D1()
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int)
    {
        super.onMeasure(recycler, state, widthSpec, heightSpec)

        // Only while the flag is cleared does onMeasure also call E1 and then L1 with v0 and h0.
        if (!z0())
        {
            E1()
            L1(v0(), h0())
        }
    }

    /**
     * Always false, whatever the flag.
     */
    override fun V1() = false

    override fun z0() = scrollingEnabled
}
