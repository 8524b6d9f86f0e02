/*
 * Bottom sheet that lists preset time ranges and returns the picked one to the parent fragment
 * under the request key. injectDependencies reads the params stored by newInstance and builds the
 * presenter. onViewCreated attaches a GroupieAdapter before it calls into the presenter. setRanges
 * turns each item into a clickable row whose click goes to presenter::onRangePicked, and
 * onRangeSelected sends the chosen range as a fragment result.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.reports.range

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import unnamed.AdvancedReportsRangeContract
import unnamed.orCreateArguments
import unnamed.AdvancedReportsRangeContractFactory
import unnamed.AutoClearedValue
import unnamed.BaseViewBindingSheet
import unnamed.ComponentProvider7
import unnamed.InstanceFactory
import unnamed.PresetRangeItem
import unnamed.PresetRangeView
import unnamed.PresetTimeRangeListItem
import unnamed.ProviderFactory
import unnamed.RecyclerBinding
import unnamed.ScopedProvider2

class AdvancedReportsRangeBottomSheetFragment :
    BaseViewBindingSheet<AdvancedReportsRangeContract, RecyclerBinding>(),
    PresetRangeView {

    /**
     * Assigned in onViewCreated, so setRanges must not be reached before the view exists.
     */
    private var adapter by AutoClearedValue<GroupieAdapter>(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = checkNotNull(appComponent)
        val params = requireNotNull(
            orCreateArguments.getParcelable<AdvancedReportsRangeBottomSheetParams>(
                "PARAMS"
            )
        )

        // Params come only from the "PARAMS" argument, so a sheet created without newInstance
        // fails in the requireNotNull above.
        presenter = ScopedProvider2.scopedOf(
            AdvancedReportsRangeContractFactory(
                InstanceFactory.of(this),
                InstanceFactory.of(params),
                ProviderFactory(ComponentProvider7(component, 0), 4),
                0
            )
        ).get() as AdvancedReportsRangeContract
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(
            R.layout.fragment_advanced_reports_bottom_sheet_range,
            container,
            false
        )
        // The layout's root must be a LinearLayout, otherwise this cast throws.
        val layout = view as LinearLayout
        val ranges = ViewBindings.findChildViewById(view, R.id.ranges) as RecyclerView?
        if (ranges != null) {
            val bundle = RecyclerBinding(layout, ranges)
            return attachBinding(bundle)
        }
        // Only one child is required here, so the message always names R.id.ranges.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ranges))
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        adapter = GroupieAdapter()
        binding.recyclerView.adapter = adapter
        // Called only after the adapter is attached, so any setRanges call that follows finds a
        // live adapter.
        presenter.onCustomRangeClicked()
    }

    override fun setRanges(reports: ArrayList<PresetRangeItem>) {
        // update replaces the whole list, and each row forwards its click to
        // presenter::onRangePicked.
        adapter.update(reports.map { report ->
            PresetTimeRangeListItem(
                report,
                presenter::onRangePicked
            )
        })
    }

    override fun onRangeSelected(requestKey: String, range: PresetTimeRange) {
        // The chosen range goes under a fixed result key, so the listener for requestKey must read
        // that same key.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                "AdvancedReportsRangeBottomSheetResultKey" to range,
            )
        )
    }

    companion object {

        @JvmStatic
        fun newInstance(params: AdvancedReportsRangeBottomSheetParams) =
            AdvancedReportsRangeBottomSheetFragment().apply {
                // Stores params under the "PARAMS" key that injectDependencies reads.
                with(orCreateArguments) { putParcelable("PARAMS", params) }
            }
    }

}
