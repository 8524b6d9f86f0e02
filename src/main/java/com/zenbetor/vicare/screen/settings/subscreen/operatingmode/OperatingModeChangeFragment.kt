/*
 * Runs the operating-mode change settings screen. It builds its presenter from app and screen
 * component providers, seeded with a ViewState restored from saved state, then wires the list, the
 * toolbar and two buttons to presenter methods. The presenter answers through the ListScreenView
 * methods here, and dismissals of the confirmation dialog come back through onAlertDismiss.
 */
package com.zenbetor.vicare.screen.settings.subscreen.operatingmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import unnamed.AppDependencyProvider
import unnamed.AppFactoryProvider
import unnamed.AppGatewayProvider
import unnamed.AppManagerProvider
import unnamed.AppRepositoryProvider
import unnamed.AppServiceProvider
import unnamed.AutoClearedValue
import unnamed.BindingFragment
import unnamed.FragmentOperatingModeChangeBinding
import unnamed.GatewayWrapperProvider
import unnamed.ListScreenView
import unnamed.OperatingModeChangePresenterFactory
import unnamed.OperatingModeInteractorProvider
import unnamed.RepositoryWrapperProvider
import unnamed.ScreenDependencyProvider
import unnamed.ScreenServiceProvider
import unnamed.ServiceAdapterProvider
import unnamed.ServiceMapperProvider
import unnamed.bindNavigationClick
import unnamed.onClick
import unnamed.runAfterLayout
import unnamed.showDialogIfAbsent
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

public class OperatingModeChangeFragment : BindingFragment<FragmentOperatingModeChangeBinding>(), ListScreenView, AlertResultCallbacks {
    private val showBackButton = true
    /**
     * Held through AutoClearedValue tied to this fragment; it is set in onBindBinding and read by
     * setItems, so it needs a value before items are pushed.
     */
    private var adapter: GroupieAdapter by AutoClearedValue<GroupieAdapter>(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // A missing saved state falls back to a ViewState with an empty changedModes map, so a
        // first opening starts with no pending changes.
        val viewState = getSavedState(savedInstanceState) as OperatingModeChangeScreen.ViewState?
                ?: OperatingModeChangeScreen.ViewState()
        // InstanceFactory wraps the fragment and view state, which already exist, as providers for
        // the presenter factory.
        val viewProvider = InstanceFactory.create(this)
        val screenDependencyProvider = ScreenDependencyProvider(screenComponent, 4)
        val appDependencyProvider = AppDependencyProvider(screenComponent, 14)
        val viewStateProvider = InstanceFactory.create(viewState)
        val appServiceProvider = AppServiceProvider(component, 12)
        val serviceMapperProvider = ServiceMapperProvider(appServiceProvider, 5)
        val serviceAdapterProvider = ServiceAdapterProvider(appServiceProvider, 3)
        val repositoryProvider = AppRepositoryProvider(component, 10)
        val repositoryWrapperProvider = RepositoryWrapperProvider(repositoryProvider, 1)
        val gatewayProvider = AppGatewayProvider(component, 9)
        val interactorProvider = OperatingModeInteractorProvider(serviceMapperProvider, serviceAdapterProvider,
                repositoryWrapperProvider, gatewayProvider, 0)
        val managerProvider = AppManagerProvider(component, 16)
        val factoryProvider = AppFactoryProvider(component, 12)
        val gatewayWrapperProvider = GatewayWrapperProvider(gatewayProvider, 7)
        val screenServiceProvider = ScreenServiceProvider(screenComponent, 6)
        // DoubleCheck memoizes the factory, and get() runs at once, so the presenter is built
        // here, before onBindBinding takes bound references to it.
        presenter = DoubleCheck.provider(OperatingModeChangePresenterFactory(viewProvider, screenDependencyProvider,
                appDependencyProvider, viewStateProvider, interactorProvider, managerProvider, factoryProvider,
                gatewayWrapperProvider, screenServiceProvider)).get()
    }

    override fun setItems(items: ArrayList<Group>) {
        // Defers the update until the list has been laid out; Groupie's update diffs the new
        // groups against the current ones.
        binding.recyclerView.runAfterLayout { adapter.update(items) }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.turnOffWholeSystemButton.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setLoading(loading: Boolean) {
        // The save button's enabled state copies the flag directly: true enables it and false
        // disables it.
        binding.saveButton.isEnabled = loading
    }

    override fun isSelectable(): Boolean {
        return showBackButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this fragment and the confirmation tag to attach; onAlertDismiss reacts only to
        // that tag.
        attach(this, listOf(DIALOG_TURN_OFF_SYSTEM_CONFIRMATION))
    }

    override fun onBindBinding(viewBinding: FragmentOperatingModeChangeBinding, savedInstanceState: Bundle?) {
        // A fresh adapter is made for each new binding.
        adapter = GroupieAdapter()
        binding.recyclerView.adapter = adapter
        binding.toolbar.bindNavigationClick(this)
        binding.turnOffWholeSystemButton.onClick(presenter::onTurnOffWholeSystemClicked)
        binding.saveButton.onClick(presenter::onSaveClicked)
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentOperatingModeChangeBinding {
        // Passing false uses the container only for layout parameters and leaves attaching the
        // view to the caller.
        return FragmentOperatingModeChangeBinding.inflate(inflater, container, false)
    }

    override fun refresh() {
        // Shows the error dialog only when none with that tag is present, so repeated refreshes
        // don't stack copies.
        showDialogIfAbsent(DIALOG_ERROR) { presenter.onAlertDismiss() }
    }

    override fun onAlertDismiss(tag: String) {
        // Only the confirmation tag is handled; dismissals with any other tag, including the error
        // dialog's, do nothing here.
        when {
            DIALOG_TURN_OFF_SYSTEM_CONFIRMATION == tag ->
                presenter.onDetach()
        }
    }

    override fun setTitle(mode: String) {
        // Uses the confirmation tag, so its dismissal reaches onAlertDismiss; the lambda asks the
        // presenter to show the operating-modes dialog for the mode.
        showDialogIfAbsent(DIALOG_TURN_OFF_SYSTEM_CONFIRMATION) { presenter.displayOperatingModesDialog(mode) }
    }

    companion object {
        /**
         * These tags tell the dialogs apart in showDialogIfAbsent and onAlertDismiss, so the two
         * strings must stay different.
         */
        private const val DIALOG_ERROR = "error_dialog"
        private const val DIALOG_TURN_OFF_SYSTEM_CONFIRMATION = "turn_off_system_confirmation"
    }
}
