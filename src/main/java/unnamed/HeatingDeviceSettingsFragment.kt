/*
 * Renders the heating device settings screen as the passive view of HeatingDevicePresenter.
 * injectDependencies builds the presenter, and onViewCreated wires the row clicks to presenter
 * calls. After that, the presenter drives the screen through the show, hide and set overrides,
 * which mostly toggle or fill single rows of the binding. Device info appears either as one card
 * (refresh) or as a swipeable pager with a tab indicator (setMenuItems). Two results come from
 * outside, and both go to a snackbar or back to the presenter: an edit-serial-number result from
 * the activity's fragment manager, and the dismissal of the comfort-ensuring confirmation dialog.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.HeatingDeviceScreen
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import dagger.internal.DoubleCheck
import unnamed.ProductLabelAdapter as ProductLabelPagerAdapter

class HeatingDeviceSettingsFragment :
    BaseDeviceFragment<HeatingDevicePresenter, HeatingDeviceSettingsBinding>(),
    HeatingDeviceMenuScreen,
    AlertResultCallbacks {

    /**
     * Screen arguments read through fragmentArgs; injectDependencies hands them to the presenter
     * as a fixed value.
     */
    private val params: HeatingDeviceScreen.Params by fragmentArgs()

    /**
     * The name this screen reads its binding under: the base's [binding], valid between
     * onCreateView and onDestroyView.
     */
    private val viewBinding: HeatingDeviceSettingsBinding get() = binding
    override val deviceProductMenuBinding get() = viewBinding.deviceInfoCard

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Wire the presenter's providers from the app component
        val component = appComponent
        val screenParams = params
        val navigatorProvider = NavigatorProvider(component, 10)
        val resourcesProvider = ResourcesProvider(component, 11)
        // The fragment itself is the view the presenter drives, passed in as a fixed value like
        // the params below.
        val viewProvider = ConstantProvider.of(this)
        val installationManagerProvider = InstallationManagerProvider(component, 10)
        val deviceManagerProvider = DeviceManagerProvider(component, 12)
        val paramsProvider = ConstantProvider.of(screenParams)
        val featureClientProvider = FeatureClientProvider(component, 9)
        // The reader, writer and command providers all build on the same featureClientProvider.
        val featureReaderProvider = FeatureReaderProvider(featureClientProvider, 3)
        val featureWriterProvider = FeatureWriterProvider(featureClientProvider, 8)
        val featureCommandProvider = FeatureCommandProvider(featureClientProvider, 3)
        val dispatcherProvider = DispatcherProvider(component, 13)
        val trackingProvider = TrackingProvider(component, 10)
        // get() creates the presenter at once. The DoubleCheck wrapper is not kept, so each run of
        // injectDependencies builds a new presenter.
        presenter = DoubleCheck.provider(
            HeatingDevicePresenterProvider(
                navigatorProvider,
                resourcesProvider,
                viewProvider,
                installationManagerProvider,
                deviceManagerProvider,
                paramsProvider,
                featureReaderProvider,
                featureWriterProvider,
                featureCommandProvider,
                dispatcherProvider,
                trackingProvider
            )
        ).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag matches the one showComfortEnsuringModeConfirmation shows its dialog under, so
        // that dialog's dismissal reaches onAlertDismiss.
        AlertResultCallbacks.attach(this, this, listOf("DialogComfortEnsuringModeConfirmation"))
        // The listener sits on the activity's fragment manager, so a result another screen sets
        // there under this key reaches this fragment. Tying it to this fragment's lifecycle
        // removes it once the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("EDIT_SERIAL_NUMBER_SUCCESS_KEY", this) { _, _ ->
            onEditSerialNumberPopupSaved()
        }
    }

    /**
     * attachToParent is false because the fragment adds the returned root to the container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, root: View?, container: ViewGroup?, savedInstanceState: Bundle?): HeatingDeviceSettingsBinding = HeatingDeviceSettingsBinding.inflate(inflater, container, false)

    override fun getEnergyManagementHeadline(): HeadlineView = viewBinding.optionsHeadline

    override fun onViewCreated(viewBinding: HeatingDeviceSettingsBinding, savedInstanceState: Bundle?) {
        super.onViewCreated(viewBinding, savedInstanceState)

        // Wired again on every view creation; setSwitchItem and showOffline later replace the
        // comfort-ensuring-mode listeners set here.
        viewBinding.run {
            diagnosticInformation.setOnClickListener { presenter.openDiagnosticInformation() }
            settings.setOnClickListener { presenter.openSettings() }
            deviceInfoCard.setOnEditSerialNumberClickListener { presenter.openEditSerialNumber() }
            dhwOperationMode.setOnClickListener { presenter.openDhwOperationMode() }
            noiseReduction.setOnClickListener { presenter.openNoiseReductionSettings() }
            comfortEnsuringMode.setSwitchListener { selected -> presenter.switchComfortEnsuringMode(selected) }
        }
    }

    /**
     * Shows the single device info card and hides the pager and its indicator, the reverse of
     * setMenuItems, so the two layouts are not left visible together by these calls.
     */
    override fun refresh() {
        viewBinding.deviceInfoCard.isVisible = true
        viewBinding.deviceInfoPager.isVisible = false
        viewBinding.deviceInfoPagerIndicator.isVisible = false
    }

    /**
     * Fills and shows the control strategy row; hideControlStrategy hides it again.
     */
    override fun showTitle10(title: String?) {
        viewBinding.controlStrategy.run {
            label = title
            isVisible = true
            setOnClickListener { presenter.selectHeatingControlStrategy() }
        }
    }

    /**
     * enabled decides whether the settings row is visible, not whether it responds.
     */
    override fun setEnabled5(enabled: Boolean) {
        viewBinding.settings.isVisible = enabled
    }

    override fun setSwitchItem(item: MenuItemView.MenuItemSwitchData) {
        viewBinding.comfortEnsuringMode.run {
            toggle = item
            // As in showMessage, 0 leaves the row without an end drawable.
            drawableEnd = 0

            // Only an enabled toggle gets the switch listener back; for any other item the row
            // stops taking clicks. Example: a MenuItemToggleData with enabled false leaves the row
            // not clickable.
            if (item is MenuItemView.MenuItemToggleData && item.enabled) {
                setSwitchListener { selected -> presenter.switchComfortEnsuringMode(selected) }
            } else {
                setOnClickListener(null)
                isClickable = false
            }
        }
    }

    /**
     * The warning text is shown in the cascade member id row; hideCascadeMemberId hides it again.
     */
    override fun showWarning(warning: String) {
        viewBinding.run {
            cascadeMemberId.run {
                label = warning
                isVisible = true
            }
        }
    }

    override fun setMenuItems(items: List<ProductLabelPagerAdapter.ProductLabelItem>) {
        viewBinding.run {
            // Switches from the single card to the pager, the reverse of refresh.
            deviceInfoCard.isVisible = false
            deviceInfoPager.isVisible = true
            deviceInfoPagerIndicator.isVisible = true
        }

        viewBinding.run {
            val context = requireContext()
            // Page margin is only used on large screens in landscape
            val pageMargin = if (context.resources.getBoolean(R.bool.isLargeScreen) &&
                context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                resources.getDimensionPixelSize(R.dimen.margin_0x_screen_horizontal)
            } else {
                0
            }
            deviceInfoPager.run {
                adapter = ProductLabelPagerAdapter(items)
                // One page on each side stays laid out. With clipping off on the pager and on its
                // inner RecyclerView (its first child), neighbouring pages can draw into the
                // padding.
                offscreenPageLimit = 1
                clipChildren = false
                clipToPadding = false
                // Example: on a large-screen device in landscape the pager gets a
                // MarginPageTransformer of that dimension; in portrait the margin is 0 and any
                // transformer is removed.
                setPageTransformer(if (pageMargin > 0) MarginPageTransformer(pageMargin) else null)
                (getChildAt(0) as? RecyclerView)?.run {
                    clipChildren = false
                    clipToPadding = false
                }
            }
            // The empty tab configuration leaves the tabs without text, so the TabLayout serves as
            // a page indicator; autoRefresh true keeps it in step with adapter changes.
            TabLayoutMediator(deviceInfoPagerIndicator, deviceInfoPager, true) { _, _ -> }.attach()
            // The page change callback is given this fragment and the binding.
            deviceInfoPager.registerOnPageChangeCallback(DeviceInfoPageChangeCallback(this@HeatingDeviceSettingsFragment, this))
        }
    }

    override fun onShow() = viewBinding.linearProgress.show()

    override fun onHide() = viewBinding.linearProgress.hide()

    /**
     * Shows the maximum flow temperature row with the formatted temperature as its caption;
     * hideMaximumFlowTemperature hides it again.
     */
    override fun setProgress(temperature: Float) {
        viewBinding.maximumFlowTemperature.run {
            isVisible = true
            caption = TemperatureFormatter.formatTemperatureWithStep(temperature, null)
        }
    }

    /**
     * Shows the buffer row and its headline together, just as hideBufferMode hides both. Only when
     * bufferChargeActivated is true does the row show a chevron and open the pinch value settings.
     */
    override fun showMessage(message: String, bufferChargeActivated: Boolean) {
        viewBinding.run {
            bufferMode.run {
                label = message
                bufferCylinderHeadline.isVisible = true
                isVisible = true
                if (bufferChargeActivated) {
                    setOnClickListener { presenter.openBufferPinchValueSettings() }
                    setDrawableEnd(R.drawable.ic_chevron_right)
                } else {
                    isClickable = false
                    setDrawableEnd(0)
                }
            }
        }
    }

    /**
     * Turns the comfort-ensuring-mode row into a navigation row: the switch is hidden, the label
     * cleared and a chevron shown, so a click opens the comfort ensuring mode screen instead of
     * toggling.
     */
    override fun showOffline() {
        viewBinding.run {
            comfortEnsuringMode.run {
                setSwitchVisibility(false)
                label = null
                setDrawableEnd(R.drawable.ic_chevron_right)
                setOnClickListener { presenter.openComfortEnsuringMode() }
            }
        }
    }

    override fun showSubtitle3(subtitle: String?) {
        viewBinding.run {
            dhwOperationMode.run {
                isVisible = true
                label = subtitle
            }
        }
    }

    /**
     * The snackbar is anchored on the activity's content view rather than this fragment's root.
     */
    override fun onEditSerialNumberPopupSaved() {
        InfoSnackbar.Builder.createWithText(
                requireActivity().findViewById(R.id.content),
                getString(R.string.edit_serial_number_popup_saved)
        ).show()
    }

    /**
     * The only tag attached in onCreate is the comfort-ensuring confirmation, and any dismissal
     * reported here is handed to presenter.showDialog.
     */
    override fun onAlertDismiss(dialogTag: String) {
        presenter.showDialog()
    }

    override fun showComfortEnsuringModeConfirmation() {
        showAlertDialog(this, "DialogComfortEnsuringModeConfirmation") { DialogComfortEnsuringModeConfirmation() }
    }

    override fun hideMaximumFlowTemperature() {
        viewBinding.maximumFlowTemperature.isVisible = false
    }

    /**
     * Each show method sets its click listener again, while the matching hide method only changes
     * visibility.
     */
    override fun showTariff() {
        viewBinding.tariff.run {
            isVisible = true
            setOnClickListener { presenter.openTariffSelectionScreen() }
        }
    }

    override fun hideTariff() {
        viewBinding.tariff.isVisible = false
    }

    override fun showControlMode() {
        viewBinding.controlMode.run {
            isVisible = true
            setOnClickListener { presenter.openControlMode() }
        }
    }

    override fun hideControlMode() {
        viewBinding.controlMode.isVisible = false
    }

    override fun hideControlStrategy() {
        viewBinding.controlStrategy.isVisible = false
    }

    override fun showPrimaryFactors() {
        viewBinding.primaryFactors.run {
            isVisible = true
            setOnClickListener { presenter.openPrimaryFactors() }
        }
    }

    override fun hidePrimaryFactors() {
        viewBinding.primaryFactors.isVisible = false
    }

    override fun setNoiseReductionVisible(visible: Boolean) {
        viewBinding.noiseReduction.isVisible = visible
    }

    override fun setComfortEnsuringModeVisible(visible: Boolean) {
        viewBinding.comfortEnsuringMode.isVisible = visible
    }

    override fun setDetailsHeaderVisible(visible: Boolean) {
        viewBinding.detailsHeader.isVisible = visible
    }

    override fun setDiagnosticInformationVisible(visible: Boolean) {
        viewBinding.diagnosticInformation.isVisible = visible
    }

    override fun hideDhwOperationMode() {
        viewBinding.dhwOperationMode.isVisible = false
    }

    override fun hideCascadeMemberId() {
        viewBinding.cascadeMemberId.isVisible = false
    }

    override fun hideBufferMode() {
        viewBinding.bufferCylinderHeadline.isVisible = false
        viewBinding.bufferMode.isVisible = false
    }

    /**
     * Headline and description are always shown and hidden together.
     */
    override fun showHybridControl() {
        viewBinding.hybridControlHeadline.isVisible = true
        viewBinding.hybridControlDescription.isVisible = true
    }

    override fun hideHybridControl() {
        viewBinding.hybridControlHeadline.isVisible = false
        viewBinding.hybridControlDescription.isVisible = false
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar

    companion object {
        /** The unused companion constant the merged listeners read for this screen: ClickHandler9,
         *  DispatcherAdapter, FunctionLambdaAdapter, PageSelectedListener; ScreenClickListener kind 9. */
        const val zeroValue = 0
    }
}
