/*
 * Shows a screen listing circuit entries with remote-controller choices, and forwards the screen's
 * events to a presenter. injectDependencies builds that presenter from the app component, the
 * installation gateway, the navigation arguments and any saved ViewState. onBindBinding then wires
 * the list, the divider, the sync button and the toolbar. The presenter calls back through the
 * ChooseRemoteControlCircuitScreen methods to fill the list, show or hide the tooltip and update
 * the button. Navigation from showEmpty and showMessage happens only when the arguments mark
 * commissioning mode. The sync listener and showCircuitList both read presenter, so
 * injectDependencies must assign it before either of them runs.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.remotecontrol.list.CircuitRemoteControllerItem
import com.xwray.groupie.GroupieAdapter
import unnamed.AppComponentHolder
import unnamed.AppDependencyProvider
import unnamed.AppRepositoryProvider
import unnamed.AppServiceProvider
import unnamed.AppToolsProvider
import unnamed.AutoClearedValue
import unnamed.BindingFragment
import unnamed.ChooseRemoteControlCircuitFragmentArgs
import unnamed.CircuitPresenterFactory
import unnamed.CircuitSelectionDoneDirections
import unnamed.SelectionCallbacks
import unnamed.CombinedRepositoryProvider
import unnamed.FragmentChooseRemoteControllerCircuitBinding
import unnamed.GatewayDependencyProvider
import unnamed.GatewayServiceProvider
import unnamed.Navigation
import unnamed.RepositoryMappingProvider
import unnamed.ScopedProvider
import unnamed.ToolsMappingProvider
import unnamed.bindNavigationClick
import unnamed.createCircuitItemList
import unnamed.createDividerWithDrawable
import unnamed.findNavigation
import unnamed.runAfterLayout
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ChooseRemoteControlCircuitFragment : BindingFragment<FragmentChooseRemoteControllerCircuitBinding>(),
    ChooseRemoteControlCircuitScreen {

    /**
     * Parsed once, on first use, from requireArguments(), which throws IllegalStateException if
     * the fragment has no arguments bundle.
     */
    private val args: ChooseRemoteControlCircuitFragmentArgs by lazy {
        ChooseRemoteControlCircuitFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Stays null unless the screen runs in commissioning mode, so the safe calls in showEmpty and
     * showMessage then do nothing.
     */
    private var navController: Navigation? = null

    /**
     * A new adapter is assigned here on every onBindBinding, and the recycler view is pointed at
     * it.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun showCircuitList(circuitItems: ArrayList<CircuitRemoteControllerItem>) {
        // Defers the update until the recycler view has been laid out; the presenter goes to
        // createCircuitItemList together with the items.
        binding.recyclerView.runAfterLayout {
            adapter.update(createCircuitItemList(circuitItems, presenter))
        }
    }

    /**
     * Makes the tooltip visible with the given title; refresh hides it again.
     */
    override fun showTitle(title: String) {
        binding.tooltip.apply {
            text = title
            isVisible = true
        }
    }

    /**
     * In commissioning mode this leaves the screen for the selection-done destination instead of
     * showing an empty list.
     */
    override fun showEmpty() {
        navController?.navigate(CircuitSelectionDoneDirections())
    }

    override fun refresh() {
        binding.tooltip.isGone = true
    }

    override fun onBindBinding(binding: FragmentChooseRemoteControllerCircuitBinding, savedInstanceState: Bundle?) {
        this.binding.apply {
            // Only commissioning mode gets a navigation handle.
            if (args.isCommissioning) {
                navController = root.findNavigation()
            }
            adapter = GroupieAdapter()
            recyclerView.adapter = adapter
            // Adds a divider decoration between rows, drawn with the background-variant divider
            // drawable.
            recyclerView.addItemDecoration(requireContext().createDividerWithDrawable(R.drawable.item_divider_color_background_variant))
            button.setOnClickListener { presenter.onSyncClicked() }
            toolbar.bindNavigationClick(this@ChooseRemoteControlCircuitFragment)
        }
    }

    /**
     * Passes the device id under the "deviceId" key to the assign-ventilation-unit action, with no
     * nav options.
     */
    override fun showMessage(deviceId: String) {
        navController?.navigate(R.id.action_assign_ventilation_unit, bundleOf("deviceId" to deviceId), null)
    }

    companion object {}

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // The application context must implement AppComponentHolder, or this cast throws
        // ClassCastException.
        val appComponent = (requireContext().applicationContext as AppComponentHolder).appComponent()
        val installationGateway = parentComponent().installationComponent().installationGateway()
        val deviceId = args.deviceId
        val isCommissioning = args.isCommissioning
        // Uses the saved state if one exists, otherwise a fresh ViewState with an empty item list.
        val viewState = getSavedViewState(savedInstanceState) as ChooseRemoteControlCircuitScreen.ViewState?
            ?: ChooseRemoteControlCircuitScreen.ViewState()

        // Assembles the presenter's dependency graph.
        val gatewayDependencyProvider = GatewayDependencyProvider(installationGateway, 0)
        val appDependencyProvider = AppDependencyProvider(appComponent, 3)
        // These InstanceFactory providers each return their fixed value: the fragment as the
        // screen, the view state, the device id and the commissioning flag.
        val fragmentInstance = InstanceFactory.create(this)
        val viewStateInstance = InstanceFactory.create(viewState)
        val deviceIdInstance = InstanceFactory.create(deviceId)
        val commissioningInstance = InstanceFactory.create(isCommissioning)
        val appServiceProvider = AppServiceProvider(appComponent, 1)
        val appRepositoryProvider = AppRepositoryProvider(appComponent, 2)
        val repositoryMappingProvider = RepositoryMappingProvider(appRepositoryProvider, 5)
        val combinedRepositoryProvider = CombinedRepositoryProvider(repositoryMappingProvider, appRepositoryProvider, 0)
        val appToolsProvider = AppToolsProvider(appComponent, 1)
        val toolsMappingProvider = ToolsMappingProvider(appToolsProvider, 8)
        val gatewayServiceProvider = GatewayServiceProvider(installationGateway, 0)

        // The factory's product is cast to SelectionCallbacks, so a factory yielding another type
        // fails here with ClassCastException.
        presenter = DoubleCheck.provider(
            CircuitPresenterFactory(
                gatewayDependencyProvider,
                appDependencyProvider,
                fragmentInstance,
                viewStateInstance,
                deviceIdInstance,
                commissioningInstance,
                appServiceProvider,
                combinedRepositoryProvider,
                toolsMappingProvider,
                gatewayServiceProvider
            )
        ).get() as SelectionCallbacks
    }

    /**
     * Always reports the fragment as selectable.
     */
    override fun isSelectable() = true

    /**
     * Passes false for attachToParent, so the fragment machinery adds the returned root to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentChooseRemoteControllerCircuitBinding {
        return FragmentChooseRemoteControllerCircuitBinding.inflate(inflater, container, false)
    }

    /**
     * Sets the sync button's enabled state directly from the flag.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.button.isEnabled = isLoading
    }

    /**
     * Puts the error text on the sync button's label; nothing in this class sets the label back.
     */
    override fun showError(errorMessage: String) {
        binding.button.text = errorMessage
    }

}
