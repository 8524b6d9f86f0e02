/*
 * Shows volume price ranges as level blocks, a dashes scale, a label spacer and a list of pill
 * rows, driven by a presenter through the TariffChartView methods. The presenter is created in
 * init, but binding is only assigned in onFinishInflate, so any method that touches binding must
 * not run before inflation finishes. Pill row models are wrapped into TariffPillAdapter items.
 * Each item's selection goes through onPillRowSelected to callback, which updatePillRows replaces.
 */
package com.zenbetor.vicare.view.volumepriceranges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.vicare.view.rangedblocks.EqualBlockRangesWidget
import com.zenbetor.vicare.view.rangedblocks.HorizontalDashesScale
import com.zenbetor.vicare.view.rangedblocks.HorizontalLabelSpacer
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import unnamed.InstanceFactory
import unnamed.ItemListAdapter
import unnamed.ListResultCallback
import unnamed.ProviderFactory45
import unnamed.ScopedProvider2
import unnamed.ServiceProvider13
import unnamed.TariffChartView
import unnamed.TariffPillAdapter
import unnamed.VolumePriceRangesBinding
import unnamed.DividerItemDecorationsKt.createDivider

class VolumePriceRangesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TariffChartView {


    /**
     * Created eagerly so setPillRows can submit items before the RecyclerView is bound. It is
     * attached to the list in onFinishInflate.
     */
    private val adapter = ItemListAdapter()
    private lateinit var binding: VolumePriceRangesBinding
    /**
     * Null until updatePillRows sets it, and selections made before then are dropped.
     */
    var callback: ((blockIndex: Int) -> Unit)? = null
    lateinit var presenter: ListResultCallback

    init {
        val widgetContext = getContext()
        presenter = ScopedProvider2.scopedOf(
            ProviderFactory45(
                InstanceFactory.of(this),
                ServiceProvider13(InstanceFactory.of(widgetContext), 2),
                1
            )
        ).get() as ListResultCallback
    }

    override fun setPillRows(rangeValues: MutableList<TariffPillAdapter.PillRowModel>) {
        // Each model becomes one item bound to onPillRowSelected, so three models give three rows
        // that all report through the same callback.
        adapter.submitList(rangeValues.map { TariffPillAdapter(it, ::onPillRowSelected) })
    }

    private fun onPillRowSelected(blockIndex: Int) {
        callback?.invoke(blockIndex)
    }

    /**
     * Hands the list and enabled flag to the presenter, then stores function as the selection
     * callback. With the default no-op, selections do nothing unless a function is given.
     */
    fun updatePillRows(list: ArrayList<TariffPillAdapter>, enabled: Boolean = true, function: (pillIndex: Int) -> Unit = {}) {
        presenter.deliver(list, enabled)
        this.callback = function
    }

    override fun setLevels(levels: List<ScheduleLevel>, tariffLevelListLocator: TariffLevelListLocator) {
        (binding.rangeBlocks as EqualBlockRangesWidget).apply {
            this.levels = levels
            // defaultLevel is reset to tariff1 on every call, whatever the given levels are.
            defaultLevel = TariffScheduleLevel.tariff1
            setLevelLocators(tariffLevelListLocator)
            // The redraw is requested only after levels, the default and the locators are all set.
            invalidate()
        }

    }

    /**
     * The dashes scale is shown while loading and taken out of layout with GONE otherwise.
     */
    override fun setLoading(loading: Boolean) {
        (binding.dashesScale as HorizontalDashesScale).visibility = if (loading) View.VISIBLE else View.GONE
    }



    override fun setPillsVisible(visible: Boolean) {
        (binding.labelSpacer as HorizontalLabelSpacer).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind needs the children inflated from XML, which is why binding is lateinit and assigned
        // here rather than in init.
        binding = VolumePriceRangesBinding.bind(this)
        with(binding.pillRows as RecyclerView) {
            layoutManager = LinearLayoutManager(this@VolumePriceRangesWidget.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(createDivider(this@VolumePriceRangesWidget.context))
            adapter = this@VolumePriceRangesWidget.adapter
        }
    }

    /**
     * Sets dashCount on the same view that setLoading shows or hides.
     */
    override fun setDashes(count: Int) {
        (binding.dashesScale as HorizontalDashesScale).dashCount = count
    }
    /**
     * The labels go to the label spacer whose visibility setPillsVisible controls.
     */
    override fun setLabels(labels: List<String>) {
        (binding.labelSpacer as HorizontalLabelSpacer).labels = labels
    }
}
