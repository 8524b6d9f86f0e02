/*
 * Lets the user pick which smart room control device to commission. It builds its presenter from
 * the SrcCommissioningComponent, lists the offered component types in a RecyclerView, and turns a
 * tap into a presenter call with the matching SrcCommissioningManager.DeviceModel. The presenter
 * drives the rest through the SrcCommissioningView callbacks. Here those callbacks either show a
 * dialog that returns to the previous screen or navigate onward with the NavigationController
 * found from the root view. A configured TRV id passed in the arguments is forwarded to the
 * presenter once.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.list.AddComponentSrcType
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import com.xwray.groupie.GroupieAdapter

import dagger.internal.InstanceFactory
import unnamed.AddComponentListItem
import unnamed.AutoClearedValue
import unnamed.BaseFragment2
import unnamed.ConnectionManagerProvider
import unnamed.DialogOption
import unnamed.DialogOptions
import unnamed.FragmentDeviceAdditionBinding
import unnamed.InstallationModelManagerProvider
import unnamed.NavigationController
import unnamed.NavigationLookup
import unnamed.PresenterFactory
import unnamed.ScopedProvider
import unnamed.SelectSmartControlDeviceFragmentArgs
import unnamed.SpacingDecoration
import unnamed.SrcCommissioningComponent
import unnamed.SrcCommissioningDirections
import unnamed.SrcCommissioningManagerProvider
import unnamed.SrcCommissioningPresenter
import unnamed.SrcCommissioningView
import unnamed.bindNavigationClick
import unnamed.showDialogIfAbsent
import dagger.internal.DoubleCheck

class SelectSmartControlDeviceFragment :
    BaseFragment2<SrcCommissioningPresenter, FragmentDeviceAdditionBinding>(),
    SrcCommissioningView {

    /**
     * Looked up in onViewCreated. The navigating callbacks use a safe call, so they do nothing
     * while this is still null.
     */
    var navController: NavigationController? = null

    override val navigateBackEnabled: Boolean = true

    /**
     * Assigned only in setupRecyclerView, so showComponents relies on onViewCreated having run
     * before it.
     */
    private var adapter: GroupieAdapter by AutoClearedValue(this)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = findComponent(SrcCommissioningComponent::class.java)
        val installationModelManagerProvider = InstallationModelManagerProvider(component, 3)
        val connectionManagerProvider = ConnectionManagerProvider(component, 3)
        val viewProvider = InstanceFactory.create(this)
        // the same commissioning manager is handed to the presenter twice
        val commissioningManagerProvider = SrcCommissioningManagerProvider(component, 3)
        // DoubleCheck wraps the factory and get() is called at once, so each injection builds one
        // presenter. The cast fixes the interface the fragment talks to.
        presenter = DoubleCheck.provider(
            PresenterFactory(
                installationModelManagerProvider,
                connectionManagerProvider,
                viewProvider,
                commissioningManagerProvider,
                commissioningManagerProvider,
                3
            )
        ).get() as SrcCommissioningPresenter
    }

    override fun inflate(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDeviceAdditionBinding {
        return FragmentDeviceAdditionBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(
        binding: FragmentDeviceAdditionBinding,
        savedInstanceState: Bundle?
    ) {
        navController = NavigationLookup.findController(binding.root)

        binding.toolbar.bindNavigationClick(this)

        binding.setupRecyclerView()

        // Arguments are optional; with none, no TRV handling takes place.
        val args = arguments?.let { SelectSmartControlDeviceFragmentArgs.fromBundle(it) }

        args?.configuredTrvId?.let { trvId ->
            presenter.onTrvConfigured(trvId)
            // Removing the key after handing it over keeps a later onViewCreated with the same
            // arguments, such as after view recreation, from reporting the same TRV again.
            arguments?.remove("configuredTrvId")
        }
    }

    private fun FragmentDeviceAdditionBinding.setupRecyclerView() {
        adapter = GroupieAdapter()

        rvOptions.adapter = adapter
        val marginDimension = resources.getDimensionPixelOffset(R.dimen.margin_2x)
        // spacing between the options
        rvOptions.h(SpacingDecoration(marginDimension, 1))
    }

    override fun showLoading() {
        // The tag with the absent check keeps a second copy of this dialog from stacking, and its
        // initiateAction returns to the previous screen.
        showDialogIfAbsent("TAG_MAX_TEMPERATURE_SENSOR_COUNT_REACHED", false) {
            DialogOptions(
                title = getString(R.string.settings_thermostats_max_count_reached_header),
                description = getString(R.string.settings_thermostats_max_count_reached_text),
                primaryButtonOptions = DialogOption(getString(R.string.generic_ok)),
                initiateAction = { navigateBack() }
            )
        }
    }

    override fun hideLoading() {
        // Moves on to the preparation step with an empty argument bundle. The presenter calls this
        // once a device model has been selected.
        navController?.navigate(
            R.id.action_preparation,
            bundleOf(*emptyArray<Pair<String, Any?>>()),
            null
        )
    }

    override fun showComponents(items: List<AddComponentSrcType>) {
        adapter.update(items.map { item -> AddComponentListItem(item) })
        // Set again on every call, replacing the previous listener. Every AddComponentSrcType case
        // maps to exactly one DeviceModel, for example FloorThermostat to ViCareFloorThermostat,
        // so the when expression needs no else branch.
        adapter.setOnItemClickListener { clickedItem, _ ->
            val item = (clickedItem as AddComponentListItem).type
            presenter.showDeviceModel(
                when (item) {
                    AddComponentSrcType.Thermostat -> SrcCommissioningManager.DeviceModel.ViCareThermostat
                    AddComponentSrcType.ClimateSensor -> SrcCommissioningManager.DeviceModel.ViCareClimateSensor
                    AddComponentSrcType.CO2Sensor -> SrcCommissioningManager.DeviceModel.ViCareCO2Sensor
                    AddComponentSrcType.ViCareRepeater -> SrcCommissioningManager.DeviceModel.ViCareRepeater
                    AddComponentSrcType.UbisysRepeater -> SrcCommissioningManager.DeviceModel.UbisysRepeater
                    AddComponentSrcType.RemoteControl -> SrcCommissioningManager.DeviceModel.RemoteControl
                    AddComponentSrcType.FloorThermostat -> SrcCommissioningManager.DeviceModel.ViCareFloorThermostat
                }
            )
        }
    }

    override fun showEmptyState() {
        // Same pattern as showLoading but under its own tag, so the two dialogs are tracked
        // separately.
        showDialogIfAbsent("TAG_MAX_CLIMATE_SENSOR_COUNT_REACHED", false) {
            DialogOptions(
                title = getString(R.string.settings_system_settings_dialog_max_hwm_sensors_title),
                description = getString(R.string.settings_system_settings_dialog_max_hwm_sensors_description),
                primaryButtonOptions = DialogOption(
                    getString(R.string.generic_ok)
                ),
                initiateAction = { navigateBack() }
            )
        }
    }

    override fun showMessage(message: String) {
        // The message text is not used. This opens the commissioning flow with back enabled and
        // with commissioning closed on back.
        navController?.navigate(
            SrcCommissioningDirections()
                .setDisableBackButton(false)
                .setCloseCommissioningOnBack(true)
        )
    }
}
