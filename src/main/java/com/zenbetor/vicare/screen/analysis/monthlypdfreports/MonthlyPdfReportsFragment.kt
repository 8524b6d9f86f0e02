/*
 * Shows the monthly PDF reports screen: a report list with pending alerts, two placeholder panels,
 * a generate button and pull-to-refresh. injectDependencies builds the presenter from Dagger
 * providers and a restored or default ViewState. The presenter drives the screen through the
 * MonthlyReportView callbacks, which switch sections with updateVisibility, fill the list, or open
 * the picker sheet, dialogs and a snackbar. Input flows back through the click and refresh wiring
 * in onBind and through the date picker listener registered in onCreate. inflateBinding builds the
 * binding by hand and requires every view it looks up.
 */
package com.zenbetor.vicare.screen.analysis.monthlypdfreports

import com.zenbetor.vicare.view.expandable.setItems
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.progressbar.IndeterminateProgressBar
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.xwray.groupie.GroupieAdapter
import unnamed.AppComponentAccessor
import unnamed.InstallationRepositoryProvider
import unnamed.AppComponentGetter
import unnamed.AppComponentProvider
import unnamed.AppComponentSource
import unnamed.AppComponentSupplier
import unnamed.BindingFragment
import unnamed.MonthlyPdfReportsItems
import unnamed.DerivedProvider
import unnamed.DialogFactory
import unnamed.CommonHelpers2
import unnamed.FragmentMonthlyPdfReportsBinding
import unnamed.ScreenLambda3 as FragmentResultHandler
import unnamed.FragmentUtils
import unnamed.SwitchFunction02 as HelpClickAction
import unnamed.ItemDescriptionImageTitleBinding
import unnamed.DeferredValueProvider as LazyValueFunction
import unnamed.MonthlyPdfReportsPresenterContract
import unnamed.MonthlyPdfReportsPresenterProvider
import unnamed.MonthlyReportView
import unnamed.MultiInterfaceAdapter
import unnamed.RootViewWrapper
import unnamed.ClickListener3 as SignUpFragment
import unnamed.StringResources2
import unnamed.SubcomponentBinding
import unnamed.InstallationModelManagerProvider
import unnamed.ViewActionLambda2
import unnamed.onClick
import unnamed.registerResultListener
import unnamed.bindNavigationClick
import unnamed.createDividerWithDrawable
import unnamed.setupSharedElementTransition
import unnamed.viewLifecycleLazy
import java.util.Date
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import androidx.viewbinding.ViewBindings

class MonthlyPdfReportsFragment : BindingFragment<FragmentMonthlyPdfReportsBinding>(), MonthlyReportView,
    AlertResultCallbacks {

    /**
     * One GroupieAdapter is shared by the reports RecyclerView, which onBind attaches it to, and
     * by showTariff, which replaces its groups through update. Groupie diffs the new groups
     * against the old ones.
     */
    private val adapter by viewLifecycleLazy(::GroupieAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ERROR_DIALOG_TAG is the only tag handed to AlertResultCallbacks. It is the tag that
        // showSuccess and hideLoading show their dialogs under, and the value onAlertDismiss
        // checks.
        AlertResultCallbacks.attach(this, this,
            listOf(ERROR_DIALOG_TAG)
        )

        // Results posted under DATE_PICKER_REQUEST_KEY, which is the resultKey of the month sheet
        // built in setTimeConstraints, are routed to a FragmentResultHandler bound to this
        // fragment.
        registerResultListener(DATE_PICKER_REQUEST_KEY, FragmentResultHandler(this, 7))
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)

        val appComponent = appComponent
        val subcomponent = this.appComponent.sessionGatewayLifecycle.requireInstallationComponent()
        // When restoreViewState returns null, a default ViewState is built, so the presenter is
        // always given a non-null state. The cast fails if a state of another type was restored.
        val state = restoreViewState(savedInstanceState) as MonthlyPdfReportsScreen.ViewState?
        val viewState = state ?: MonthlyPdfReportsScreen.ViewState()
        // The fragment is passed to the provider twice, once here as viewFactory and again below
        // as fragmentFactory.
        val viewFactory = InstanceFactory.create(this)
        val subcomponentProvider = InstallationModelManagerProvider(subcomponent, 5)
        val appComponentProvider = AppComponentProvider(appComponent, 11)
        val appComponentBinding = InstallationRepositoryProvider(appComponent, 15)
        val appComponentAccessor = AppComponentAccessor(appComponent, 8)
        val subcomponentBinding = SubcomponentBinding(subcomponent, 4)
        val appComponentGetter = AppComponentGetter(appComponent, 11)
        val appComponentSource = AppComponentSource(appComponent, 8)
        val derivedProvider = DerivedProvider(appComponentSource, 6)
        val appComponentSupplier = AppComponentSupplier(appComponent, 12)
        val fragmentFactory = InstanceFactory.create(this)
        val viewStateFactory = InstanceFactory.create(viewState)

        // DoubleCheck.provider memoizes the factory and get() is called at once, so each
        // injectDependencies call creates one presenter, which is stored in presenter.
        presenter = DoubleCheck.provider(
            MonthlyPdfReportsPresenterProvider(
                viewFactory,
                subcomponentProvider,
                appComponentProvider,
                appComponentBinding,
                appComponentAccessor,
                subcomponentBinding,
                appComponentGetter,
                derivedProvider,
                appComponentSupplier,
                fragmentFactory,
                viewStateFactory
            )
        ).get() as MonthlyPdfReportsPresenterContract
    }

    /**
     * Opens a month-only picker sheet. It starts at the given date, carries the constraints
     * unchanged, and its chosen value comes back under DATE_PICKER_REQUEST_KEY.
     */
    override fun setTimeConstraints(date: Date, constraints: TimeConstraints) {
        val tracking = DatePickerTracking(
            screenNameKey = "pdf_reports_date",
            actionEventKey = "pdf_reports_date_action",
            setEventKey = "dialog_set",
            cancelEventKey = "dialog_cancel"
        )
        val instant = date.toInstant()
        // Must equal the key registered with registerResultListener in onCreate.
        val instant3 = DATE_PICKER_REQUEST_KEY
        val string = resources.getString(R.string.screen_monthly_pdf_reports_generate_dialog_title)!!
        val string2 = resources.getString(R.string.screen_monthly_pdf_reports_generate_dialog_description)
        // PickerMode.MONTH means the sheet picks a month. initialDate is the incoming Date
        // converted to an Instant.
        val offerDatePicker2 = AnalysisDateBottomSheetParams(
            tracking = tracking,
            initialDate = instant,
            timeConstraints = constraints,
            resultKey = instant3,
            title = string,
            infoMessage = string2,
            pickerMode = AnalysisDateBottomSheetParams.PickerMode.MONTH
        )

        val typeTag = "AdvancedReportsDateBottomSheet"

        // The sheet is shown under the AdvancedReportsDateBottomSheet tag, which differs from the
        // help and error dialog tags used below.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, typeTag, false, LazyValueFunction(offerDatePicker2, 15), 6)
    }

    override fun showError() {
        // 14 is 8+4+2. Only the data-not-available panel stays visible; the empty-data panel, the
        // reports list and the generate button are hidden.
        updateVisibility(14)
    }

    override fun showEmptyState() {
        // 5 is 4+1. The empty-data panel and the generate button show, while the
        // data-not-available panel and the reports list are hidden.
        updateVisibility(5)
    }

    override fun stopRefreshing() {
        // Ends the spinner started by the pull-to-refresh gesture that onBind wires up.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showReportGeneratedMessage() {
        val root = binding.root
        val string = resources.getString(R.string.pdf_reports_report_generated_alert)
        InfoSnackbar.Builder.createWithText(root, string).show()
    }

    override fun showConfirmation() {
        val typeTag = "MonthlyPdfReportsFragmentHelp"

        // Shown under the MonthlyPdfReportsFragmentHelp tag.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, typeTag, false, DialogFactory(4), 6)
    }

    override fun hideLoading() {
        // The literal equals ERROR_DIALOG_TAG, so this dialog shares its tag with the one
        // showSuccess shows.
        val typeTag = "ErrorDialog"
        val offerDatePicker2 = ViewActionLambda2(this, 24)

        FragmentUtils.showDialogIfAbsentWithDefaults(this, typeTag, false, offerDatePicker2, 6)
    }

    override fun onAlertDismiss(tag: String) {
        // Compared against the fragment's own tag, not the dialog tag passed in.
        when (this.tag) {
            // Any other value of this.tag matches no branch, and nothing happens.
            ERROR_DIALOG_TAG -> (presenter as MonthlyPdfReportsPresenterContract).onErrorDialogDismissed()
        }
    }

    override fun onPermissionGranted(permission: String) {
        when (permission) {
            // Once storage write access is granted, the presenter is asked to retry its pending
            // download. Every other permission goes to the base class.
            Manifest.permission.WRITE_EXTERNAL_STORAGE ->
                (presenter as MonthlyPdfReportsPresenterContract).retryPendingDownload()
            else -> super.onPermissionGranted(permission)
        }
    }

    override fun showTariff(update: MonthlyPdfReportsItems) {
        // 3 is 2+1, so both placeholder panels hide while the reports list and the generate button
        // show. reports.second is cast to the AlertListWidget that receives the alertable items.
        updateVisibility(3)
        (binding.reports.second as AlertListWidget).setItems(update.alertable)
        // availableToDisplay feeds the RecyclerView adapter, separately from the alertable items
        // given to the pending widget.
        adapter.update(update.availableToDisplay)
    }

    override fun showSuccess() {
        // Shown under ERROR_DIALOG_TAG, the tag registered with AlertResultCallbacks in onCreate.
        val extras = ERROR_DIALOG_TAG

        val offerDatePicker2 = SignUpFragment(
            this,
            14
        )

        FragmentUtils.showDialogIfAbsentWithDefaults(this, extras, false, offerDatePicker2, 6)
    }

    override fun onBind(bundle: FragmentMonthlyPdfReportsBinding, savedInstanceState: Bundle?) {
        // Sets the toolbar's navigation click against this fragment. setEnabled2 decides whether
        // the icon itself is shown.
        binding.toolbar.bindNavigationClick(this@MonthlyPdfReportsFragment)
        binding.helpButton.onClick(HelpClickAction(this, 12))

        (binding.dataNotAvailableError.imageView as ImageView).setImageResource(
            R.drawable.ic_statistics_monetization_empty
        )
        // Sets the texts for the panel that showError leaves visible, pairing them with the
        // empty-statistics image set just before.
        binding.dataNotAvailableError.titleView.text =
            getString(R.string.statistics_data_empty_title)
        binding.dataNotAvailableError.descriptionView.text =
            getString(R.string.screen_monthly_pdf_reports_data_not_available_description)

        (binding.emptyDataError.imageView as ImageView).setImageResource(
            R.drawable.ic_monetization_personalized_reports
        )
        // Sets the texts for the panel that showEmptyState leaves visible, alongside the generate
        // button.
        binding.emptyDataError.titleView.text =
            getString(R.string.screen_monthly_pdf_reports_let_generate)
        binding.emptyDataError.descriptionView.text =
            getString(R.string.screen_monthly_pdf_reports_let_generate_description)
        // This is a bound method reference, so taps go to the presenter instance held when onBind
        // runs.
        binding.generateButton.onClick(
            (presenter as MonthlyPdfReportsPresenterContract)::onGenerateReportClicked
        )

        (binding.reports.first as RecyclerView).run {
            // The qualified this is needed because, inside run, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@MonthlyPdfReportsFragment.adapter
            addItemDecoration(
                createDividerWithDrawable(
                    requireContext(),
                    R.drawable.item_divider
                )
            )
        }

        val reportsPresenter = presenter as MonthlyPdfReportsPresenterContract
        // A MultiInterfaceAdapter built around the presenter becomes the refresh listener.
        // stopRefreshing is what clears the spinner afterwards.
        binding.swipeRefresh.setOnRefreshListener(
            MultiInterfaceAdapter(reportsPresenter, 12)
        )

        setupSharedElementTransition()
    }

    override fun setSwitchState(state: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator also gives up its layout space.
        binding.progressIndicator.visibility =
            if (state) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * SettingsToggleView2's back-button switch (BackNavigationFragment passes "backNavigationButtonSupported" to it): shows
     * or removes the toolbar's back chevron, as the other analysis screens do.
     */
    override fun setEnabled2(enabled: Boolean) {
        binding.toolbar.navigationIcon = if (enabled) requireContext().getDrawable(R.drawable.ic_chevron_left) else null
    }

    override fun isSelectable(): Boolean {
        return true
    }

    companion object {
        /**
         * Same string as the literal in hideLoading. It is the only tag passed to
         * AlertResultCallbacks.attach in onCreate, and showSuccess shows its dialog under it.
         */
        private const val ERROR_DIALOG_TAG = "ErrorDialog"
        private val DATE_PICKER_REQUEST_KEY = "monthly_pdf_reports_date_picker_request_key"

        /** Each set bit in [flags] hides the matching section; a cleared bit shows it. */
        private fun MonthlyPdfReportsFragment.updateVisibility(flags: Int) {
            // Bit 1 is the data-not-available panel, 2 the empty-data panel, 4 the reports scroll
            // view and 8 the generate button. For example, 6 (4+2) shows only the
            // data-not-available panel and the button.
            val errorVisible = (flags and 1) == 0
            val emptyDataVisible = (flags and 2) == 0
            val reportsVisible = (flags and 4) == 0
            val generateVisible = (flags and 8) == 0

            with(binding) {
                dataNotAvailableError.rootView.isVisible = errorVisible
                emptyDataError.rootView.isVisible = emptyDataVisible
                generateButton.isVisible = generateVisible
                (reports.root as NestedScrollView).isVisible = reportsVisible
            }
        }
    }

    /**
     * Builds a message naming the missing view in the package:type/entry form that getResourceName
     * returns, and passes it to CommonHelpers2.throwNullPointer. The null return type lets
     * inflateBinding return this call's result directly.
     */
    private fun throwNullPointer(view: View, id: Int): FragmentMonthlyPdfReportsBinding? {
        CommonHelpers2.throwNullPointer(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )
        return null
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        superResult: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMonthlyPdfReportsBinding? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        val root = inflater.inflate(R.layout.fragment_monthly_pdf_reports, container, false)

        // Each required view is looked up in turn. The first one missing ends inflation through
        // throwNullPointer, and the views after it are not checked.
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBar)
        if (appBar == null) {
            return this.throwNullPointer(root, id = R.id.appBar)
        }

        val dataNotAvailableError = ViewBindings.findChildViewById<View>(root, R.id.dataNotAvailableError)
        if (dataNotAvailableError == null) {
            return this.throwNullPointer(root, id = R.id.dataNotAvailableError)
        }

        // The included panel root gets its own ItemDescriptionImageTitleBinding, which gives
        // onBind its imageView, titleView and descriptionView.
        val descriptionImageTitle = ItemDescriptionImageTitleBinding.bind(dataNotAvailableError)
        val emptyDataError = ViewBindings.findChildViewById<View>(root, R.id.emptyDataError)
        if (emptyDataError == null) {
            return this.throwNullPointer(root, id = R.id.emptyDataError)
        }

        val descriptionImageTitle2 = ItemDescriptionImageTitleBinding.bind(emptyDataError)
        val generateButton = ViewBindings.findChildViewById<ExtendedFloatingActionButton>(root, R.id.generateButton)
        if (generateButton == null) {
            return this.throwNullPointer(root, id = R.id.generateButton)
        }

        val helpButton = ViewBindings.findChildViewById<ImageView>(root, R.id.helpButton)
        if (helpButton == null) {
            return this.throwNullPointer(root, id = R.id.helpButton)
        }

        val progressIndicator = ViewBindings.findChildViewById<IndeterminateProgressBar>(root, R.id.progress_indicator)
        if (progressIndicator == null) {
            return this.throwNullPointer(root, id = R.id.progress_indicator)
        }

        val reports = ViewBindings.findChildViewById<View>(root, R.id.reports)
        if (reports == null) {
            return this.throwNullPointer(root, id = R.id.reports)
        }

        // downloadable, headlineService and pending are searched inside reports rather than root,
        // so they must be descendants of it.
        val downloadable = ViewBindings.findChildViewById<RecyclerView>(reports, R.id.downloadable)
        if (downloadable == null) {
            return this.throwNullPointer(reports, id = R.id.downloadable)
        }

        val headlineService = ViewBindings.findChildViewById<HeadlineView>(reports, R.id.headlineService)
        if (headlineService == null) {
            return this.throwNullPointer(reports, id = R.id.headlineService)
        }

        val pending = ViewBindings.findChildViewById<AlertListWidget>(reports, R.id.pending)
        if (pending == null) {
            return this.throwNullPointer(reports, id = R.id.pending)
        }

        // This cast requires reports to be a NestedScrollView in the layout; any other view type
        // throws a ClassCastException here.
        val reportsScrollView = reports as NestedScrollView
        // onBind casts reports.first to RecyclerView, showTariff casts reports.second to
        // AlertListWidget and updateVisibility casts reports.root to NestedScrollView. These are
        // the three views handed in here, so their types must keep matching.
        val reportsWrapper = RootViewWrapper(
            reportsScrollView,
            downloadable,
            pending,
            2
        )

        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.swipeRefresh)
        if (swipeRefresh == null) {
            return this.throwNullPointer(root, id = R.id.swipeRefresh)
        }

        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
        if (toolbar == null) {
            return this.throwNullPointer(root, id = R.id.toolbar)
        }

        // root is cast to ConstraintLayout, so the layout's top-level view must be one.
        return FragmentMonthlyPdfReportsBinding(
            root as ConstraintLayout,
            descriptionImageTitle,
            descriptionImageTitle2,
            generateButton,
            helpButton,
            progressIndicator,
            reportsWrapper,
            swipeRefresh,
            toolbar
        )
    }
}
