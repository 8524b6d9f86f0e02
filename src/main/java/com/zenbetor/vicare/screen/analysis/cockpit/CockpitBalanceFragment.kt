/*
 * Shows an energy balance as one RecyclerView list driven by a GroupieAdapter. The presenter calls
 * setSeries with optional header entries, consumer and producer data points and extra items. Each
 * data point list gets a leading margin and a divider after every entry, then every entry is
 * mapped to its Groupie item. The combined list reaches the adapter only after the list's next
 * layout, and clear empties it the same way. Subclasses decide the column count for each margin
 * mode.
 */
package com.zenbetor.vicare.screen.analysis.cockpit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import unnamed.ChartEntry2
import unnamed.CockpitBalancePresenter
import unnamed.CockpitHeaderItem
import unnamed.DataPoint
import unnamed.ConsumerListItem
import unnamed.DividerItem
import unnamed.DividerListItem
import unnamed.EnergyFlowType
import unnamed.FrameRecyclerBinding
import com.xwray.groupie.Item
import unnamed.LottieHeaderItem
import unnamed.NoDataItem
import unnamed.NoDataListItem
import unnamed.PowerLottieItem
import unnamed.RecyclerViewLayoutUtils
import unnamed.ScreenMargin
import unnamed.ScreenMarginListItem
import unnamed.SeriesUpdater

internal abstract class CockpitBalanceFragment<P : CockpitBalancePresenter> :
    BaseFragment2<P, FrameRecyclerBinding>(), SeriesUpdater {

    /**
     * Assigned in onViewCreated; setSeries and clear read it only inside post-layout callbacks.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    /**
     * Column count given to the leading ScreenMargin; it is asked with true for consumers and
     * false for producers.
     */
    abstract fun getColumnCount(hasMargin: Boolean): Int

    override fun setSeries(
        generator: EnergyFlowType?,
        balanceItem: PowerLottieItem?,
        consumers: List<DataPoint>,
        thermalProducers: List<DataPoint>,
        additional: List<Item<*>>
    ) {
        // Consumers are built with hasMargin true and producers with false, which keeps their
        // divider indices apart.
        val consumerItemList = consumers.run { buildItems(this, true).map { it.convert() } }
        val producerItemList = thermalProducers.run { buildItems(this, false).map { it.convert() } }

        // Final order is generator header, balance header, consumers, producers, additional; null
        // headers are skipped.
        val items: MutableList<Item<*>> = mutableListOf<Item<*>>()
        generator?.also { items += it.convert() }
        balanceItem?.also { items += it.convert() }
        items += consumerItemList
        items += producerItemList
        items += additional

        // The update is deferred until binding.list has laid out, and the whole list is replaced
        // at once.
        RecyclerViewLayoutUtils.runAfterLayout(binding.list) {
            adapter.update(items)
        }
    }

    override fun onViewCreated(binding: FrameRecyclerBinding, savedViewState: Bundle?) {
        adapter = GroupieAdapter().apply {
            // Stable ids let the adapter match items across repeated update calls.
            setHasStableIds(true)
        }
        binding.list.adapter = adapter
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedViewState: Bundle?
    ): FrameRecyclerBinding = FrameRecyclerBinding.inflate(inflater, parent, false)

    override fun clear() {
        RecyclerViewLayoutUtils.runAfterLayout(binding.list) {
            adapter.update(emptyList())
        }
    }

    /**
     * An empty input returns an empty list, so no margin is added either. Otherwise a margin comes
     * first and each entry is followed by a divider; two entries with hasMargin false give margin,
     * e0, divider 100, e1, divider 101.
     */
    private fun buildItems(entries: List<DataPoint>, hasMargin: Boolean): List<ChartEntry2> {
        if(entries.isNotEmpty()) {
            return buildList<ChartEntry2> {
                val maxColumns = getColumnCount(hasMargin)
                add(ScreenMargin(maxColumns, R.dimen.margin_0x_screen_horizontal))

                entries.forEachIndexed { index, item ->
                    add(item)

                    // without margin the divider indices are shifted by 100
                    val dividerIndex = if(hasMargin) index else index + 100

                    val divider = DividerItem(dividerIndex.toLong())

                    add(divider)
                }
            }

        }
        return emptyList()
    }

    /**
     * Each ChartEntry2 subtype maps to one Groupie item, and DataPoint rows report clicks to
     * presenter::onItemSelected. Any other subtype throws IllegalStateException through error.
     */
    private fun ChartEntry2.convert(): Item<*> =
        when (this) {
            is PowerLottieItem -> LottieHeaderItem(this)
            is EnergyFlowType -> CockpitHeaderItem(this)
            is DataPoint -> ConsumerListItem(this, presenter::onItemSelected)
            is DividerItem -> DividerListItem(this)
            is NoDataItem -> NoDataListItem(this)
            is ScreenMargin -> ScreenMarginListItem(this)
            else -> error("unsupported item")
        }

    companion object {
        @JvmField
        val emptyIcon = NoDataItem(iconRes = R.drawable.ic_analysis_empty)
    }
}
