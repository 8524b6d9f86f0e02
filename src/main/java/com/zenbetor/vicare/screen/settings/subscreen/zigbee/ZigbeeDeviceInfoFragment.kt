/*
 * Shows and edits the settings of the one device whose id arrives in the "arg_device_id" argument.
 * injectDependencies builds a ZigbeeDevicePresenter, and onBindBinding forwards taps on the rows
 * of DeviceInfoFragmentBinding to it. The presenter drives the screen back through the
 * ZigbeeSettingsView overrides, each of which shows, hides or fills one binding view; many rows
 * are filled through setMenuItemText. Dialogs are shown under string tags, and the delete dialog's
 * tag is registered in onCreate so that its dismissal reaches onAlertDismiss. Results from the
 * move-room and edit-circuit screens come back as fragment results and are handed to the
 * presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.zigbee

import android.os.Bundle
import unnamed.getOrCreateArguments
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.vicare.view.expandable.ExpandableListWidget

import unnamed.AppDependencyProvider
import unnamed.BaseProductLabelFragment
import unnamed.MessageView2
import unnamed.ComponentProvider3
import unnamed.ConnectionManagerProvider
import unnamed.ConnectionServiceFactory
import unnamed.DependencyProvider14
import unnamed.DependencyProvider6
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.DeviceInfoFragmentBinding
import unnamed.ErrorReporter
import unnamed.FragmentUtils
import unnamed.ManagerFactory2
import unnamed.ManagerSupplier3
import unnamed.ProviderFactory10
import unnamed.ProviderSwitchFactory
import unnamed.ScopedProvider2
import unnamed.ServiceFactory14
import unnamed.ServiceFactory5
import unnamed.SwitchingProvider3
import unnamed.ToolbarBindings
import unnamed.ValueProvider
import unnamed.InstanceFactory
import unnamed.SwitchedAction
import unnamed.DeferredAction11
import unnamed.LambdaDispatcher14
import unnamed.ViewStateSupplier
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter
import unnamed.ZigbeeDevicePresenterFactory
import unnamed.ZigbeeSettingsFactory
import dagger.internal.DoubleCheck

/**
 * Acts as the presenter's ZigbeeSettingsView and as AlertResultCallbacks for the delete dialog.
 * The base class receives the toolbar and productLabel views through the overrides below.
 */
class ZigbeeDeviceInfoFragment : BaseProductLabelFragment<MessageView2, ViewBinding>(),
    ZigbeeSettingsView,
    AlertResultCallbacks {

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Fixed at true and returned by isSelectable, so that check answers true for every instance.
     */
    val deletable = true

    /**
     * Inflated without attaching to the container. Every other method casts requireBinding() to
     * DeviceInfoFragmentBinding, so returning any other binding type here would make those casts
     * throw ClassCastException.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding = DeviceInfoFragmentBinding.inflate(inflater, container, false)

    /**
     * The getter reads requireBinding() on each access, so it follows the binding that is current
     * at that moment.
     */
    override val toolbar: Toolbar get() = (requireBinding() as DeviceInfoFragmentBinding).toolbar

    /**
     * The product label is the deviceInfoCard view, the same one that hideDeviceInfoCard hides.
     */
    override val productLabel: ComponentSettingsProductLabel get() =
        (requireBinding() as DeviceInfoFragmentBinding).deviceInfoCard

    /**
     * Calls super first. It then builds the provider graph from screenComponent and two arguments,
     * and resolves the presenter once into the presenter property.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dependencyProvider = screenComponent
        // If either key is absent, the empty default id or a false close flag is passed on.
        val serialNumber = getOrCreateArguments().getString("arg_device_id", "")
        val closeOnMove = getOrCreateArguments().getBoolean("arg_close_on_device_moved", false)
        val dependencyProvider6 = DependencyProvider6(dependencyProvider, 22)
        val dependencyProvider14 = DependencyProvider14(dependencyProvider, 23)
        val fragmentInstance = InstanceFactory.of(this)
        val componentProvider3 = ComponentProvider3(dependencyProvider, 23)
        val connectionManagerProvider = ConnectionManagerProvider(dependencyProvider, 28)
        val serviceFactory5 = ServiceFactory5(dependencyProvider, 21)
        val managerFactory2 = ManagerFactory2(serviceFactory5, 2)
        val serviceFactory14 = ServiceFactory14(dependencyProvider, 22)
        val connectionServiceFactory = ConnectionServiceFactory(serviceFactory14, 8)
        val managerSupplier3 = ManagerSupplier3(dependencyProvider, 25)
        val providerFactory10 = ProviderFactory10(dependencyProvider, 20)
        val providerSwitchFactory = ProviderSwitchFactory(serviceFactory5, 5)
        val scopedProvider2 = ScopedProvider2(dependencyProvider, 21)
        val switchingProvider3 = SwitchingProvider3(dependencyProvider, 24)
        // This factory receives the same connectionServiceFactory, providerFactory10 and
        // serviceFactory14 instances that are also used elsewhere in this method, so both
        // consumers share those objects.
        val zigbeeSettingsFactory = ZigbeeSettingsFactory(
            connectionServiceFactory,
            providerSwitchFactory,
            serviceFactory14,
            providerFactory10,
            scopedProvider2,
            switchingProvider3,
            3
        )
        // The two argument values are wrapped as instance providers so the presenter factory
        // receives them the same way as its other inputs.
        val serialNumberInstance = InstanceFactory.of(serialNumber)
        val closeOnMoveInstance = InstanceFactory.of(closeOnMove)
        val viewStateSupplier = ViewStateSupplier(dependencyProvider, 29)
        // DoubleCheck.provider memoizes the factory, but get() is called at once and the wrapper
        // is not kept. Each run of injectDependencies therefore builds a fresh presenter.
        presenter = DoubleCheck.provider(
            ZigbeeDevicePresenterFactory(
                dependencyProvider6,
                dependencyProvider14,
                fragmentInstance,
                componentProvider3,
                connectionManagerProvider,
                managerFactory2,
                connectionServiceFactory,
                managerSupplier3,
                providerFactory10,
                zigbeeSettingsFactory,
                serialNumberInstance,
                closeOnMoveInstance,
                viewStateSupplier
            )
        ).get() as ZigbeeDevicePresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only "delete_device_dialog" is listed, and it is the one tag that onAlertDismiss checks.
        AlertResultCallbacks.attach(
            this,
            this,
            mutableListOf("delete_device_dialog")
        )
        // Registered in onCreate, so the listener exists before any view is bound. The result
        // Bundle goes to onRoomMoved unchanged.
        FragmentUtils.registerResultListener(this, "MOVE_ROOM_REQUEST_KEY") { _, args ->
            (requirePresenter() as ZigbeeDevicePresenter).onRoomMoved(args)
        }
        // The edit-circuit result Bundle is passed unchanged to onCircuitEdited.
        FragmentUtils.registerResultListener(this, "EDIT_CIRCUIT_REQUEST_KEY") { _, args ->
            (requirePresenter() as ZigbeeDevicePresenter).onCircuitEdited(args)
        }
    }

    override fun onBindBinding(
        binding: ViewBinding,
        savedInstanceState: Bundle?
    ) {
        val deviceBinding = binding as DeviceInfoFragmentBinding
        // The cast comes first so that super and the listeners below work on the concrete binding.
        super.onBindBinding(deviceBinding, savedInstanceState)
        // The toolbar's navigation click is bound to this fragment.
        ToolbarBindings.bindNavigationClick(deviceBinding.toolbar, this)
        // requirePresenter() is evaluated at click time, not at bind time, so each tap reaches the
        // presenter that is current when it happens.
        deviceBinding.heatingCircuit.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openDeviceDetails() }
        deviceBinding.ventilationUnit.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openVentilationUnitSettings() }
        deviceBinding.replaceBatteries.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openBatteryReplacement() }
        deviceBinding.buttonDelete.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).showDeleteDialog() }
        deviceBinding.room.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openMoveDevice() }
        deviceBinding.buttonFinishInstallation.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openSrcCommissioning() }
        deviceBinding.sensorValues.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openSensorValues() }
        deviceBinding.displayOrientation.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openDisplayOrientation() }
        deviceBinding.name.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openZigbeeDeviceName() }
        // The switch listener passes no state to updateFhtDemandRelay, so the presenter has to
        // work out the new relay value itself.
        deviceBinding.demandRelay.setSwitchListener { (requirePresenter() as ZigbeeDevicePresenter).updateFhtDemandRelay() }
        deviceBinding.valveType.setOnClickListener { (requirePresenter() as ZigbeeDevicePresenter).openFhtChannelValveTypeChooser() }
        // The alert list is set to expanded each time a binding is bound.
        deviceBinding.alertList.state = ExpandableListWidget.State.EXPANDED
    }

    /**
     * True makes powerDisclaimer VISIBLE; false sets it to GONE, which removes it from the layout.
     */
    override fun setLoading(loading: Boolean) {
        (requireBinding() as DeviceInfoFragmentBinding).powerDisclaimer.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }

    /**
     * Only hides batteryLevel; showDeviceDetails makes it visible again.
     */
    override fun navigateBack() {
        (requireBinding() as DeviceInfoFragmentBinding).batteryLevel.setVisibility(View.GONE)
    }

    /**
     * Hides alertList. showNotifications replaces its items but does not change its visibility.
     */
    override fun refreshDevices() {
        (requireBinding() as DeviceInfoFragmentBinding).alertList.setVisibility(View.GONE)
    }

    /**
     * Shows operatingMode with the message as a label in the theme's secondary text color;
     * hideHeatingDetails hides it again.
     */
    override fun showErrorMessage(message: String) {
        val operatingMode = (requireBinding() as DeviceInfoFragmentBinding).operatingMode
        operatingMode.setVisibility(View.VISIBLE)
        // resolveAttribute with resolveRefs true follows theme references, and typedValue.data is
        // then used as the label color.
        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        operatingMode.setLabelTextColor(typedValue.data)
        operatingMode.setLabel(message)
    }

    override fun isSelectable() = deletable

    /**
     * The AlertDialogFragment is built inside the lambda from the four texts and shown under the
     * delete tag that was registered in onCreate.
     */
    override fun showPairingDialog(title: String?, content: String?, yes: String?, no: String?) {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "delete_device_dialog",
            false,
            { AlertDialogFragment.newInstance(title, content, yes, no) },
            6
        )
    }

    /**
     * The tag is compared ignoring case. Dismissing the delete dialog calls unpairDevice, and any
     * other tag does nothing here.
     */
    override fun onAlertDismiss(tag: String) {
        when {
            "delete_device_dialog".equals(tag, ignoreCase = true) -> {
                (requirePresenter() as ZigbeeDevicePresenter).unpairDevice()
            }
        }
    }

    /**
     * Hides valvePosition; showWarning makes it visible again.
     */
    override fun reloadSettings() {
        (requireBinding() as DeviceInfoFragmentBinding).valvePosition.setVisibility(View.GONE)
    }

    /**
     * The button's visibility is set before updateDeviceInfoCardSeparator runs, because that
     * method reads it to decide the divider.
     */
    override fun setSaveEnabled(isFinishEnabled: Boolean) {
        (requireBinding() as DeviceInfoFragmentBinding).buttonFinishInstallation.setVisibility(if (isFinishEnabled) View.VISIBLE else View.GONE)
        updateDeviceInfoCardSeparator()
    }

    /**
     * Turns each presenter notification into an AlertItem of matching type and replaces the list's
     * whole items at once.
     */
    override fun showNotifications(actions: List<ZigbeeDeviceInfoDescriptor.Notification>) {
        val alertList = (requireBinding() as DeviceInfoFragmentBinding).alertList
        alertList.items = actions.map { notification ->
            val type = when (notification.type) {
                ZigbeeDeviceInfoDescriptor.Notification.NotificationType.Error -> AlertView.Type.Error
                ZigbeeDeviceInfoDescriptor.Notification.NotificationType.Warning -> AlertView.Type.Warning
                else -> {
                    ErrorReporter.reportError()
                    // An unknown notification type ends the whole call, not just this item,
                    // because map is inline. The error is reported and items is never assigned,
                    // so the list keeps whatever it showed before.
                    return
                }
            }
            // Without a title the body text is shown as title and the description stays empty
            val (title, description) = notification.title
                ?.let { it to notification.details }
                ?: (notification.details to "")
            // detailsTextId is kept only for an Error whose subType is ErrorDisconnected; every
            // other notification gets null here and so no button.
            val errorCode = notification.detailsTextId.takeIf {
                notification.type == ZigbeeDeviceInfoDescriptor.Notification.NotificationType.Error &&
                        notification.subType == ZigbeeDeviceInfoDescriptor.Notification.NotificationSubType.ErrorDisconnected
            }
            val button = errorCode?.let {
                // The button takes the id as an Int. Its click calls onErrorCodeClicked with no
                // argument, so the presenter is not told which item was tapped.
                AlertListWidget.Button(it.toInt()) {
                    (requirePresenter() as ZigbeeDevicePresenter).onErrorCodeClicked()
                }
            }
            // The worked case: a Warning with a title "T" and details "D" becomes
            // AlertItem(Warning, "T", "D", null).
            AlertListWidget.AlertItem(type, title, description, button)
        }
    }

    override fun showAssignCircuitWithoutRoomDialog() {
        // SwitchedAction's last case builds this dialog, and it is shown under its own tag.
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "assign_hc_without_room_dialog",
            false,
            SwitchedAction(this, 29),
            6
        )
    }

    /**
     * True shows the demandRelay row and false sets it to GONE.
     */
    override fun setRefreshing(refreshing: Boolean) {
        (requireBinding() as DeviceInfoFragmentBinding).demandRelay.setVisibility(if (refreshing) View.VISIBLE else View.GONE)
    }

    // Assumption: paired with ZigbeeSettingsView.showTitle9 by slot shape only (no caller in the tree).
    override fun showTitle9(title: String) {
        // Passing false puts the title in the secondary-colored label and makes the row not
        // clickable; hideProgress hides this row.
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).firmwareVersion, title, false)
    }

    override fun showMenuSwitch(
        data: MenuItemView.MenuItemSwitchData
    ) {
        val demandRelay = (requireBinding() as DeviceInfoFragmentBinding).demandRelay
        // Enabled only for toggle data whose enabled is true. Any other switch data leaves the
        // relay row disabled, though setToggle still receives it.
        demandRelay.setEnabled((data as? MenuItemView.MenuItemToggleData)?.enabled ?: false)
        // The data is handed to setToggle whatever its subtype.
        demandRelay.setToggle(data)
    }

    /**
     * Hides ventilationUnit; setVisible shows it again through setMenuItemText.
     */
    override fun hideKeyboard() {
        (requireBinding() as DeviceInfoFragmentBinding).ventilationUnit.setVisibility(View.GONE)
    }

    /**
     * Unlike setMenuItemText, the value always goes to the caption. isSelected controls only
     * clickability and the end drawable.
     */
    override fun setItemChecked(value: String, isSelected: Boolean) {
        val name = (requireBinding() as DeviceInfoFragmentBinding).name
        name.setCaption(value)
        name.setClickable(isSelected)
        name.setDrawableEndVisibility(isSelected)
        name.setVisibility(View.VISIBLE)
    }

    /**
     * Hides heatingCircuit; showPairingState shows it again.
     */
    override fun closeScreen() {
        (requireBinding() as DeviceInfoFragmentBinding).heatingCircuit.setVisibility(View.GONE)
    }

    /**
     * Fills displayOrientation; startPairing hides it.
     */
    override fun setAllowed(value: String, isSelected: Boolean) =
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).displayOrientation, value, isSelected)

    /**
     * True shows sensorValues and false sets it to GONE.
     */
    override fun setBusy(busy: Boolean) {
        (requireBinding() as DeviceInfoFragmentBinding).sensorValues.setVisibility(if (busy) View.VISIBLE else View.GONE)
    }

    /**
     * LambdaDispatcher14 supplies the dialog. Its tag is not the one onAlertDismiss checks, so
     * dismissing it does not unpair.
     */
    override fun showDeleteLastThermostatDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "delete_last_ts_dialog",
            false,
            LambdaDispatcher14(this, 25),
            6
        )
    }

    /**
     * Fills the room row; showHelp hides it.
     */
    override fun setNotified(value: String, isSelected: Boolean) =
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).room, value, isSelected)

    /**
     * Fills valveType; showLoadingIndicator hides it.
     */
    override fun setItemEnabled(value: String, isSelected: Boolean) =
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).valveType, value, isSelected)

    /**
     * Hides the serial number and its separator together; showDeviceName shows both again.
     */
    override fun stopPairing() {
        val binding = requireBinding() as DeviceInfoFragmentBinding
        binding.serialNumber.setVisibility(View.GONE)
        binding.serialNumberSeparator.setVisibility(View.GONE)
    }

    /**
     * The delete button's visibility is set before the shared divider is recomputed.
     */
    override fun setConnected(connected: Boolean) {
        (requireBinding() as DeviceInfoFragmentBinding).buttonDelete.setVisibility(if (connected) View.VISIBLE else View.GONE)
        updateDeviceInfoCardSeparator()
    }

    override fun hideHeatingDetails() {
        (requireBinding() as DeviceInfoFragmentBinding).operatingMode.setVisibility(View.GONE)
    }

    /**
     * Sets only the text. The surrounding replaceBatteriesGroup is hidden separately by
     * showEmptyState.
     */
    override fun showInfoMessage(message: String?) {
        (requireBinding() as DeviceInfoFragmentBinding).replaceBatteriesMessage.setText(message)
    }

    /**
     * Fills signalStrength: summary as caption, on as a secondary-colored label, and iconResId as
     * the end drawable.
     */
    override fun showSnackbar(iconResId: Int, summary: String?, on: String?) {
        val signalStrength = (requireBinding() as DeviceInfoFragmentBinding).signalStrength
        signalStrength.setVisibility(View.VISIBLE)
        signalStrength.setCaption(summary)
        signalStrength.setLabel(on)
        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        signalStrength.setLabelTextColor(typedValue.data)
        // The image's tint list is cleared before the drawable is set, and a tint from
        // colorOnPrimarySurface is applied afterwards.
        signalStrength.binding.imageEnd.setImageTintList(null)
        signalStrength.setDrawableEnd(iconResId)
        val typedValue2 = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(R.attr.colorOnPrimarySurface, typedValue2, true)
        signalStrength.setDrawableEndTint(typedValue2.data)
    }

    override fun hideProgress() {
        (requireBinding() as DeviceInfoFragmentBinding).firmwareVersion.setVisibility(View.GONE)
    }

    override fun showHelp() {
        (requireBinding() as DeviceInfoFragmentBinding).room.setVisibility(View.GONE)
    }

    /**
     * The text is set even when visible is false, so a hidden disclaimer still holds the latest
     * summary.
     */
    override fun setSwitchState(summary: String?, visible: Boolean) {
        val removalDisclaimer = (requireBinding() as DeviceInfoFragmentBinding).removalDisclaimer
        removalDisclaimer.setText(summary)
        removalDisclaimer.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * Shows the serial number row and separator again after stopPairing, with name as the caption.
     */
    override fun showDeviceName(name: String?) {
        val binding = requireBinding() as DeviceInfoFragmentBinding
        binding.serialNumber.setVisibility(View.VISIBLE)
        binding.serialNumberSeparator.setVisibility(View.VISIBLE)
        binding.serialNumber.setCaption(name)
    }

    override fun startPairing() {
        (requireBinding() as DeviceInfoFragmentBinding).displayOrientation.setVisibility(View.GONE)
    }

    override fun showDetails(
        step: Int,
        header: String?,
        sensorState: String
    ) {
        val binding = requireBinding() as DeviceInfoFragmentBinding
        // super runs first, then the card separator is made visible; hideDeviceInfoCard hides both
        // views.
        super.showDetails(step, header, sensorState)
        binding.deviceInfoCardSeparator.setVisibility(View.VISIBLE)
    }

    /**
     * Hides fhtDamageProtection; showSubtitle2 shows it.
     */
    override fun showRemoveDialog() {
        (requireBinding() as DeviceInfoFragmentBinding).fhtDamageProtection.setVisibility(View.GONE)
    }

    /**
     * Hides signalStrength; showSnackbar shows it again.
     */
    override fun showSaveButton() {
        (requireBinding() as DeviceInfoFragmentBinding).signalStrength.setVisibility(View.GONE)
    }

    override fun hideDeviceInfoCard() {
        val binding = requireBinding() as DeviceInfoFragmentBinding
        binding.deviceInfoCard.setVisibility(View.GONE)
        binding.deviceInfoCardSeparator.setVisibility(View.GONE)
    }

    override fun setVisible(value: String, isSelected: Boolean) =
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).ventilationUnit, value, isSelected)

    /**
     * DeferredAction11 supplies this dialog, shown under its own tag.
     */
    override fun showAssignRoomWithoutCircuitDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(
            this,
            "assign_room_without_hc_dialog",
            false,
            DeferredAction11(this, 29),
            6
        )
    }

    override fun showDeviceDetails(
        value: String?,
        iconTintResId: Int?,
        description: String?,
        iconResId: Int
    ) {
        val batteryLevel = (requireBinding() as DeviceInfoFragmentBinding).batteryLevel
        batteryLevel.setVisibility(View.VISIBLE)
        batteryLevel.setCaption(value)
        batteryLevel.setLabel(description)
        batteryLevel.setDrawableEnd(iconResId)
        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        batteryLevel.setLabelTextColor(typedValue.data)
        // The tint is chosen by null. For example, null gives the theme's colorOnPrimarySurface
        // and returns early, while a color resource id is resolved with getColor.
        if (iconTintResId == null) {
            val typedValue2 = TypedValue()
            requireContext().getTheme()
                .resolveAttribute(R.attr.colorOnPrimarySurface, typedValue2, true)
            batteryLevel.setDrawableEndTint(typedValue2.data)
            return
        }
        batteryLevel.setDrawableEndTint(requireContext().getColor(iconTintResId))
    }

    /**
     * Fills heatingCircuit; closeScreen hides it.
     */
    override fun showPairingState(value: String, isSelected: Boolean) =
        setMenuItemText((requireBinding() as DeviceInfoFragmentBinding).heatingCircuit, value, isSelected)

    /**
     * onShow and onHide drive the same linearProgress view.
     */
    override fun onShow() {
        (requireBinding() as DeviceInfoFragmentBinding).linearProgress.show()
    }

    /**
     * Hides the battery replacement group, including replaceBatteriesMessage.
     */
    override fun showEmptyState() {
        (requireBinding() as DeviceInfoFragmentBinding).replaceBatteriesGroup.setVisibility(View.GONE)
    }

    override fun onHide() {
        (requireBinding() as DeviceInfoFragmentBinding).linearProgress.hide()
    }

    /**
     * Hides valveType; setItemEnabled shows it again.
     */
    override fun showLoadingIndicator() {
        (requireBinding() as DeviceInfoFragmentBinding).valveType.setVisibility(View.GONE)
    }

    // Assumption: paired with ZigbeeSettingsView.showSubtitle2 by slot shape only (no caller in the tree).
    override fun showSubtitle2(title: String) {
        // Shows fhtDamageProtection with the title as a secondary-colored label; showRemoveDialog
        // hides it.
        val fhtDamageProtection = (requireBinding() as DeviceInfoFragmentBinding).fhtDamageProtection
        fhtDamageProtection.setVisibility(View.VISIBLE)
        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        fhtDamageProtection.setLabelTextColor(typedValue.data)
        fhtDamageProtection.setLabel(title)
    }

    /**
     * Sets the label and color before making valvePosition visible; reloadSettings hides it.
     */
    override fun showWarning(warning: String) {
        val valvePosition = (requireBinding() as DeviceInfoFragmentBinding).valvePosition
        valvePosition.setLabel(warning)
        val typedValue = TypedValue()
        requireContext().getTheme()
            .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
        valvePosition.setLabelTextColor(typedValue.data)
        valvePosition.setVisibility(View.VISIBLE)
    }

    // Selectable items show the value as caption, others as a secondary-colored label
    fun setMenuItemText(menuItem: MenuItemView, value: String, isSelected: Boolean) {
        // For example, "Kitchen" with isSelected true becomes the caption and the label is
        // cleared. With false, "Kitchen" becomes a secondary-colored label and the caption is
        // cleared.
        if (isSelected) {
            menuItem.setCaption(value)
            menuItem.setLabel(null as String?)
        } else {
            menuItem.setLabel(value)
            val typedValue = TypedValue()
            requireContext().getTheme()
                .resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)
            menuItem.setLabelTextColor(typedValue.data)
            menuItem.setCaption(null as String?)
        }
        // The row becomes visible in both branches, so a row hidden earlier, such as room by
        // showHelp, comes back when its setter runs.
        menuItem.setClickable(isSelected)
        menuItem.setDrawableEndVisibility(isSelected)
        menuItem.setVisibility(View.VISIBLE)
    }

    /**
     * Dismisses whichever of this screen's dialogs is shown (they are shown on the parent
     * fragment manager under these tags).
     */
    override fun dismissDialog() {
        // dismissDialog(tag, false) is called for each of the four tags, whether or not that
        // dialog is currently shown.
        listOf(
            "delete_device_dialog",
            "assign_hc_without_room_dialog",
            "assign_room_without_hc_dialog",
            "delete_last_ts_dialog"
        ).forEach { tag -> dismissDialog(tag, false) }
    }

    /**
     * Brings the screen back to its top, where the notifications are listed.
     */
    override fun scrollToTop() {
        (requireBinding() as DeviceInfoFragmentBinding).root.scrollTo(0, 0)
    }

    /**
     * This screen has no search; nothing in this tree shows more.
     */
    override fun hideSearch() {
    }

    /**
     * This screen has no search; nothing in this tree shows more.
     */
    override fun showSearchResults() {
    }

    /**
     * This screen has no form to reset; nothing in this tree shows more.
     */
    override fun resetForm() {
    }

    /**
     * Both setSaveEnabled and setConnected call this after changing a button. For example, delete
     * GONE with finish VISIBLE still shows the divider, and only both GONE hides it.
     */
    fun updateDeviceInfoCardSeparator() {
        val binding = requireBinding() as DeviceInfoFragmentBinding
        binding.buttonDivider.setVisibility(
            if (binding.buttonDelete.getVisibility() == View.VISIBLE || binding.buttonFinishInstallation.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE
        )
    }
}
