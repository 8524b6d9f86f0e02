/*
 * Settings screen for a water softener device. It inflates its layout into a WaterSoftenerBinding
 * and gets its presenter from dependency providers at injection. The presenter then drives the
 * screen through the view methods, which show or hide the holiday mode, leakage sensor and shutoff
 * valve rows, the progress bar and popups. The productLabel, headlineView and toolbar overrides
 * point BaseScreenFragment's shared device-card calls at this layout's views. A one-shot fragment
 * argument shows a deactivated-valve snackbar the first time the view is created after it is set.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.WaterSoftenerDevicePresenter as WaterSoftenerPresenter
import unnamed.ProviderFactory10 as AnalyticsSupplier
import unnamed.ConnectionServiceFactory as ExecutorSupplier
import unnamed.ServiceFactory5 as FeatureFlagsSupplier
import unnamed.Settings2 as LogicSupplier3
import unnamed.DependencyProvider6 as InstallationSupplier
import unnamed.ServiceProvider11 as SettingsComponentSupplier
import unnamed.ServiceFactory as SettingsSource2
import unnamed.DependencyFactory as TariffHouseholdDataManagerSupplier
import unnamed.AppDependencyProvider as TariffSecondBillingMeterDataManagerSupplier

class WaterSoftenerFragment2() : BaseScreenFragment<WaterSoftenerPresenter, WaterSoftenerBinding>(), SettingsView3 {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        // Each supplier wraps the screen component (or, for the logic source, the app component)
        // together with an index. They are passed positionally to the presenter provider, so their
        // order must match its parameters.
        val component = screenComponent
        val analytics = AnalyticsSupplier(component, 22)
        val executor = ExecutorSupplier(component, 20)
        val fragmentInstance = dagger.internal.InstanceFactory.create(this)
        val featureFlagsSupplier = FeatureFlagsSupplier(component, 24)
        val logicSource = ServiceProvider3(appComponent, 23)
        val logicSupplier = LogicSupplier3(logicSource, 3)
        val manager = IndexedProvider3(component, 22)
        val supplier = InstallationSupplier(component, 21)
        val settingsSource = SettingsComponentSupplier(component, 25)
        val supplier5 = SettingsSource2(settingsSource, 11)
        val tariffHousehold = TariffHouseholdDataManagerSupplier(component, 21)
        val tariffSecondBillingMeter = TariffSecondBillingMeterDataManagerSupplier(component, 21)

        // DoubleCheck wraps the provider and get() is called at once, so the presenter is created
        // here during injection and cast to the water softener presenter type.
        presenter = DoubleCheck.provider(
            WaterSoftenerPresenterProvider(
            analytics,
            executor,
            fragmentInstance,
            featureFlagsSupplier,
            logicSupplier,
            manager,
            supplier,
            supplier5,
            tariffHousehold,
            tariffSecondBillingMeter,
        )
        ).get() as WaterSoftenerPresenter
    }

    override fun onViewCreated20(viewBinding: WaterSoftenerBinding, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated20(viewBinding, savedInstanceState)

        // Listeners and the argument check run after super, so the base setup, including toolbar
        // navigation, is already in place.
        binding.holidayMode.setSwitchListener(ViewClickHandler(this, 17))
        binding.leakageSensors.setOnClickListener(ClickDispatcher7(this, 20))

        val arguments = getOrCreateArguments()
        // The key is removed whether its value is true or false, so a recreated view with the same
        // arguments does not show the snackbar again.
        if (arguments.containsKey(SHOW_DEACTIVATED_ARG)) {
            if (arguments.getBoolean(SHOW_DEACTIVATED_ARG)) {
                val context = requireContext()
                val resources = context.resources
                val text = SpannableString(resources.getString(R.string.snackbar_water_shutoff_valve_deactivated))
                showPopup(PopupNotification.WaterShutoffValveDeactivated, text)
            }
            getOrCreateArguments().remove(SHOW_DEACTIVATED_ARG)
        }
    }

    /**
     * BaseScreenFragment's title, subtitle, details and button calls write to this product label,
     * and its setEnabled toggles the headline below.
     */
    override val productLabel: ComponentSettingsProductLabel
        get() = binding.deviceInfoCard

    override val headlineView: HeadlineView
        get() = binding.optionsHeadline

    /**
     * Only the holiday mode row is affected.
     */
    override fun setVisible(visible: Boolean) {
        binding.holidayMode.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Visibility follows the first flag; if both hasError and hasWarning are set, the error icon
     * and tint win.
     */
    override fun setControlsEnabled(visible: Boolean, hasWarning: Boolean, hasError: Boolean) {
        val leakageSensors = binding.leakageSensors
        leakageSensors.visibility = if (visible) View.VISIBLE else View.GONE

        if (hasError) {
            leakageSensors.setNotification(R.drawable.ic_cross)
            leakageSensors.setNotificationTintAttr(R.attr.colorError)
        } else if (hasWarning) {
            leakageSensors.setNotification(R.drawable.ic_warning)
            leakageSensors.setNotificationTintAttr(R.attr.colorWarning)
        }
    }

    /**
     * showMessage from the base class sets this toolbar's title.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun setSwitchData(data: MenuItemView.MenuItemSwitchData) {
        binding.holidayMode.setToggle(data)
    }

    /**
     * The loading flag only shows or hides the water shutoff valve row.
     */
    override fun setLoading(loading: Boolean) {
        val waterShutoffValve = binding.waterShutoffValve
        waterShutoffValve.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showMessage10(message: String?) {
        binding.waterShutoffValve.setLabel(message)
    }

    /**
     * onShow and onHide drive the linear progress indicator.
     */
    override fun onShow() {
        val linearProgress = binding.linearProgress
        linearProgress.show()
    }

    override fun onHide() {
        val linearProgress = binding.linearProgress
        linearProgress.hide()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): WaterSoftenerBinding? {
        // missingId always holds the id of the view being looked up, so the exception names the
        // first missing one. For example, an absent holidayMode reports holidayMode even though
        // the later views were never checked.
        val root = inflater.inflate(R.layout.fragment_settings_water_softener_device, container, false)
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar)
        if (appBar != null) {
            missingId = R.id.deviceInfoCard
            val deviceInfoCard = ViewBindings.findChildViewById<ComponentSettingsProductLabel>(root, R.id.deviceInfoCard)
            if (deviceInfoCard != null) {
                missingId = R.id.holidayMode
                val holidayMode = ViewBindings.findChildViewById<MenuItemView>(root, R.id.holidayMode)
                if (holidayMode != null) {
                    missingId = R.id.leakageSensors
                    val leakageSensors = ViewBindings.findChildViewById<MenuItemView>(root, R.id.leakageSensors)
                    if (leakageSensors != null) {
                        missingId = R.id.linearProgress
                        val linearProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(root, R.id.linearProgress)
                        if (linearProgress != null) {
                            missingId = R.id.optionsHeadline
                            val optionsHeadline = ViewBindings.findChildViewById<HeadlineView>(root, R.id.optionsHeadline)
                            if (optionsHeadline != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
                                if (toolbar != null) {
                                    missingId = R.id.waterShutoffValve
                                    val waterShutoffValve = ViewBindings.findChildViewById<MenuItemView>(root, R.id.waterShutoffValve)
                                    if (waterShutoffValve != null) {
                                        // The root is cast to CoordinatorLayout, so the layout's
                                        // top element must be one, or a ClassCastException
                                        // follows.
                                        return WaterSoftenerBinding(
                                            root as CoordinatorLayout, deviceInfoCard, holidayMode,
                                            leakageSensors, linearProgress, optionsHeadline, toolbar, waterShutoffValve
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The presenter is told about the popup only from onShown, once the snackbar is actually on
     * screen, not when show() is called.
     */
    override fun showPopup(notification: PopupNotification, text: SpannableString?) {
        val binding = binding
        val root = binding.root
        val snackbar = InfoSnackbar.Builder.createWithSpannable(root, text)
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<InfoSnackbar>() {
            override fun onShown(transientBottomBar: InfoSnackbar) {
                presenter.showPopup(notification)
            }
        })
        snackbar.show()
    }

    companion object {
        /**
         * Argument key for the one-shot deactivated snackbar; it is read and cleared in
         * onViewCreated20.
         */
        private const val SHOW_DEACTIVATED_ARG = "SHOW_DEACTIVATED_ARG"
    }
}
