/*
 * Shows the thermostat room-control settings screen and forwards its clicks to a
 * ViCareThermostatPresenter. injectDependencies builds the presenter by hand from providers taken
 * off the screen component, with this fragment as its view. onBindBinding wires the toolbar, the
 * devices row and the add-device button to presenter calls. The presenter then drives the screen
 * through the ThermostatViewContract methods, each of which casts the generic binding to
 * FragmentSettingsVicareThermostatBinding and updates one widget, so they only work once
 * inflateBinding has produced that binding.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import unnamed.CachedProvider
import unnamed.ConnectionManagerProvider
import unnamed.DataStoreDependencyProvider
import unnamed.FragmentSettingsVicareThermostatBinding
import unnamed.FragmentUtils
import unnamed.InstallationModelManagerProvider
import unnamed.ListenerStoreProvider
import unnamed.NavigationManagerProvider
import unnamed.PendingDeviceCheckerFactory
import unnamed.ScrollDirectionListener
import unnamed.StateMapperDependencyProvider
import unnamed.ThermostatPresenterFactory
import unnamed.ThermostatStateMapperFactory
import unnamed.ThermostatViewContract
import unnamed.BindingFragment4
import unnamed.bindNavigationClick
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class ViCareThermostatFragment : BindingFragment4<ViCareThermostatPresenter, ViewBinding>(), ThermostatViewContract {

    /**
     * Constant returned by isSelectable; nothing in this class changes it.
     */
    private val backNavigationEnabled = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val graph = screenComponent
        val connectionManagerProvider = ConnectionManagerProvider(graph, 24)
        // This fragment is passed as the view instance, so the presenter renders straight back
        // into the contract methods below.
        val viewProvider = InstanceFactory.create(this)
        val installationModelManagerProvider = InstallationModelManagerProvider(graph, 20)
        val navigationManagerProvider = NavigationManagerProvider(graph, 19)
        val stateMapperDependencyProvider = StateMapperDependencyProvider(graph, 24)
        val stateMapperProvider = ThermostatStateMapperFactory(stateMapperDependencyProvider, 5)
        val listenerStoreProvider = ListenerStoreProvider(graph, 22)
        val dataStoreDependencyProvider = DataStoreDependencyProvider(graph, 20)
        // The pending device checker needs both the data store dependency and the listener store,
        // and the same listenerStoreProvider also goes to the presenter directly.
        val dataStoreProvider = PendingDeviceCheckerFactory(dataStoreDependencyProvider, listenerStoreProvider, 13)
        // DoubleCheck memoizes the factory, but get is called at once, so one presenter is built
        // per injectDependencies call; the cast narrows the result to the concrete presenter whose
        // onConfirm and onAddDevice this fragment calls.
        presenter = DoubleCheck.provider(
            ThermostatPresenterFactory(
                connectionManagerProvider,
                viewProvider,
                installationModelManagerProvider,
                navigationManagerProvider,
                stateMapperProvider,
                listenerStoreProvider,
                dataStoreProvider,
                1
            )
        ).get() as ViCareThermostatPresenter
    }

    /**
     * Inflates without attaching to the container; the view and savedInstanceState parameters are
     * not used here.
     */
    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding =
        FragmentSettingsVicareThermostatBinding.inflate(inflater, container, false)

    override fun onBindBinding(binding: ViewBinding, savedInstanceState: Bundle?) {
        with(binding as FragmentSettingsVicareThermostatBinding) {
            toolbar.bindNavigationClick(this@ViCareThermostatFragment)
            // Tapping the devices row and confirming the onRetry dialog both end in
            // presenter.onConfirm, which opens the all-devices screen.
            devicesItem.setOnClickListener { presenter.onConfirm() }
            addDeviceFab.setOnClickListener { presenter.onAddDevice() }

            // Shrinks the add button while scrolling down and extends it again when scrolling up
            ScrollDirectionListener(addDeviceFab::shrink, addDeviceFab::extend).attachTo(content)
        }
    }

    /**
     * Writes the presenter's regulation mode text into the heating modulation row's title.
     */
    override fun showError(regulationMode: String) {
        (binding as FragmentSettingsVicareThermostatBinding).heatingModulationItem.setTitle(regulationMode)
    }

    /**
     * GONE rather than INVISIBLE, so the devices section takes no space when the presenter reports
     * no online devices.
     */
    override fun setEnabled(allDevicesVisible: Boolean) {
        (binding as FragmentSettingsVicareThermostatBinding).devicesSection.setVisibility(if (allDevicesVisible) View.VISIBLE else View.GONE)
    }

    override fun setLoading(missingSensorAlertVisible: Boolean) {
        (binding as FragmentSettingsVicareThermostatBinding).missingSensorAlert.setVisibility(if (missingSensorAlertVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Warning badge; the presenter calls this when a warning is reported and no error is.
     */
    override fun showLoading() {
        with((binding as FragmentSettingsVicareThermostatBinding).devicesItem) {
            setNotification(R.drawable.ic_warning)
            setNotificationTintAttr(R.attr.colorWarning)
        }
    }

    /**
     * Error badge; it takes priority over the warning badge in the presenter's render order.
     */
    override fun showErrorState() {
        with((binding as FragmentSettingsVicareThermostatBinding).devicesItem) {
            setNotification(R.drawable.ic_cross)
            setNotificationTintAttr(R.attr.colorError)
        }
    }

    /**
     * Hides the badge entirely; the presenter calls this when neither an error nor a warning is
     * reported.
     */
    override fun onBack() {
        (binding as FragmentSettingsVicareThermostatBinding).devicesItem.setNotificationVisibility(false)
    }

    override fun isSelectable(): Boolean = backNavigationEnabled

    /**
     * Shows the dialog under the tag "max_src_dialog", and its callback routes to
     * presenter.onConfirm.
     */
    override fun onRetry() {
        FragmentUtils.showDialog(this, "max_src_dialog", false, { presenter.onConfirm() }, 6)
    }
}
