/*
 * Shows the settings screen of a third-party PV inverter device as a scrolling list of analysis
 * items, each turned into a chart or summary row. newInstance stores the device id in the fragment
 * arguments, and injectDependencies reads it back when building the Dagger component, so the
 * fragment needs that argument before injection runs. After that the presenter drives the screen
 * through the View methods, and showItems replaces the whole list each time. The adapter outlives
 * the view: setUpViews attaches it and clearViews detaches it again.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.thirdpartypvinverter

import unnamed.AnalysisItem
import unnamed.ChartItem
import analysisui.ChartBindableItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.xwray.groupie.viewbinding.BindableItem
import com.zenbetor.vicare.screen.settings.subscreen.device.base.BaseDeviceSettingsFragment
import com.zenbetor.vicare.view.CenteringToolbar
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.dataset.decorators.ItemDecorations
import com.xwray.groupie.GroupieAdapter
import unnamed.ThirdPartyPvInverterBinding
import summary.SummaryItem
import summaryui.SummaryBindableItem
import unnamed.getOrCreateArguments as obtainArguments

class ThirdPartyPvInverterFragment :
    BaseDeviceSettingsFragment<ThirdPartyPvInverterContract.Presenter, ThirdPartyPvInverterBinding>(),
    ThirdPartyPvInverterContract.View {

    /**
     * Created lazily on first use and kept for the fragment's whole life, so the same instance is
     * reattached whenever the view is rebuilt.
     */
    private val adapter by lazy { GroupieAdapter() }

    /**
     * Chooses the row type by the item's runtime class; any other AnalysisItem subtype throws
     * IllegalStateException, so one unsupported item makes the whole showItems call fail.
     */
    private fun createItem(item: AnalysisItem): BindableItem<*> {
        return when (item) {
            is ChartItem -> ChartBindableItem(item)
            is SummaryItem -> SummaryBindableItem(item)
            else -> error("Unsupported item")
        }
    }

    override fun showDeviceNameTitle(title: String) {
        binding().deviceInfoCard.setDeviceNameTitle(title)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        // requireNotNull throws IllegalArgumentException when the "deviceId" argument is missing,
        // for example when the fragment was not created through newInstance.
        DaggerThirdPartyPvInverterComponent.builder()
            .applicationComponent(applicationComponent)
            .installationComponent(
                applicationComponent
                    .viConnect()
                    .createInstallationComponent()
            )
            .deviceId(requireNotNull(obtainArguments().getString("deviceId")))
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun getDeviceInfoCard(): ComponentSettingsProductLabel {
        return binding().deviceInfoCard
    }

    override fun showItems(items: List<AnalysisItem>) {
        // Groupie's update diffs the new rows against the current ones, and an empty list clears
        // the screen.
        adapter.update(items.map(::createItem))
    }

    override fun getToolbar(): CenteringToolbar {
        return binding().toolbar
    }

    override fun setUpViews(binding: ThirdPartyPvInverterBinding, savedInstanceState: Bundle?) {
        with(binding()) {
            // The base class setup runs before the adapter is attached to the RecyclerView.
            super.setUpViews(binding, savedInstanceState)
            recyclerView.adapter = adapter
            recyclerView.h(ItemDecorations.create(requireContext()))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ThirdPartyPvInverterBinding {
        return ThirdPartyPvInverterBinding.inflate(inflater, container, false)
    }

    override fun clearViews(binding: ThirdPartyPvInverterBinding) {
        // Detaches the adapter first, while binding() still works, and only then lets the base
        // class clear the views.
        binding().recyclerView.adapter = null
        super.clearViews(binding)
    }

    companion object {

        @JvmStatic
        fun newInstance(deviceId: String): ThirdPartyPvInverterFragment {
            return ThirdPartyPvInverterFragment().apply {
                // The key must match the one read in injectDependencies.
                obtainArguments().putString("deviceId", deviceId)
            }
        }
    }
}
