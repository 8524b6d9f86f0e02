/*
 * Vertical list widget that inflates its layout into itself and sets up the contained RecyclerView
 * at construction, leaving the adapter to be supplied later through setAdapter.
 */
package com.zenbetor.vicare.view.schedule.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import unnamed.WeeklyScheduleBinding

class WeeklyScheduleWidget(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Passing true attaches the inflated views as children of this widget.
     */
    private val binding = WeeklyScheduleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initRecyclerView()
    }

    /**
     * Runs from init, so the list already has its layout manager and item decoration before any
     * adapter arrives.
     */
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(ItemDecorations.create(context))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.recyclerView.adapter = adapter
    }
}
