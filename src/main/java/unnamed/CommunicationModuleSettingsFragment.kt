/*
 * Shows a communication module's settings screen and passes user actions to a presenter that
 * Dagger builds in injectDependencies. The presenter drives the screen through the view callbacks,
 * which show, hide or enable single rows: network details, connection mode, signal strength,
 * reboot, unregister, low-power radio, the firmware-update alert and a list of device date/time
 * entries. Confirmation and error dialogs are opened by tag, and those tags must be registered in
 * onCreate for results to reach onAlertConfirmed. Only a confirmed unregister dialog is forwarded
 * to the presenter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.service.wifi.impl.WirelessSignal
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.time.DateFormatPattern
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView
import com.zenbetor.vicare.view.alert.AlertView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Locale
import unnamed.LambdaDispatcher14 as UnregisterDialogBuilder
import unnamed.DispatchThunk as UnregisterErrorDialogBuilder
import unnamed.SwitchedAction as UpdateGatewayErrorDialogBuilder

class CommunicationModuleSettingsFragment :
    BaseProductLabelFragment<CommunicationModuleSettingsPresenter, FragmentSettingsCommunicationModuleBinding>(),
    WifiSetupView, AlertResultCallbacks {

    /**
     * showsToolbar always returns true, so this always reports true.
     */
    override fun isSelectable(): Boolean =
            showsToolbar

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The listed tags must match the ones passed to showDialogIfAbsentWithDefaults below; a
        // dialog shown under an unregistered tag would not deliver its result to this fragment.
        AlertResultCallbacks.attach(this, this, listOf(

            "UnregisterDialog",
            "UnregisterErrorDialog",
            "UPDATE_GATEWAY_ERROR_TAG"
        ))
    }

    override fun inflateBinding(inflater: LayoutInflater,
                                container: View?,
                                parent: ViewGroup?,
                                savedInstanceState: Bundle?): FragmentSettingsCommunicationModuleBinding {

        // Passing false leaves attaching the view to the fragment framework; attaching it here
        // would add the view to the parent a second time.
        return FragmentSettingsCommunicationModuleBinding.inflate(inflater, parent, false)
    }

    override fun onBindBinding(viewBinding: FragmentSettingsCommunicationModuleBinding, savedInstanceState: Bundle?) {

        super.onBindBinding(viewBinding, savedInstanceState)

        // Connects the navigation button and the four controls to their handlers; each handler
        // object receives this fragment so it can reach the presenter.
        ToolbarBindings.bindNavigationClick(viewBinding.toolbar, this)

        viewBinding.configureNetwork.setOnClickListener(ClickDispatcher2(this, 5))
        viewBinding.unregister.setOnClickListener(ClickDispatcher4(this, 4))
        viewBinding.reboot.setOnClickListener(ClickDispatcher3(this, 4))
        viewBinding.lowPowerRadio.setSwitchListener(ClickActionListener2(this, 2))
    }

    /**
     * Controls whether the reboot row is shown; setBusy controls whether it is enabled.
     */
    override fun setEnabled4(enabled: Boolean) {

        binding.reboot.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setBusy(enabled: Boolean) {

        binding.reboot.isEnabled = enabled
    }

    /**
     * Makes the connection-mode row visible and fills it; hideConnectionMode is the only way to
     * hide it again.
     */
    override fun showMessage(iconResId: Int, message: String?, details: String?) {

        val connectionMode = binding.connectionMode

        connectionMode.visibility = View.VISIBLE
        connectionMode.setCaption(message)
        connectionMode.setLabel(details)
        connectionMode.setLabelTextColor(getSecondaryTextColor(requireContext()))
        connectionMode.setDrawableEnd(iconResId)
    }

    override fun setVisible(visible: Boolean) {

        binding.unregisterProgressContainer.visibility = if (visible) LinearLayout.VISIBLE else LinearLayout.GONE
    }

    /**
     * Disables the alert's update button while checked is true and enables it when false. The cast
     * requires the alert's button view to be a Button.
     */
    override fun setChecked(checked: Boolean) {

        (binding.alert.binding.button as Button).isEnabled = !checked
    }

    override fun setSelected(selected: Boolean) {

        binding.lowPowerRadio.visibility = if (selected) LinearLayout.VISIBLE else LinearLayout.GONE
    }

    override fun setMenuSwitch(data: MenuItemView.MenuItemSwitchData) {

        binding.lowPowerRadio.setToggle(data)
    }

    /**
     * Each row is hidden when its value is null and shown otherwise, so a partial set of values
     * shows only those rows.
     */
    override fun showDetails(ipAddressValue: String?, subnetMaskValue: String?, defaultGatewayValue: String?, preferredDnsValue: String?, alternativeDnsValue: String?) {

        binding.apply {

            this@CommunicationModuleSettingsFragment.setLabeledValue(ipAddress, ipAddressValue)
            this@CommunicationModuleSettingsFragment.setLabeledValue(subnetMask, subnetMaskValue)
            this@CommunicationModuleSettingsFragment.setLabeledValue(defaultGateway, defaultGatewayValue)
            this@CommunicationModuleSettingsFragment.setLabeledValue(preferredDns, preferredDnsValue)
            setLabeledValue(alternativeDns, alternativeDnsValue)
        }
    }

    /**
     * showDialogIfAbsentWithDefaults opens the dialog only if none with this tag is already
     * showing, so repeated calls do not stack dialogs.
     */
    override fun showSuccess() {

        FragmentUtils.showDialogIfAbsentWithDefaults(this, "UnregisterDialog", false, UnregisterDialogBuilder(this, 2), 6)
    }

    override fun showEmpty() {

        FragmentUtils.showDialogIfAbsentWithDefaults(this, "UnregisterErrorDialog", false, UnregisterErrorDialogBuilder(this, 2), 6)
    }

    override fun showError() {

        val view: View = requireActivity().findViewById(R.id.content)

        InfoSnackbar.Builder.createWithText(view, getString(R.string.screen_settings_communication_module_gateway_firmware_update_will_start_soon)).show()
    }

    override fun dismiss6() {

        FragmentUtils.showDialogIfAbsentWithDefaults(this, "UPDATE_GATEWAY_ERROR_TAG", false, UpdateGatewayErrorDialogBuilder(this, 4), 4)
    }

    /**
     * The other two registered tags reach this method as well but are ignored, so confirming an
     * error dialog only closes it.
     */
    override fun onAlertConfirmed(tag: String) {

        if ("UnregisterDialog" == tag) {

            requirePresenter().onUnregisterConfirmed()
        }
    }

    override fun onShow() {

        binding.linearProgress.show()
    }

    override fun setConnected(connected: Boolean) {

        binding.unregister.visibility = if (connected) View.VISIBLE else View.GONE
    }

    override fun showLoading() {

        binding.linearProgress.hide()
    }

    /**
     * Hides all five detail rows; a later showDetails call makes visible again only those rows
     * whose values are non-null.
     */
    override fun hideLoading() {

        binding.apply {

            ipAddress.visibility = View.GONE
            subnetMask.visibility = View.GONE
            defaultGateway.visibility = View.GONE
            preferredDns.visibility = View.GONE
            alternativeDns.visibility = View.GONE
        }
    }

    override fun showRetry() {

        binding.signalStrength.visibility = View.GONE
    }

    override fun hideConnectionMode() {

        binding.connectionMode.visibility = View.GONE
    }

    override fun setActive(active: Boolean) {

        binding.configureNetwork.visibility = if (active) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the date/time list from scratch each time, so repeated calls replace the rows
     * instead of appending to them. The headline is shown only when the list is non-empty.
     */
    override fun showNetworks(networks: ArrayList<*>) {

        binding.apply {

            val container = deviceDateTimeContainer

            deviceDateTimeHeadline.visibility = if (networks.isNotEmpty()) View.VISIBLE else View.GONE
            container.removeAllViews()
            // Every element must be a DeviceDateTimeItem; the cast below throws for any other
            // type. Each row gets a tag that includes its index, so for example the third entry's
            // menu is tagged deviceDateTimeMenu_2.
            networks.forEachIndexed { index, item ->

                item as DeviceDateTimeItem

                val deviceDateTimeMenu =
                    MenuItemView(requireContext()).apply {

                        tag = "deviceDateTimeMenu_$index"
                        layoutParams = ViewGroup.MarginLayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {

                            topMargin = resources.getDimensionPixelSize(R.dimen.border_width_small)
                        }
                    }

                val name = item.name
                val localDateTime = item.localDateTime
                val editable = item.editable

                deviceDateTimeMenu.setTitle(name)
                // The caption combines the formatted date and the formatted time through a
                // dash-separated string resource.
                deviceDateTimeMenu.setCaption(FragmentUtils.getStringSafely(this@CommunicationModuleSettingsFragment, R.string.international_dash_separating_concerns, DateFormats.formatLocalDate(DateFormatPattern.FULL_YEAR_SHORT_MONTH_DATE, localDateTime.toLocalDate()), DateFormats.formatTime(Time.Factory.fromLocalTime(localDateTime.toLocalTime())).text))
                deviceDateTimeMenu.setDrawableEnd(R.drawable.ic_chevron_right)
                // Editable rows are clickable, show a chevron and report the selected item to the
                // presenter. Read-only rows get no listener, hide the chevron and are followed by
                // an explanatory tooltip.
                deviceDateTimeMenu.isClickable = editable
                deviceDateTimeMenu.setDrawableEndVisibility(editable)

                if (editable) {

                    deviceDateTimeMenu.setOnClickListener {

                        requirePresenter().onDeviceDateTimeSelected(item)
                    }
                }

                container.addView(deviceDateTimeMenu)

                if (!editable) {

                    container.addView(
                        TooltipView(requireContext()).apply {

                            tag = "deviceDateTimeTooltip_$index"
                            layoutParams = ViewGroup.MarginLayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {

                                bottomMargin = resources.getDimensionPixelSize(R.dimen.divider_height_small)
                                topMargin = resources.getDimensionPixelSize(R.dimen.divider_height_small)
                            }

                            singleLine = false
                            text = getString(R.string.screen_settings_option_device_date_time_description)
                        }
                    )
                }
            }
        }
    }

    override fun setHighlighted(highlighted: Boolean) {

        binding.detailsHeadline.visibility = if (highlighted) TextView.VISIBLE else TextView.GONE
    }

    /**
     * Content and button are set only when the alert is shown; hiding it keeps whatever content it
     * had before.
     */
    override fun setSwitchOn(isOn: Boolean) {

        binding.alert.apply {

            visibility = if (isOn) View.VISIBLE else View.GONE

            if (isOn) {

                setContent(getString(R.string.screen_settings_communication_module_gateway_firmware_update_title), getString(R.string.screen_settings_communication_module_gateway_firmware_update_description), AlertView.Type.Warning)
                setButton(R.string.common_update_now, ViewClickListener(this@CommunicationModuleSettingsFragment, 4))
            }
        }
    }

    override fun onSignalChanged(rssiDbM: Int?, signalIconSpec: WirelessSignal) {

        binding.signalStrength.apply {

            visibility = View.VISIBLE
            // A null RSSI shows "-"; otherwise the value is rounded by FloatFormatter with the
            // Half rounder and followed by the dBm unit, formatted with the device's default
            // locale.
            setCaption(if (rssiDbM != null) String.format(Locale.getDefault(), "%s %s", FloatFormatter.formatWithRounder(rssiDbM.toFloat(), NumberRounder.Half), Unit.dBm) else "-")
            setLabel(getString(signalIconSpec.signalStatus))
            setDrawableEnd(signalIconSpec.wifiDrawable)
            // Clearing the tint lets the signal drawable show its own colors.
            this.binding.imageEnd.imageTintList = null
        }
    }

    override val productLabel: ComponentSettingsProductLabel
        get() = binding.deviceInfoCard

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun injectDependencies(savedInstanceState: Bundle?) {

        super.injectDependencies(savedInstanceState)

        // The presenter has to be set here before any click handler calls requirePresenter; the
        // view is handed to the component so the presenter can call back into this fragment.
        presenter = DaggerCommunicationModuleComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .presenter()
    }

    /**
     * Hides the row only for null, so an empty string still shows the row with an empty label.
     */
    fun setLabeledValue(menu: MenuItemView, value: String?) {

        menu.setLabel(value)
        menu.setLabelTextColor(getSecondaryTextColor(requireContext()))
        menu.visibility = if (value == null) View.GONE else View.VISIBLE
    }

    private fun getSecondaryTextColor(context: Context): Int {

        val typedValue = TypedValue()

        // With resolveRefs set to true, references to the theme's secondary text color are
        // followed and the resolved value is left in typedValue.data.
        context.theme.resolveAttribute(android.R.attr.textColorSecondary, typedValue, true)

        return typedValue.data
    }

    private val showsToolbar: Boolean
        get() = true
}
