/*
 * Shows and edits the details of one inverter inside a feed-in tariff. It also wires a presenter
 * that decides what to display and where to go next. injectDependencies must run first: it builds
 * the presenter from the navigation arguments and any saved view state, and the click handlers and
 * result listeners call that presenter later. User taps go to the presenter, which calls back into
 * the show/hide/navigate methods. The date pickers are bottom sheets whose answers return through
 * fragment result listeners, matched by request key. Every view method casts the generic binding
 * to FeedinDetailsBinding, which inflateBinding is the only place to create.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.view.Divider
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.MenuItemView
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import java.time.Instant
import java.util.Date
import unnamed.ScopedProvider2
import unnamed.ActionAddNextSelfArgs
import unnamed.ActionNextInverter
import unnamed.ActionSummary
import unnamed.AlertDialogParamsFactory
import unnamed.AlertDialogParamsFactoryProvider
import unnamed.AppComponent
import unnamed.ComponentAccessor
import unnamed.ComponentDependencyFactory
import unnamed.ComponentFetcher
import unnamed.ComponentGetter
import unnamed.ComponentHandle
import unnamed.ComponentLink
import unnamed.ComponentLookup
import unnamed.ComponentReader
import unnamed.ComponentSource
import unnamed.ComponentSupplier
import unnamed.InstanceFactory
import unnamed.ContractorSource
import unnamed.ErrorReporter
import unnamed.FeedinDetailsBinding
import unnamed.InverterViewModel
import unnamed.ModeDependencyProvider
import unnamed.ScreenBinding
import unnamed.TariffDependencyProvider
import unnamed.TariffsFeedinDetailsFragmentArgs
import unnamed.TariffsFeedinDetailsPresenterFactory
import unnamed.ToolbarBinding
import androidx.fragment.app.setFragmentResultListener
import unnamed.showDialogIfAbsent
import dagger.internal.DoubleCheck

/**
 * The base class is typed with the generic ScreenBinding, so each member that touches views casts
 * binding to FeedinDetailsBinding. That cast holds only because inflateBinding returns that
 * concrete type or nothing.
 */
class TariffsFeedinDetailsFragment :
    AbstractTariffScreen<TariffsScreenActions, ScreenBinding>(),
    ContractorSource {

    /**
     * Assigned at the end of injectDependencies. Calling showNoDataDialog before that point would
     * hit an uninitialized lateinit property.
     */
    lateinit var alertDialogParamsFactory: AlertDialogParamsFactory

    /**
     * The binding is re-cast on every read, so this is valid only after inflateBinding has
     * produced a FeedinDetailsBinding.
     */
    override val toolbarBinding: ToolbarBinding
        get() = (binding as FeedinDetailsBinding).toolbarWrapper

    /**
     * Calls super first, then reads the arguments bundle, which requireArguments demands be
     * present.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val args = TariffsFeedinDetailsFragmentArgs.fromBundle(requireArguments())
        // With no tariff argument, a default FeedInTariff is used, and its inverters list decides
        // whether the initial dates can be found.
        val tariff = args.tariff ?: FeedInTariff()
        val inverterId = args.inverterId
        val component = findComponent(AppComponent::class.java)

        // Without a saved state, the dates come from the inverter matching the requested id
        val viewState = savedInstanceState?.let { restoreViewState(it) } as TariffsFeedinDetailsScreen.ViewState?
            ?: run {
                // find returns the first inverter whose deviceId equals inverterId. For example,
                // inverters A and B with inverterId "B" give B's installation and start dates. If
                // nothing matches, both dates in the new ViewState are null.
                val inverter = tariff.inverters.find { it.deviceId == inverterId }
                TariffsFeedinDetailsScreen.ViewState(
                    inverter?.installationDate,
                    inverter?.startDate
                )
            }
        val mode = args.mode

        // These fixed values (this fragment, the view state, the inverter id, the mode) are
        // wrapped as providers so the presenter factory can pull them like any other dependency.
        val viewProvider = InstanceFactory.of(this)
        val viewStateProvider = InstanceFactory.of(viewState)
        val componentGetter = ComponentGetter(component, 5)
        val componentSupplier = ComponentSupplier(component, 4)
        val componentSource = ComponentSource(component, 4)
        val componentAccessor = ComponentAccessor(component, 4)
        val inverterIdProvider = InstanceFactory.of(inverterId)
        val modeProvider = InstanceFactory.of(mode)
        val componentLookup = ComponentLookup(component, 4)
        // The same cachedDependency instance goes to both ModeDependencyProvider and the presenter
        // factory, so both share whatever it yields.
        val cachedDependency = ScopedProvider2.ensureScoped(ComponentDependencyFactory(componentLookup, 12))
        val componentFetcher = ComponentFetcher(component, 4)
        val componentReader = ComponentReader(component, 4)
        val modeDependency = ScopedProvider2.ensureScoped(
            ModeDependencyProvider(modeProvider, cachedDependency, componentFetcher, componentReader)
        )
        val tariffProvider = InstanceFactory.of(tariff)
        // The resolved tariff, either the argument or the default, reaches the presenter only
        // through this provider.
        val tariffDependency = TariffDependencyProvider(tariffProvider, 2)
        val componentHandle = ComponentHandle(component, 4)
        // DoubleCheck.provider creates its value once and caches it. The provider is local,
        // though, so every call to injectDependencies builds a fresh presenter.
        val presenterProvider = DoubleCheck.provider(
            TariffsFeedinDetailsPresenterFactory(
                viewProvider,
                viewStateProvider,
                componentGetter,
                componentSupplier,
                componentSource,
                componentAccessor,
                inverterIdProvider,
                modeDependency,
                cachedDependency,
                tariffDependency,
                componentHandle
            )
        )
        val componentLink = ComponentLink(component, 4)
        val dialogParamsFactoryProvider = DoubleCheck.provider(AlertDialogParamsFactoryProvider(componentLink, 10))

        // presenter must be set here, before onStart registers listeners and onBindBinding
        // attaches click handlers, because both call it.
        presenter = presenterProvider.get() as TariffsFeedinDetailsPresenter
        alertDialogParamsFactory = dialogParamsFactoryProvider.get() as AlertDialogParamsFactory
    }

    /**
     * Listeners are registered on every start. The request keys must match the ones passed in
     * showInstallationDatePicker and showFeedinStartDatePicker, or the chosen dates never reach
     * the presenter.
     */
    override fun onStart() {
        super.onStart()

        setFragmentResultListener("InstallationDateRequestKey") { _, result ->
            val date = (result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as? Date)?.toInstant()
            // The sheet sends a Date; `as? Date` yields null when the result has no date. The
            // presenter then receives null rather than a crash.
            presenter.onInstallationDateSelected(date)
        }

        // Same as the installation listener and with the same result key. Only the request key
        // tells the two dates apart.
        setFragmentResultListener("FeedinStartDateRequestKey") { _, result ->
            val date = (result.getSerializable("AdvancedReportsDateBottomSheetResultKey") as? Date)?.toInstant()
            presenter.onFeedinStartDateSelected(date)
        }
    }

    /**
     * Each required view is looked up in order, and missingId is set just before each lookup. The
     * first null therefore leaves the failing id behind: if labelInverter is absent, missingId is
     * R.id.labelInverter when the nesting falls through.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): ScreenBinding? {
        // attachToRoot is false, so parent only supplies layout parameters, and the returned root
        // is the inflated layout itself.
        val root = inflater.inflate(R.layout.fragment_tariffs_feedin_details, parent, false)
        var missingId = R.id.edit_feedin_start_date
        val editFeedinStartDate = ViewBindings.findChildViewById(root, R.id.edit_feedin_start_date) as TextInputEditText?
        if (editFeedinStartDate != null) {
            missingId = R.id.edit_installation_date
            val editInstallationDate = ViewBindings.findChildViewById(root, R.id.edit_installation_date) as TextInputEditText?
            if (editInstallationDate != null) {
                missingId = R.id.labelConnection
                val labelConnection = ViewBindings.findChildViewById(root, R.id.labelConnection) as MenuItemView?
                if (labelConnection != null) {
                    missingId = R.id.labelConnectionDivider
                    val labelConnectionDivider = ViewBindings.findChildViewById(root, R.id.labelConnectionDivider) as Divider?
                    if (labelConnectionDivider != null) {
                        missingId = R.id.labelDetails
                        val labelDetails = ViewBindings.findChildViewById(root, R.id.labelDetails) as HeadlineView?
                        if (labelDetails != null) {
                            missingId = R.id.labelInverter
                            val labelInverter = ViewBindings.findChildViewById(root, R.id.labelInverter) as MenuItemView?
                            if (labelInverter != null) {
                                missingId = R.id.labelPeakPower
                                val labelPeakPower = ViewBindings.findChildViewById(root, R.id.labelPeakPower) as MenuItemView?
                                if (labelPeakPower != null) {
                                    missingId = R.id.layout_feedin_start_date
                                    val layoutFeedinStartDate =
                                        ViewBindings.findChildViewById(root, R.id.layout_feedin_start_date) as TextInputLayout?
                                    if (layoutFeedinStartDate != null) {
                                        missingId = R.id.layout_installation_date
                                        // Only its presence is checked; this view is not passed
                                        // into the binding.
                                        if (ViewBindings.findChildViewById(root, R.id.layout_installation_date) as TextInputLayout? != null) {
                                            missingId = R.id.next_button
                                            val nextButton = ViewBindings.findChildViewById(root, R.id.next_button) as Button?
                                            if (nextButton != null) {
                                                missingId = R.id.toolbarWrapper
                                                val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbarWrapper)
                                                if (toolbarView != null) {
                                                    // The toolbar is a nested layout, so it is bound
                                                    // through its own ToolbarBinding rather than as a
                                                    // plain view.
                                                    val toolbarWrapper = ToolbarBinding.bind(toolbarView)
                                                    // The root of fragment_tariffs_feedin_details has to
                                                    // be a LinearLayout for this cast to succeed.
                                                    return FeedinDetailsBinding(
                                                        root as LinearLayout,
                                                        editFeedinStartDate,
                                                        editInstallationDate,
                                                        labelConnection,
                                                        labelConnectionDivider,
                                                        labelDetails,
                                                        labelInverter,
                                                        labelPeakPower,
                                                        layoutFeedinStartDate,
                                                        nextButton,
                                                        toolbarWrapper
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
        // Reached only when some lookup returned null. The message carries the full resource name
        // of the id left in missingId.
        ErrorReporter.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    /**
     * The cast happens before super so the base class gets the concrete binding. Click handlers
     * are attached afterwards, once the presenter exists.
     */
    override fun onBindBinding(binding: ScreenBinding, savedInstanceState: Bundle?) {
        val feedinBinding = binding as FeedinDetailsBinding
        super.onBindBinding(feedinBinding, savedInstanceState)

        // Taps only notify the presenter. It decides whether to open a picker, which arrives back
        // here as showInstallationDatePicker.
        feedinBinding.editInstallationDate.setOnClickListener { presenter.onInstallationDateClick() }
        feedinBinding.editFeedinStartDate.setOnClickListener { presenter.onFeedinStartDateClick() }
        // The button's label and enabled state are also set by the presenter, through
        // setNextButtonText and setNextButtonEnabled.
        feedinBinding.nextButton.setOnClickListener { presenter.onNextClick() }
    }

    override fun showDetailsLabel() {
        (binding as FeedinDetailsBinding).labelDetails.visibility = View.VISIBLE
    }

    override fun hideDetailsLabel() {
        (binding as FeedinDetailsBinding).labelDetails.visibility = View.GONE
    }

    override fun hideToolbarLoading() {
        (binding as FeedinDetailsBinding).toolbarWrapper.loadingIndicator.visibility = View.GONE
    }

    override fun setNextButtonText(text: String) {
        (binding as FeedinDetailsBinding).nextButton.text = text
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        (binding as FeedinDetailsBinding).nextButton.isEnabled = isEnabled
    }

    override fun showInstallationDate(date: String?) {
        (binding as FeedinDetailsBinding).editInstallationDate.setText(date)
    }

    override fun showFeedinStartDate(date: String?) {
        (binding as FeedinDetailsBinding).editFeedinStartDate.setText(date)
    }

    /**
     * A non-null message is shown on the input layout. Null turns error display off through
     * isErrorEnabled instead of assigning a null error.
     */
    override fun showFeedinStartDateError(error: String?) {
        with((binding as FeedinDetailsBinding).layoutFeedinStartDate) {
            if (error != null) {
                this.error = error
            } else {
                isErrorEnabled = false
            }
        }
    }

    /**
     * The inverter and peak-power labels are always set.
     */
    override fun showInverterDetails(model: InverterViewModel) {
        val feedinBinding = binding as FeedinDetailsBinding
        feedinBinding.labelInverter.setLabel(model.model)
        feedinBinding.labelPeakPower.setLabel(model.installedPeakPower)

        val labelConnection = feedinBinding.labelConnection
        val connection = model.connection
        labelConnection.setLabel(connection)
        // A null connection hides both the label and its divider, so no stray separator stays on
        // screen.
        labelConnection.visibility = if (connection != null) View.VISIBLE else View.GONE
        feedinBinding.labelConnectionDivider.visibility = if (connection != null) View.VISIBLE else View.GONE
    }

    /**
     * The tracking names differ per picker, while the cancel and set action names are shared.
     */
    override fun showInstallationDatePicker(date: Instant?, range: TimeConstraints?) {
        val trackingInfo = DatePickerTracking(
            "tariff_feedin_installation_date",
            "tariff_feedin_installation_date_action",
            "dialog_cancel",
            "dialog_set"
        )
        // Date and range are passed through unchanged from the presenter.
        // "InstallationDateRequestKey" is what routes the answer to the first listener in onStart.
        val params = AnalysisDateBottomSheetParams(
            trackingInfo,
            date,
            range,
            "InstallationDateRequestKey",
            getString(R.string.common_select_installation_date)
        )

        // Both pickers use the same dialog tag, "AdvancedReportsDateBottomSheet". The request key
        // inside params, not the tag, decides which date the result fills.
        showDialogIfAbsent("AdvancedReportsDateBottomSheet") { AnalysisDateBottomSheetScreen.newInstance(params) }
    }

    override fun showFeedinStartDatePicker(date: Instant?, range: TimeConstraints?) {
        val trackingInfo = DatePickerTracking(
            "tariff_feedin_feed_start_date",
            "tariff_feedin_feed_start_date_action",
            "dialog_cancel",
            "dialog_set"
        )
        // Uses "FeedinStartDateRequestKey", so the result reaches onFeedinStartDateSelected rather
        // than the installation handler.
        val params = AnalysisDateBottomSheetParams(
            trackingInfo,
            date,
            range,
            "FeedinStartDateRequestKey",
            getString(R.string.common_select_start_date)
        )

        showDialogIfAbsent("AdvancedReportsDateBottomSheet") { AnalysisDateBottomSheetScreen.newInstance(params) }
    }

    override fun showLegend(list: List<LegendFragment.LegendItem>) {
        showDialogIfAbsent("legend_bottom_sheet") { LegendFragment.newInstance(list) }
    }

    /**
     * Relies on alertDialogParamsFactory, which injectDependencies has set.
     */
    override fun showNoDataDialog() {
        showDialogIfAbsent("NoDataDialog") { alertDialogParamsFactory.createNoDataDialog() }
    }

    /**
     * Navigates back to this same screen in Add mode. The tariff is put into the directions'
     * arguments under "tariff" after construction. If it is null, the next instance's
     * injectDependencies falls back to a default FeedInTariff.
     */
    override fun navigateToAddTariff(tariff: FeedInTariff?, inverterId: String?) {
        val directions = ActionAddNextSelfArgs(inverterId, TariffsFeedinDetailsScreen.Mode.Add)
        directions.arguments.put("tariff", tariff)
        navController.navigate(directions)
    }

    /**
     * Moves on to another inverter of the same tariff. The next screen looks up that inverter's
     * dates by the given id.
     */
    override fun navigateToNextInverter(tariff: FeedInTariff, inverterId: String) {
        navController.navigate(ActionNextInverter(tariff, inverterId))
    }

    /**
     * Leaves the per-inverter flow with the whole tariff for the summary screen.
     */
    override fun navigateToTariffDetails(tariff: FeedInTariff) {
        navController.navigate(ActionSummary(tariff))
    }

    companion object {
        const val ZERO = 0
    }
}
