/*
 * Fragment for the ventilation device settings screen. It inflates and checks its view binding,
 * builds its presenter from component providers, and wires click handlers on each menu row. The
 * presenter then drives the view through the show and set methods, which set the caption, label or
 * title of a row and switch its visibility. After rows change, the two headline helpers show a
 * headline only while at least one row in its group is visible. Results come back through the
 * bottom-sheet and duration-picker listeners registered here and through the reset dialog's alert
 * callback.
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
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.VentilationDeviceScreen.Params
import com.zenbetor.vicare.view.ComponentSettingsProductLabel
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import unnamed.DispatchFunction5 as FragmentArgumentsLambda
import unnamed.ClickListener4 as ClickDispatcher9
import unnamed.ActionClickListener as ClickHandler3

class VentilationDeviceSettingsFragment : BaseScreenFragment<PresenterView4, androidx.viewbinding.ViewBinding>(), ScreenView8, AlertResultCallbacks {

    /**
     * Computed once on first access by FragmentArgumentsLambda; injectDependencies reads it and
     * casts it to Params.
     */
    val params by lazy(FragmentArgumentsLambda(this, 4))

    /**
     * Both getters cast binding on every access, so they only work once inflateBinding has
     * produced a VentilationDeviceBinding.
     */
    override val productLabel: ComponentSettingsProductLabel
        get() = (binding as VentilationDeviceBinding).deviceInfoCard

    override val toolbar: Toolbar
        get() = (binding as VentilationDeviceBinding).toolbar

    /**
     * The parent injection runs first. Then the providers, with numeric selectors, are taken from
     * the app component and the current session context, and are fed into
     * VentilationDeviceScreenFactory.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = appComponent()
        val installationGateway = currentSessionContext
        val screenParams = params as Params
        val mainThreadSchedulerProvider = ServiceProvider23(installationGateway, 5)
        val gatewayInstanceTypeProvider = NonNullProvider2(appComponent, 16)
        val iVentilationDeviceScreenView = dagger.internal.InstanceFactory.create(this)
        val installationProvider = InstallationModelProvider(installationGateway, 6)
        val hapticServiceProvider = ServiceProvider12(appComponent, 15)
        // The haptic provider is reused here and for the analytics interface provider below.
        val appHapticProvider = DependencyFactory3(hapticServiceProvider, 3)
        val paramsProvider = dagger.internal.InstanceFactory.create(screenParams)
        val navigationProvider = ServiceProvider15(appComponent, 20)
        val analyticsInterfaceProvider = AnalyticsProvider(hapticServiceProvider, 5)
        val endpointServiceProvider = DependencyProvider12(appComponent, 17)
        // The endpoint service provider is the source for this provider and for the network error
        // interpreter provider, and it is also passed to the factory directly.
        val endpointProvider = ProviderSwitch3(endpointServiceProvider, 14)
        val appResourcesProvider = SystemServiceProvider(appComponent, 21)
        val frontendUriRouterProvider = DependencyProvider8(appComponent, 15)
        val coreServiceProvider = CoreServiceProvider(appComponent, 14)
        val analyticsProvider = ServiceFactory10(coreServiceProvider, analyticsInterfaceProvider, 2)
        val networkErrorInterpreterProvider = SwitchingProvider3(endpointServiceProvider, 8)
        // The factory is wrapped in a scoped provider and read once; the cast requires it to yield
        // a VentilationDevicePresenter.
        presenter = ScopedProvider2.ensureScoped(VentilationDeviceScreenFactory(mainThreadSchedulerProvider, gatewayInstanceTypeProvider, iVentilationDeviceScreenView, installationProvider, appHapticProvider, paramsProvider, navigationProvider, analyticsInterfaceProvider, endpointProvider, appResourcesProvider, endpointServiceProvider, frontendUriRouterProvider, analyticsProvider, networkErrorInterpreterProvider)).get() as VentilationDevicePresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for results posted under this request key, which carries the name of the bottom
        // sheet that showLoading opens. It is registered in onCreate so the listener exists before
        // the sheet can post.
        StringResources2.listenFragmentResult(this, "VentilationDeviceActionBottomSheetFragmentRequestKey", ResultListenerLambda(this, 10))
        // Routes alert results for the "reset_to_default_dialog" tag back to this fragment, where
        // onAlertDismiss handles them.
        AlertResultCallbacks.attach(this, this, ListBuilders.singletonList("reset_to_default_dialog"))
    }

    override fun showLoading() {
        // Opens the action bottom sheet on the parent fragment manager; its result arrives through
        // the listener registered in onCreate.
        VentilationDeviceActionFragment().showSheet(parentFragmentManager, "VentilationDeviceActionBottomSheetFragment")
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): androidx.viewbinding.ViewBinding? {
        val inflatedView = inflater.inflate(R.layout.fragment_settings_ventilation_device, container, false)
        // viewId always holds the id about to be looked up, so when a lookup returns null the
        // error message below names the first missing view.
        var viewId = R.id.appBar
        // The app bar is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById(inflatedView, R.id.appBar) as AppBarLayout? != null) {
            viewId = R.id.assignedRemoteControl
            val assignedRemoteControl = ViewBindings.findChildViewById(inflatedView, R.id.assignedRemoteControl) as MenuItemView?
            if (assignedRemoteControl != null) {
                viewId = R.id.automaticModeLevels
                val automaticModeLevels = ViewBindings.findChildViewById(inflatedView, R.id.automaticModeLevels) as MenuItemView?
                if (automaticModeLevels != null) {
                    viewId = R.id.bypassOperatingMode
                    val bypassOperatingMode = ViewBindings.findChildViewById(inflatedView, R.id.bypassOperatingMode) as MenuItemView?
                    if (bypassOperatingMode != null) {
                        viewId = R.id.deviceInfoCard
                        val deviceInfoCard = ViewBindings.findChildViewById(inflatedView, R.id.deviceInfoCard) as ComponentSettingsProductLabel?
                        if (deviceInfoCard != null) {
                            viewId = R.id.diagnosticInfo
                            val diagnosticInfo = ViewBindings.findChildViewById(inflatedView, R.id.diagnosticInfo) as MenuItemView?
                            if (diagnosticInfo != null) {
                                viewId = R.id.displayBrightness
                                val displayBrightness = ViewBindings.findChildViewById(inflatedView, R.id.displayBrightness) as MenuItemView?
                                if (displayBrightness != null) {
                                    viewId = R.id.filterInfo
                                    val filterInfo = ViewBindings.findChildViewById(inflatedView, R.id.filterInfo) as MenuItemView?
                                    if (filterInfo != null) {
                                        viewId = R.id.frostProtectionOperatingMode
                                        val frostProtectionOperatingMode = ViewBindings.findChildViewById(inflatedView, R.id.frostProtectionOperatingMode) as MenuItemView?
                                        if (frostProtectionOperatingMode != null) {
                                            viewId = R.id.intensiveVentilationDuration
                                            val intensiveVentilationDuration = ViewBindings.findChildViewById(inflatedView, R.id.intensiveVentilationDuration) as MenuItemView?
                                            if (intensiveVentilationDuration != null) {
                                                viewId = R.id.operatingModeItem
                                                val operatingModeItem = ViewBindings.findChildViewById(inflatedView, R.id.operatingModeItem) as MenuItemView?
                                                if (operatingModeItem != null) {
                                                    viewId = R.id.optionsButton
                                                    val optionsButton = ViewBindings.findChildViewById(inflatedView, R.id.optionsButton) as ImageView?
                                                    if (optionsButton != null) {
                                                        viewId = R.id.optionsHeadline
                                                        val optionsHeadline = ViewBindings.findChildViewById(inflatedView, R.id.optionsHeadline) as HeadlineView?
                                                        if (optionsHeadline != null) {
                                                            viewId = R.id.quickSelectionHeadline
                                                            val quickSelectionHeadline = ViewBindings.findChildViewById(inflatedView, R.id.quickSelectionHeadline) as HeadlineView?
                                                            if (quickSelectionHeadline != null) {
                                                                viewId = R.id.scrollView
                                                                // Like the app bar, the scroll view is required to
                                                                // exist but is not kept.
                                                                if (ViewBindings.findChildViewById(inflatedView, R.id.scrollView) as ScrollView? != null) {
                                                                    viewId = R.id.silentVentilationDuration
                                                                    val silentVentilationDuration = ViewBindings.findChildViewById(inflatedView, R.id.silentVentilationDuration) as MenuItemView?
                                                                    if (silentVentilationDuration != null) {
                                                                        viewId = R.id.temporaryShutdownVentilationDuration
                                                                        val temporaryShutdownVentilationDuration = ViewBindings.findChildViewById(inflatedView, R.id.temporaryShutdownVentilationDuration) as MenuItemView?
                                                                        if (temporaryShutdownVentilationDuration != null) {
                                                                            viewId = R.id.toolbar
                                                                            val toolbar = ViewBindings.findChildViewById(inflatedView, R.id.toolbar) as MaterialToolbar?
                                                                            if (toolbar != null) {
                                                                                // The root must be a LinearLayout. Sixteen child
                                                                                // views are passed in the order the binding's
                                                                                // constructor expects, and appBar and scrollView are
                                                                                // left out.
                                                                                return VentilationDeviceBinding(
                                                                                    inflatedView as LinearLayout,
                                                                                    assignedRemoteControl,
                                                                                    automaticModeLevels,
                                                                                    bypassOperatingMode,
                                                                                    deviceInfoCard,
                                                                                    diagnosticInfo,
                                                                                    displayBrightness,
                                                                                    filterInfo,
                                                                                    frostProtectionOperatingMode,
                                                                                    intensiveVentilationDuration,
                                                                                    operatingModeItem,
                                                                                    optionsButton,
                                                                                    optionsHeadline,
                                                                                    quickSelectionHeadline,
                                                                                    silentVentilationDuration,
                                                                                    temporaryShutdownVentilationDuration,
                                                                                    toolbar
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        Errors.throwNullPointer("Missing required view with ID: " + inflatedView.resources.getResourceName(viewId))
        // This return runs only if throwNullPointer returns instead of throwing.
        return null
    }

    override fun onViewCreated20(viewBinding: androidx.viewbinding.ViewBinding, savedInstanceState: Bundle?) {
        val binding = viewBinding as VentilationDeviceBinding
        super.onViewCreated20(binding, savedInstanceState)
        // Each menu row and the options button gets its own listener bound to this fragment; the
        // number given with each one differs between listener types.
        binding.operatingModeItem.setOnClickListener(ClickHandler10(this, 26))
        binding.automaticModeLevels.setOnClickListener(ViewClickHandler(this, 16))
        binding.bypassOperatingMode.setOnClickListener(ClickDispatcher7(this, 19))
        binding.frostProtectionOperatingMode.setOnClickListener(ClickDispatcher9(this, 22))
        binding.silentVentilationDuration.setOnClickListener(ClickListener(this, 17))
        binding.intensiveVentilationDuration.setOnClickListener(ClickHandler12(this, 20))
        binding.temporaryShutdownVentilationDuration.setOnClickListener(ClickAction2(this, 26))
        binding.diagnosticInfo.setOnClickListener(ScreenClickListener(this, 25))
        binding.filterInfo.setOnClickListener(ClickHandler13(this, 26))
        binding.assignedRemoteControl.setOnClickListener(ClickHandler3(this, 24))
        binding.optionsButton.setOnClickListener(ClickHandler7(this, 5))
        binding.displayBrightness.setOnClickListener(ClickRouter(this, 1))
        requireActivity().supportFragmentManager.k0("DurationPickerFragmentRequestCode", this, DurationResultLambda(this, 14))
    }

    override fun showSummary(summary: String?) {
        val b = (binding as VentilationDeviceBinding).silentVentilationDuration
        // 0 and 8 are View.VISIBLE and View.GONE: a null summary hides the silent-duration row.
        b.setVisibility(if (summary != null) 0 else 8)
        b.setLabel(summary)
        // A change in this row's visibility can change the headline for its group, so the headline
        // is re-evaluated after every show method in this group.
        updateOptionsHeadline()
    }

    override fun showGatewayName(gatewayName: String) {
        val b = (binding as VentilationDeviceBinding).temporaryShutdownVentilationDuration
        // The gateway name always makes the temporary-shutdown row visible; only dismissDialog
        // hides it again.
        b.setVisibility(0)
        b.setLabel(gatewayName)
        updateOptionsHeadline()
    }

    /**
     * This method and showSubtitle4, showTitle11 and showAlert each set a caption on one row of
     * the operating-mode group and hide that row on null.
     */
    override fun showMessage11(message: String?) {
        val b = (binding as VentilationDeviceBinding).operatingModeItem
        b.setVisibility(if (message != null) 0 else 8)
        b.setCaption(message)
        updateQuickSelectionHeadline()
    }

    override fun showSubtitle4(subtitle: String?) {
        val b = (binding as VentilationDeviceBinding).frostProtectionOperatingMode
        b.setVisibility(if (subtitle != null) 0 else 8)
        b.setCaption(subtitle)
        updateQuickSelectionHeadline()
    }

    /**
     * Controls optionsHeadline from the operating-mode, bypass and frost-protection rows.
     */
    fun updateQuickSelectionHeadline() {
        val b = binding as VentilationDeviceBinding
        val allMenuItems = ListUtils3.asList(arrayOf(b.operatingModeItem, b.bypassOperatingMode, b.frostProtectionOperatingMode)) as Iterable<*>
        // For a Collection, an empty list means no row can be visible; any other Iterable is
        // always walked.
        val visible = allMenuItems !is Collection<*> || allMenuItems.isNotEmpty()
        if (visible) {
            for (next in allMenuItems) {
                // The first visible row shows the headline and ends the method. For example, if
                // operatingModeItem is GONE and bypassOperatingMode is VISIBLE, the headline
                // becomes VISIBLE on the second check.
                if ((next as MenuItemView).getVisibility() == View.VISIBLE) {
                    b.optionsHeadline.setVisibility(View.VISIBLE)
                    return
                }
            }
            // The loop found no visible row, so all three are hidden or invisible.
            b.optionsHeadline.setVisibility(View.GONE)
        } else {
            b.optionsHeadline.setVisibility(View.GONE)
        }
    }

    override fun showTitle11(title: String?) {
        val b = (binding as VentilationDeviceBinding).automaticModeLevels
        b.setVisibility(if (title != null) 0 else 8)
        b.setCaption(title)
        updateQuickSelectionHeadline()
    }

    override fun showAlert(alert: String?) {
        val b = (binding as VentilationDeviceBinding).bypassOperatingMode
        b.setVisibility(if (alert != null) 0 else 8)
        b.setCaption(alert)
        updateQuickSelectionHeadline()
    }

    /**
     * This method, showErrorMessage and showIntroText only set titles; they do not touch
     * visibility or headlines.
     */
    override fun showCode(code: String) {
        (binding as VentilationDeviceBinding).silentVentilationDuration.setTitle(code)
    }

    override fun showErrorMessage(errorMessage: String) {
        (binding as VentilationDeviceBinding).temporaryShutdownVentilationDuration.setTitle(errorMessage)
    }

    /**
     * Unlike the other rows, the assigned remote control row is made visible but never re-hidden
     * in this class, and it does not affect either headline.
     */
    override fun showHint(hint: String) {
        val b = (binding as VentilationDeviceBinding).assignedRemoteControl
        b.setVisibility(0)
        b.setCaption(hint)
    }

    override fun showIntroText(introText: String) {
        (binding as VentilationDeviceBinding).intensiveVentilationDuration.setTitle(introText)
    }

    override fun showFooter(footer: String) {
        val screenBinding = binding as VentilationDeviceBinding
        val duration = InfoSnackbar.NO_FLAGS
        val root = screenBinding.root
        // The snackbar is anchored to this fragment's root view; duration is computed but not
        // passed to the builder.
        InfoSnackbar.Builder.createWithText(root as View, footer).show()
    }

    /**
     * Visibility alone reflects the flag; the diagnostic row stays clickable whenever it is shown.
     */
    override fun setEnabledState(enabled: Boolean) {
        (binding as VentilationDeviceBinding).diagnosticInfo.setVisibility(if (enabled) 0 else 8)
    }

    /**
     * level is used as a string resource id; the snackbar attaches to the activity's content view
     * rather than the fragment root.
     */
    override fun setLevel(level: Int) {
        val duration = InfoSnackbar.NO_FLAGS
        val activity = requireActivity()
        val rootView = activity.findViewById<View>(R.id.content)
        InfoSnackbar.Builder.createWithText(rootView, resources.getString(level)).show()
    }

    /**
     * attr goes to setNotification and drawable to setNotificationTintAttr, and the filter row is
     * made visible; finish hides it again.
     */
    override fun setRange(attr: Int, drawable: Int) {
        val b = (binding as VentilationDeviceBinding).filterInfo
        b.setVisibility(View.VISIBLE)
        b.setNotification(attr)
        b.setNotificationTintAttr(drawable)
    }

    override fun clearSelection() {
        // Shows the dialog tagged "reset_to_default_dialog" through the helper. The result returns
        // through onAlertDismiss, which checks for the same tag.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "reset_to_default_dialog", false, IndexedFunction0(this, 14), 6)
    }

    override fun showInfoMessage(infoMessage: String?) {
        val b = (binding as VentilationDeviceBinding).intensiveVentilationDuration
        b.setVisibility(if (infoMessage != null) 0 else 8)
        b.setLabel(infoMessage)
        // This row belongs to the group whose visibility drives quickSelectionHeadline.
        updateOptionsHeadline()
    }

    /**
     * Controls quickSelectionHeadline from the silent, intensive and temporary-shutdown rows, with
     * the same first-visible-row rule as updateQuickSelectionHeadline.
     */
    fun updateOptionsHeadline() {
        val b = binding as VentilationDeviceBinding
        val allMenuItems = ListUtils3.asList(arrayOf(b.silentVentilationDuration, b.intensiveVentilationDuration, b.temporaryShutdownVentilationDuration)) as Iterable<*>
        val visible = allMenuItems !is Collection<*> || allMenuItems.isNotEmpty()
        if (visible) {
            for (next in allMenuItems) {
                if ((next as MenuItemView).getVisibility() == View.VISIBLE) {
                    b.quickSelectionHeadline.setVisibility(View.VISIBLE)
                    return
                }
            }
            b.quickSelectionHeadline.setVisibility(View.GONE)
        } else {
            b.quickSelectionHeadline.setVisibility(View.GONE)
        }
    }

    /**
     * Only hides the filter row; it does not end the screen.
     */
    override fun finish() {
        (binding as VentilationDeviceBinding).filterInfo.setVisibility(View.GONE)
    }

    override fun setOptionSelected(option: Int?, title: Boolean) {
        val b = (binding as VentilationDeviceBinding).displayBrightness
        // A null option hides the brightness row and leaves its old label as it was.
        b.setVisibility(if (option != null) 0 else 8)
        if (option != null) {
            // An option of 40 gives the label "40%".
            b.setLabel("${option}%")
        }
        // The flag adds a chevron and enables the row; false removes the end drawable and disables
        // the row, so its click listener is no longer triggered.
        if (title) {
            b.setDrawableEnd(R.drawable.ic_chevron_right)
            b.setEnabled(true)
        } else {
            b.setDrawableEnd(0)
            b.setEnabled(false)
        }
    }

    /**
     * Hides the temporary-shutdown row and re-checks the group headline, as the other methods for
     * this group do.
     */
    override fun dismissDialog() {
        (binding as VentilationDeviceBinding).temporaryShutdownVentilationDuration.setVisibility(View.GONE)
        updateOptionsHeadline()
    }

    override fun onAlertDismiss(tag: String) {
        // Only the reset dialog's result triggers a presenter call; dismissals under any other tag
        // do nothing.
        if (tag == "reset_to_default_dialog") {
            (requirePresenter() as VentilationDevicePresenter).resetVentilation()
        }
    }

    companion object {
        const val DEFAULT_VALUE26 = 0
    }
}
