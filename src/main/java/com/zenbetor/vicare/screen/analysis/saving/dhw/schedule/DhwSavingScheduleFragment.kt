/*
 * Drives the DHW saving schedule screen. At injection the fragment builds its presenter from
 * Dagger factories, and on bind it hooks a Groupie adapter, a divider and an options button to the
 * view. The presenter pushes day items back through updateSelection, which also decides whether
 * the options button shows. Results from the options fragment return through a request key and go
 * to the presenter. The click and result handlers read presenter only when they fire, so it must
 * be assigned in injectDependencies by then.
 */
package com.zenbetor.vicare.screen.analysis.saving.dhw.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.xwray.groupie.GroupieAdapter
import unnamed.BindingFragment
import unnamed.ConstantFactory
import unnamed.DerivedProvider
import unnamed.DhwModuleProvider
import unnamed.DhwSavingSchedulePresenterFactory
import unnamed.FragmentDhwSavingScheduleBinding
import unnamed.GatewayProvider
import unnamed.InstallationGatewayProvider
import unnamed.ItemSelectionListener
import unnamed.ConnectionManagerProvider
import unnamed.RemoteControlProvider
import unnamed.ScheduleResourceProvider
import unnamed.ScopedProvider
import unnamed.ScrollDirectionListener
import unnamed.InstanceFactory
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.viewLifecycleLazy
import unnamed.reportResultTo
import dagger.internal.DoubleCheck

class DhwSavingScheduleFragment : BindingFragment<FragmentDhwSavingScheduleBinding>(),
    ItemSelectionListener {

    /**
     * First accessed in onBind, where it is attached to weekDays. updateSelection later replaces
     * its items.
     */
    private val adapter by viewLifecycleLazy { GroupieAdapter() }

    override fun isSelectable(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // This installation component backs the gateway, remote-control and schedule-resource
        // providers. The connection-manager and DHW-module providers use appComponent instead.
        val installationGatewayProvider: InstallationGatewayProvider = appComponent.sessionGatewayLifecycle.requireInstallationComponent()

        // DoubleCheck.provider memoizes the factory and get() is called immediately, so the
        // presenter is built once per injectDependencies call.
        presenter = DoubleCheck.provider(
            DhwSavingSchedulePresenterFactory(
                InstanceFactory.of(this),
                GatewayProvider(installationGatewayProvider, 1),
                ConnectionManagerProvider(component, 5),
                RemoteControlProvider(installationGatewayProvider, 5),
                DerivedProvider(ConstantFactory(1), 4),
                ScheduleResourceProvider(installationGatewayProvider, 2),
                DhwModuleProvider(component, 5),
                1,
            )
        ).get()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentDhwSavingScheduleBinding.inflate(inflater, container, false)

    override fun onBind(viewBinding: FragmentDhwSavingScheduleBinding, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.bindNavigationClick(this@DhwSavingScheduleFragment)

            weekDays.adapter = adapter
            weekDays.addItemDecoration(
                requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background)
            )

            optionsButton.setOnClickListener {
                presenter.openOptions()
            }

            // Each result under this key carries a position and typeDescriptor, both passed to
            // applyWeeksToOtherDays.
            reportResultTo(this@DhwSavingScheduleFragment, "dhw_savings_calculator_options_fragment_request_key") {
                presenter.applyWeeksToOtherDays(it.position, it.typeDescriptor)
            }

            // Scrolling in one direction shrinks the options button and scrolling in the other
            // extends it. ScrollDirectionListener decides which is which.
            ScrollDirectionListener(
                optionsButton::shrink,
                optionsButton::extend
            ).dispatchScrollCheck(scroll)
        }
    }

    override fun updateSelection(selection: ArrayList<StateItem>, isIntermediate: Boolean) {
        // GroupieAdapter.update diffs the new list against the current items instead of resetting
        // the list.
        adapter.update(selection)
        // The options button is visible only while isIntermediate is true.
        binding.optionsButton.isVisible = isIntermediate
    }

    companion object
}
