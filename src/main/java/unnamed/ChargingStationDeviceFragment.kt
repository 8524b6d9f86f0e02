/*
 * Builds the screen for one charging-station device. It inflates the layout and binds its views by
 * hand, sends row clicks to the presenter, and lets the presenter decide what each row shows
 * through the view-interface methods. Dependencies come from a chain of components keyed by the
 * "extra_device_id" argument, so that argument must be set before the presenter can exist. The
 * current-warning dialog's tag is used both for the callback registration in onCreate and in
 * showCurrentWarningDialog, and alert action and dismiss are passed on to the presenter as retry
 * and dismiss. The options headline is recomputed after any of its three rows changes visibility.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.TooltipView

class ChargingStationDeviceFragment :
    BaseDeviceFragment<ChargingStationDevicePresenter, ChargingStationDeviceBinding>(),
    ChargingStationDeviceView,
    AlertResultCallbacks {

    override val productLabel: ComponentSettingsProductLabel get() = binding.deviceInfoCard

    override val toolbar: Toolbar get() = binding.toolbar

    /**
     * Looks up every required child in a fixed order and builds the binding only when all are
     * found; the first missing view ends the lookup and is reported by its id.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        rootView: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ChargingStationDeviceBinding {
        val root = inflater.inflate(
            R.layout.fragment_settings_vehicle_charging_station_device, container, false
        )
        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.chargingMode
        run {
            // Each ?: return@run leaves the block early with missingId still naming the lookup
            // that failed, so control falls through to the throw below.
            val chargingMode = ViewBindings.findChildViewById<MenuItemView>(root, R.id.chargingMode) ?: return@run
            missingId = R.id.currentLimit
            val currentLimit = ViewBindings.findChildViewById<MenuItemView>(root, R.id.currentLimit) ?: return@run
            missingId = R.id.deviceInfoCard
            val deviceInfoCard =
                ViewBindings.findChildViewById<ComponentSettingsProductLabel>(root, R.id.deviceInfoCard) ?: return@run
            missingId = R.id.deviceName
            val deviceName = ViewBindings.findChildViewById<MenuItemView>(root, R.id.deviceName) ?: return@run
            missingId = R.id.dynamicPhaseSwitchover
            val dynamicPhaseSwitchover =
                ViewBindings.findChildViewById<MenuItemView>(root, R.id.dynamicPhaseSwitchover) ?: return@run
            missingId = R.id.dynamicPhaseSwitchoverDisclaimer
            val dynamicPhaseSwitchoverDisclaimer =
                ViewBindings.findChildViewById<TooltipView>(root, R.id.dynamicPhaseSwitchoverDisclaimer) ?: return@run
            missingId = R.id.helpButton
            val helpButton = ViewBindings.findChildViewById<ImageView>(root, R.id.helpButton) ?: return@run
            missingId = R.id.manufacturer
            val manufacturer = ViewBindings.findChildViewById<MenuItemView>(root, R.id.manufacturer) ?: return@run
            missingId = R.id.optionsHeadline
            val optionsHeadline = ViewBindings.findChildViewById<HeadlineView>(root, R.id.optionsHeadline) ?: return@run
            missingId = R.id.scroll
            // The scroll view is only checked for presence; the binding keeps no reference to it.
            ViewBindings.findChildViewById<ScrollView>(root, R.id.scroll) ?: return@run
            missingId = R.id.settingsHeadline
            val settingsHeadline =
                ViewBindings.findChildViewById<HeadlineView>(root, R.id.settingsHeadline) ?: return@run
            missingId = R.id.softwareVersion
            val softwareVersion = ViewBindings.findChildViewById<MenuItemView>(root, R.id.softwareVersion) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar) ?: return@run
            // Returning from the function here skips the throw; the root is cast to LinearLayout,
            // so a layout with another root type fails with a ClassCastException.
            return ChargingStationDeviceBinding(
                root as LinearLayout,
                chargingMode,
                currentLimit,
                deviceInfoCard,
                deviceName,
                dynamicPhaseSwitchover,
                dynamicPhaseSwitchoverDisclaimer,
                helpButton,
                manufacturer,
                optionsHeadline,
                settingsHeadline,
                softwareVersion,
                toolbar
            )
        }
        // Reached only when a lookup returned null; for example, a missing helpButton leaves
        // missingId at R.id.helpButton, and that resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * Runs the base setup first, then routes the three clickable rows to the presenter and appends
     * the colon string to the three title labels of the info card.
     */
    override fun onViewCreated(view: ChargingStationDeviceBinding, savedInstanceState: Bundle?) =
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            chargingMode.setOnClickListener { presenter.onChargingModeClicked() }
            currentLimit.setOnClickListener { presenter.onChargingLimitClicked() }
            helpButton.setOnClickListener { presenter.onHelpClicked() }

            deviceInfoCard.run {
                deviceNameTitle += getString(R.string.international_colon_sign)
                productTypeTitle += getString(R.string.international_colon_sign)
                deviceSerialNumberTitle += getString(R.string.international_colon_sign)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this fragment for alert results under the same tag that
        // showCurrentWarningDialog gives its dialog.
        AlertResultCallbacks.attach(this, this, listOf("CurrentWarningDialogTag"))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Each plus extends the previous component with a module, carrying the device id into the
        // presenter's graph; requireArguments throws when no arguments were set, and
        // requireNotNull throws when the id is absent.
        val component = appComponent
        val powerManagementComponent = component.plus(PowerManagementScreenModule())
        val selectedDeviceComponent = powerManagementComponent.plus(
            SelectedDeviceModule(
                requireNotNull(requireArguments().getString("extra_device_id")) { "DeviceId is required" }
            )
        )

        presenter = selectedDeviceComponent.plus(ChargingStationDeviceModule(this))
            .preparePresenter()
    }

    override fun showConfiguration(configuration: LegendFragment.Configuration) {
        // Building the dialog is deferred to the lambda and keyed by the tag
        // "legend_bottom_sheet".
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "legend_bottom_sheet") {
            LegendFragment.newInstance(configuration)
        }
    }

    override fun showCurrentWarningDialog() {
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "CurrentWarningDialogTag") {
            CurrentWarningDialog.newInstance(requireContext())
        }
    }

    override fun openDetails(productName: String?) {
        binding.toolbar.title = productName
    }

    override fun showTitle(text: String?) {
        binding.deviceInfoCard.deviceNameTitle = text
    }

    override fun setLoading(visible: Boolean) {
        binding.settingsHeadline.isVisible = visible
    }

    override fun hideCurrentLimit() {
        binding.currentLimit.isVisible = false
    }

    /**
     * Hides the dynamic phase switchover row and its disclaimer together; hideLegend shows both
     * again.
     */
    override fun showProgress() {
        binding.dynamicPhaseSwitchover.isVisible = false
        binding.dynamicPhaseSwitchoverDisclaimer.isVisible = false
    }

    override fun hideLegend() {
        binding.dynamicPhaseSwitchover.isVisible = true
        binding.dynamicPhaseSwitchoverDisclaimer.isVisible = true
    }

    override fun showEmptyState() {
        binding.chargingMode.isVisible = false
    }

    /**
     * Shows the charging-mode row with the given label; both enabled and the end drawable follow
     * the flag, so a disabled row shows no end icon.
     */
    override fun setLegendItemVisible(label: String, enabled: Boolean) = with(binding.chargingMode) {
        isVisible = true
        setLabel(label)
        isEnabled = enabled
        setDrawableEndVisibility(enabled)
    }

    /**
     * Same steps as setLegendItemVisible, applied to the current-limit row.
     */
    override fun setItemEnabled(label: String?, enabled: Boolean) = with(binding.currentLimit) {
        isVisible = true
        setLabel(label)
        isEnabled = enabled
        setDrawableEndVisibility(enabled)
    }

    /**
     * Shows the manufacturer row only for a non-null caption; for example, null hides it, and if
     * the device-name and software-version rows are hidden too, the options headline hides as
     * well.
     */
    override fun navigateTo(upcomingChanges: String?) = with(binding.manufacturer) {
        isVisible = upcomingChanges != null
        setCaption(upcomingChanges)
        updateOptionsHeadlineVisibility()
    }

    /**
     * The device-name row is always shown; navigationSupported decides whether it gets the chevron
     * and a click handler to the presenter.
     */
    override fun updateItemState(messageState: String?, navigationSupported: Boolean) = with(binding.deviceName) {
        isVisible = true
        setCaption(messageState)
        if (navigationSupported) {
            setDrawableEnd(R.drawable.ic_chevron_right)
            setOnClickListener { presenter.onDeviceNameClicked() }
        } else {
            // Passes 0 as the drawable and clears the listener, so a later call with false undoes
            // an earlier call with true.
            setDrawableEnd(0)
            setOnClickListener(null)
        }
        updateOptionsHeadlineVisibility()
    }

    /**
     * Visible only for a non-null message, in the same way as navigateTo.
     */
    override fun showItemMessage(message: String?) = with(binding.softwareVersion) {
        isVisible = message != null
        setCaption(message)
        updateOptionsHeadlineVisibility()
    }

    /**
     * The tag is not checked, so every alert result that reaches this fragment goes to the
     * presenter.
     */
    override fun onAlertAction(tag: String) {
        presenter.onErrorStateRetry()
    }

    override fun onAlertDismiss(tag: String) {
        presenter.onErrorDialogDismiss()
    }

    /**
     * The options headline stays visible while at least one of the device-name, manufacturer and
     * software-version rows is visible; callers run this after changing any of those rows.
     */
    fun updateOptionsHeadlineVisibility() {
        binding.optionsHeadline.isVisible = binding.deviceName.isVisible ||
            binding.manufacturer.isVisible ||
            binding.softwareVersion.isVisible
    }
}
