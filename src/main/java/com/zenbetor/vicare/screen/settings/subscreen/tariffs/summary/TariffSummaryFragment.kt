/*
 * Shows one tariff's settings as a summary and passes every user action on to a presenter, which
 * drives the screen back through the TariffsSummaryView callbacks. injectDependencies builds the
 * presenter, locators and discount renderer by hand from the app component. onBind then wires
 * buttons and lists to that presenter, and onStart registers dialog tags and a fragment-result key
 * whose outcomes reach the presenter. The show and hide callbacks only toggle sections, fill rows
 * or navigate. The price-variant methods call resetSections first so that only one working price
 * form stays visible.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogRegistry
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryRenderer
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.vicare.view.alert.AlertListWidget
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.vicare.view.snackbar.InfoSnackbar
import com.zenbetor.vicare.view.volumepriceranges.VolumePriceRangesWidget
import dagger.internal.Preconditions
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.xwray.groupie.GroupieAdapter
import unnamed.DiscountAddEditSkipArgs
import unnamed.DiscountSummaryArgs
import unnamed.TariffDynamicPriceSummaryArgs
import unnamed.ActionEditBasePrice
import unnamed.ActionEditBasePrices
import unnamed.EditContractDataAction
import unnamed.ActionEditTariff
import unnamed.EditTierPriceArgs
import unnamed.EditWorkingPriceArgs
import unnamed.ActionGlobalEditVolumePrice
import unnamed.TariffsCardListingAction
import unnamed.TariffTimeBasedSummaryAction
import unnamed.AnalyticsProvider
import unnamed.AppComponent
import unnamed.ClockFactory
import unnamed.ContextProvider
import unnamed.CurrencyFormatterFactory
import unnamed.CurrencyProvider
import unnamed.DateFormatterFactory
import unnamed.FragmentUtils
import unnamed.DiscountFormatterFactory
import unnamed.DependencyProvider3
import unnamed.ScopedProvider2
import unnamed.DispatcherProvider
import unnamed.DividerDecorations
import unnamed.ErrorHandlerProvider
import unnamed.FabScrollBehavior
import unnamed.FeatureFlagsProvider
import androidx.fragment.app.setFragmentResultListener
import unnamed.FragmentSettingsTariffSummaryBinding
import unnamed.InstallationRepositoryProvider
import unnamed.LocaleProvider
import unnamed.PriceFormatterFactory
import unnamed.PriceValidatorFactory
import unnamed.ScheduleDayAdapter
import unnamed.SchedulerProvider
import unnamed.SpacingItemDecoration
import unnamed.TariffRepositoryProvider
import unnamed.TariffRowBinding
import unnamed.TariffSummaryFragmentArgs
import unnamed.TariffSummaryInteractorFactory
import unnamed.TariffSummaryLocator
import unnamed.TariffSummaryMapperFactory
import unnamed.TariffSummaryOptionListener
import unnamed.TariffSummaryPresenter5
import unnamed.TariffSummaryPresenterFactory
import unnamed.TariffSummaryStateFactory
import unnamed.TariffPillAdapter
import unnamed.ToolbarBinding
import unnamed.UnitFormatterFactory
import unnamed.UserRepositoryProvider
import unnamed.UserSettingsFactory
import unnamed.LazyFragmentValue
import unnamed.setOnSafeClickListener
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * Implements TariffsSummaryView, so each override below is a callback the presenter invokes. The
 * two generic arguments fix the presenter type and the view binding type that the base screen
 * exposes as presenter and binding.
 */
class TariffSummaryFragment : AbstractTariffScreen<TariffSummaryPresenter5, FragmentSettingsTariffSummaryBinding>(), TariffsSummaryView {

    /**
     * Holds one TariffSummaryMenuItem per option from showOptions. It is created lazily through
     * LazyFragmentValue bound to this fragment and is attached to the rows list in onBind.
     */
    private val rowsAdapter: GroupieAdapter by LazyFragmentValue(this) { GroupieAdapter() }
    /**
     * Holds the pill rows of the time-based price list. onBind attaches it to timeBasedPrices and
     * showSchedule replaces its contents.
     */
    private val timeBasedAdapter: GroupieAdapter by LazyFragmentValue(this) { GroupieAdapter() }

    /**
     * Created in injectDependencies and passed to every ScheduleDayAdapter that showSchedule
     * builds.
     */
    private lateinit var tariffLevelListLocator: TariffLevelListLocator

    /**
     * Supplies the row labels and fixed texts (not available, yes, no, units) used by the bind
     * helpers. It is lateinit, so any show method reached before injectDependencies throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tariffSummaryLocator: TariffSummaryLocator
    /**
     * Keeps a reference to a discount summary binding. showDiscountSection sets it to this
     * screen's commonDiscountSummary, and hideDiscounts and onDestroyBinding clear it only while
     * it still points at this fragment's view.
     */
    lateinit var discountSummaryRenderer: TariffsDiscountSummaryRenderer

    /**
     * Inflates without attaching to the container; the fragment framework adds the returned root
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsTariffSummaryBinding =
        FragmentSettingsTariffSummaryBinding.inflate(inflater, container, false)

    /**
     * Builds the screen's dependencies by hand and restores the view state.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val args = TariffSummaryFragmentArgs.fromBundle(requireArguments())
        val component = findComponent(AppComponent::class.java)
        val tariffTypeProvider = args.tariffTypeProvider ?: TariffScreenTypeProvider()
        val screenMode = args.screenMode
        // After recreation the saved view state is restored. With no saved bundle, or when the
        // restore yields null, a new ViewState seeded with the tariff id is used (null when the
        // args carry no tariffId). The cast throws ClassCastException if a different type was
        // saved.
        val viewState = savedInstanceState?.let { restoreViewState(it) as TariffSummaryScreen.ViewState? }
            ?: TariffSummaryScreen.ViewState(args.tariffId?.value)
        // These providers take the app component and are handed to the factories below in place of
        // resolved values.
        val tariffRepository = TariffRepositoryProvider(component, 0)
        val installationRepository = InstallationRepositoryProvider(component, 0)
        val contextProvider = ContextProvider(component, 0)
        val localeProvider = LocaleProvider(component, 1)
        // Dagger's InstanceFactory.create wraps an existing value as a Provider and rejects null,
        // so screenMode must be non-null here.
        val screenModeInstance = InstanceFactory.create(screenMode)
        val summaryMapper = TariffSummaryMapperFactory(contextProvider, localeProvider, screenModeInstance, 2)
        // The fragment itself is the view that both the interactor and the presenter talk back to.
        val viewInstance = InstanceFactory.create(this)
        val analytics = AnalyticsProvider(component, 0)
        val userRepository = UserRepositoryProvider(component, 0)
        val featureFlags = FeatureFlagsProvider(component, 1)
        // The same userSettings factory goes to both the interactor and the presenter.
        val userSettings = UserSettingsFactory(userRepository, featureFlags, 5)
        val interactor = TariffSummaryInteractorFactory(
            tariffRepository,
            installationRepository,
            summaryMapper,
            localeProvider,
            viewInstance,
            analytics,
            userSettings
        )
        // The one wrapped viewState instance is shared by the state factory and the presenter, so
        // both start from the same restored or fresh state.
        val viewStateInstance = InstanceFactory.create(viewState)
        val stateFactory = TariffSummaryStateFactory(interactor, screenModeInstance, viewStateInstance, 3)
        val scheduler = SchedulerProvider(component, 1)
        val dateFormatter = DateFormatterFactory(contextProvider, scheduler, 4)
        // DoubleCheck.provider memoises its delegate: the first get() creates the value and every
        // later get() returns that same instance.
        val clock = DoubleCheck.provider(ClockFactory.InstanceHolder.INSTANCE)
        val priceFormatter = PriceFormatterFactory(localeProvider, 0)
        val unitFormatter = DoubleCheck.provider(UnitFormatterFactory(contextProvider, 9))
        // The memoised currency provider is shared by currencyFormatter and, further down, by
        // discountFormatter, so both format with the same currency instance.
        val currency = DoubleCheck.provider(CurrencyProvider(component, 1))
        val currencyFormatter = DoubleCheck.provider(CurrencyFormatterFactory(unitFormatter, currency, 6))
        val priceValidator = PriceValidatorFactory(localeProvider, 1)
        val errorHandler = ErrorHandlerProvider(component, 1)
        val dispatcher = DispatcherProvider(component, 1)
        // The presenter factory is memoised as well; get() is called only once, at the assignment
        // to presenter below.
        val presenterProvider = DoubleCheck.provider(
            TariffSummaryPresenterFactory(
                stateFactory,
                summaryMapper,
                localeProvider,
                dateFormatter,
                clock,
                priceFormatter,
                currencyFormatter,
                userSettings,
                scheduler,
                priceValidator,
                errorHandler,
                tariffRepository,
                installationRepository,
                dispatcher,
                viewInstance,
                viewStateInstance
            )
        )
        val discountFormatter = ScopedProvider2.ensureScoped(DiscountFormatterFactory(contextProvider, currency, 3))
        val rendererProvider = ScopedProvider2.ensureScoped(DependencyProvider3(discountFormatter, 13))
        // Assigned before onBind wires the click listeners, because every listener there
        // dereferences presenter.
        presenter = presenterProvider.get()
        val context = component.context()
        val textResources = component.textResources()
        // Dagger's Preconditions.checkNotNull throws NullPointerException if the component hands
        // back null text resources.
        Preconditions.checkNotNull(textResources)
        // Receives the same screenMode that was given to the summary mapper.
        tariffSummaryLocator = TariffSummaryLocator(context, textResources, screenMode)
        tariffLevelListLocator = TariffLevelListLocator()
        discountSummaryRenderer = rendererProvider.get()
    }

    /**
     * Set listeners and views for initial data
     */
    override fun onBind(binding: FragmentSettingsTariffSummaryBinding, savedInstanceState: Bundle?) {
        val viewBinding = this.binding
        super.onBind(binding, savedInstanceState)

        with(viewBinding) {
            // Each button only forwards to the presenter; no state is checked here, and the
            // presenter decides what happens next.
            actionButton.setOnSafeClickListener { presenter.onSave() }
            editContractButton.setOnSafeClickListener { presenter.onContractDataClicked() }
            editBasePriceButton.setOnSafeClickListener { presenter.onBasePriceClicked() }
            editAdvancedPaymentButton.setOnSafeClickListener { presenter.onEditAdvancedPaymentClicked() }
            editWorkingPriceButton.setOnSafeClickListener { presenter.onWorkingPriceClicked() }
            val fab = optionsFab
            // The options button forwards to the presenter, whose option list comes back through
            // showOptions.
            fab.setOnSafeClickListener { presenter.onOptions() }
            // Shrinks the FAB while scrolling in one direction and extends it in the other.
            FabScrollBehavior(fab::shrink, fab::extend).attachTo(scroll)
            // The banner's call-to-action click is overridden to go to the presenter instead of
            // the banner's own handling.
            promotionalBanner.setOverrideCtaClick { presenter.onPromotionalBannerCtaClicked() }
            // Keyed by the binding class's simple name, with the one banner type paired to true.
            promotionalBanner.setup(
                FragmentSettingsTariffSummaryBinding::class.java.simpleName,
                PromotionalBannerType.TariffsPresentButNoDynamicAssistant to true
            )

            // The time-based list gets divider decorations, while the option rows below get
            // spacing of divider_height_small pixels.
            timeBasedPrices.adapter = timeBasedAdapter
            timeBasedPrices.addItemDecoration(DividerDecorations.create(timeBasedPrices.context))
            rows.adapter = rowsAdapter
            // getDimensionPixelOffset truncates the dimension to whole pixels.
            val dimensionPixelOffset = rows.resources.getDimensionPixelOffset(R.dimen.divider_height_small)
            rows.addItemDecoration(SpacingItemDecoration(dimensionPixelOffset, 1))
        }
    }

    override fun onStart() {
        super.onStart()
        // Lists the dialog tags this screen works with. onAlertDismiss turns three of them into
        // presenter calls.
        AlertDialogRegistry.attach(
            this, this, listOf(
                "EditDialog",
                "DeleteDialog",
                "IncompleteConfigurationDialog",
                "InvalidStartDateDialog",
                "AffectedTariffSummaryDialog",
            )
        )
        // Setting a result listener for the same key replaces any earlier one, so calling this on
        // every onStart leaves exactly one active. The result bundle goes to the presenter
        // unchanged.
        setFragmentResultListener("tariffs_active_options_request_key") { _, result ->
            presenter.onActiveOptionSelected(result)
        }
    }

    /**
     * Clears the renderer's binding only if it still refers to this binding's discount summary, so
     * a renderer that has already been pointed elsewhere keeps its binding.
     */
    override fun onDestroyBinding(binding: FragmentSettingsTariffSummaryBinding) {
        val renderer = discountSummaryRenderer
        if (renderer.binding == binding.commonDiscountSummary) {
            renderer.binding = null
        }
    }

    /**
     * The toolbar comes from the toolbarWrapper include of this screen's layout.
     */
    override val toolbarBinding: ToolbarBinding get() = binding.toolbarWrapper

    override fun finishScreen() {
        closeScreen()
    }

    /**
     * Opens the volume price editor in add-first-time-based-price mode, started from DEFAULT, with
     * 0 as the first argument. A null tariffId is passed through as it is.
     */
    override fun openAddFirstTimeBasedPrice(tariffId: String?) {
        navController.navigate(
            ActionGlobalEditVolumePrice(
                0,
                EditVolumePriceScreenStartedFrom.DEFAULT,
                EditVolumePriceScreenType.ADD_FIRST_TIME_BASED_PRICE_FROM_TARIFF_SUMMARY,
                tariffId
            )
        )
    }

    override fun hidePriceTypeSection() {
        binding.priceTypeSection.visibility = View.GONE
    }

    override fun showAdvancedPaymentSection() {
        binding.advancedPaymentSection.visibility = View.VISIBLE
    }

    override fun setDiscountEditButtonVisible(visible: Boolean) {
        binding.commonDiscountSummary.editButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Navigates in two steps: first the discounts action with an empty bundle, then the discount
     * summary in TARIFF_SUMMARY mode. The second call runs from wherever the first one left the
     * back stack.
     */
    override fun openDiscountSummary(tariffId: String?) {
        val navigator = navController
        navigator.navigate(R.id.action_discounts, bundleOf(), null)
        navigator.navigate(
            DiscountSummaryArgs(tariffId).setMode(TariffsDiscountSummaryScreen.Mode.TARIFF_SUMMARY)
        )
    }

    override fun hideAdvancedPaymentSection() {
        binding.advancedPaymentSection.visibility = View.GONE
    }

    override fun showContractPeriod(period: String) {
        binding.contractPeriod.setCaption(period)
    }

    /**
     * Shows the advanced payment row. A null value or unit sets empty text on that view.
     */
    override fun showAdvancedPayment(value: String?, unit: String?) {
        val row = binding.advancedPayment
        row.root.visibility = View.VISIBLE
        row.label.text = tariffSummaryLocator.advancedPaymentLabel
        row.value.text = value
        row.secondaryValue.text = unit
    }

    override fun setEditAdvancedPaymentButtonVisible(visible: Boolean) {
        binding.editAdvancedPaymentButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same two-step navigation as openDiscountSummary, but ends on the add-edit screen in
     * AddFirstFromTariffSummary mode.
     */
    override fun openAddFirstDiscount(tariffId: String?) {
        val navigator = navController
        navigator.navigate(R.id.action_discounts, bundleOf(), null)
        navigator.navigate(DiscountAddEditSkipArgs(Mode.AddFirstFromTariffSummary, tariffId))
    }

    /**
     * Attaches the discount summary and shows its button in edit mode.
     */
    override fun showDiscountSection() {
        val binding = this.binding
        // The renderer must point at this screen's discount summary before its binding is read
        // below; otherwise the null check skips the button setup.
        discountSummaryRenderer.binding = binding.commonDiscountSummary
        binding.discountSection.visibility = View.VISIBLE
        val renderer = discountSummaryRenderer
        val mode = TariffsDiscountSummaryRenderer.Mode.Edit
        // The lambda ignores the mode it receives and always calls presenter.onDiscountClicked.
        val onClick: (TariffsDiscountSummaryRenderer.Mode) -> Unit = { presenter.onDiscountClicked() }
        val texts = renderer.texts
        val summaryBinding = renderer.binding
        if (summaryBinding != null) {
            val button = summaryBinding.editButton
            button.setOnSafeClickListener { onClick(mode) }
            // Because mode is fixed to Edit above, the button always gets editDiscountsText here;
            // the Add branch only keeps the when exhaustive.
            button.text = when (mode) {
                TariffsDiscountSummaryRenderer.Mode.Add -> texts.addDiscountsText
                TariffsDiscountSummaryRenderer.Mode.Edit -> texts.editDiscountsText
            }
        }
    }

    override fun showTariffName(name: String) {
        binding.tariffName.setCaption(name)
    }

    override fun setRowsVisible(visible: Boolean) {
        binding.rowsWrapper.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens tariff editing in EDIT mode. The alias is wrapped in a TariffId even when it is null,
     * and the type goes into a new TariffScreenTypeProvider.
     */
    override fun openTariffType(alias: String?, type: TariffType?) {
        val navigator = navController
        val action = ActionEditTariff(ScreenMode.EDIT)
        action.setTariffId(TariffId(alias))
        action.setTariffTypeProvider(TariffScreenTypeProvider(type))
        navigator.navigate(action)
    }

    override fun showPlaceholder(visible: Boolean) {
        binding.noActiveTariffWrapper.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showWorkingPricesTitle(title: String?) {
        binding.workingPricesHeadline.setTitle(title)
    }

    override fun showDeleteConfirmation(params: AlertDialogFragmentParams?) {
        // The "DeleteDialog" tag is what onAlertDismiss matches to call
        // presenter.onDeleteConfirmed.
        FragmentUtils.showDialog(this, "DeleteDialog", false, { AlertDialogFragment.newInstance(params) }, 6)
    }

    override fun showStartDateError(text: String) {
        // The error text is shown as the dialog's HTML message. Dismissing it triggers no
        // presenter call in onAlertDismiss.
        FragmentUtils.showDialog(
            this,
            "InvalidStartDateDialog",
            false,
            { AlertDialogFragment.newInstance(AlertDialogFragmentParams(htmlMessage = text)) },
            6
        )
    }

    override fun hideContractInformationCard() {
        binding.contractInformationCard.visibility = View.GONE
    }

    /**
     * Hides the other price variants first, then shows the static row. The caption argument is
     * null, so bindRow hides the caption.
     */
    override fun showStaticPrice(value: String?, unit: String?) {
        val binding = this.binding
        resetSections()
        bindRow(binding.staticPrice, tariffSummaryLocator.staticPriceLabel, value, unit, null)
    }

    /**
     * Hides the whole working price section rather than calling resetSections, so the variant
     * views inside keep their last visibility.
     */
    override fun showNoWorkingPrice() {
        binding.workingPriceSection.visibility = View.GONE
    }

    /**
     * Navigates to tiered price editing (EDIT_TIERED_PRICE_FROM_TARIFF_SUMMARY, started from
     * TARIFF_SUMMARY) for the given id.
     */
    override fun showWorkingPrice(id: String?) {
        navController.navigate(
            EditTierPriceArgs(
                VolumePriceSummaryScreenType.EDIT_TIERED_PRICE_FROM_TARIFF_SUMMARY,
                EditVolumePriceScreenStartedFrom.TARIFF_SUMMARY,
                id
            )
        )
    }

    override fun showEditDialog() {
        FragmentUtils.showDialog(
            this,
            "EditDialog",
            false,
            { AlertDialogFragment.newInstance(AlertDialogFragmentParams()) },
            6
        )
    }

    /**
     * After hiding the other variants, the static row shows its label with the not-available
     * caption and no value.
     */
    override fun showEmptyWorkingPrice() {
        val binding = this.binding
        resetSections()
        bindMissingRow(binding.staticPrice, tariffSummaryLocator.staticPriceLabel)
    }

    override fun showTariffType(type: String?) {
        binding.tariffType.setTitle(type)
    }

    override fun hideBasePriceSection() {
        binding.basePriceSection.visibility = View.GONE
    }

    override fun setOptionsFabVisible(visible: Boolean) {
        binding.optionsFab.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPromotionalBannerVisible(visible: Boolean) {
        binding.promotionalBanner.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)
        // Dismissals with any other tag, for example "IncompleteConfigurationDialog" or
        // "InvalidStartDateDialog", reach only the base implementation.
        when (tag) {
            "AffectedTariffSummaryDialog" -> presenter.onConfirm()
            "EditDialog" -> presenter.onEdit()
            "DeleteDialog" -> presenter.onDeleteConfirmed()
        }
    }

    /**
     * Fills the green energy row and shows its divider. A null active gives notAvailableText, true
     * gives yesText and false gives noText. A percentage of 40 shows the value "40" followed by
     * greenEnergyUnit; a null percentage hides both value views.
     */
    override fun showBadge(active: Boolean?, percentage: Int?) {
        val binding = this.binding
        val row = binding.greenEnergy
        row.root.visibility = View.VISIBLE
        val label = row.label
        label.visibility = View.VISIBLE
        label.text = tariffSummaryLocator.greenEnergyLabel
        val caption = row.caption
        caption.visibility = View.VISIBLE
        val locator = tariffSummaryLocator
        caption.text = when (active) {
            null -> locator.notAvailableText
            true -> locator.yesText
            else -> locator.noText
        }
        if (percentage != null) {
            row.value.visibility = View.VISIBLE
            row.value.text = percentage.toString()
            row.secondaryValue.visibility = View.VISIBLE
            row.secondaryValue.text = tariffSummaryLocator.greenEnergyUnit
        } else {
            row.value.visibility = View.GONE
            row.secondaryValue.visibility = View.GONE
        }
        binding.greenEnergyDivider.visibility = View.VISIBLE
    }

    override fun showContractTitle(title: String) {
        binding.contractHeadline.setTitle(title)
    }

    /**
     * The snackbar is anchored to the activity's R.id.root view, not to this fragment's own
     * layout.
     */
    override fun showTariffRemovedToast() {
        val view: View = requireActivity().findViewById(R.id.root)
        val text: String = resources.getString(R.string.tariffs_remove_tariff_toast_title)
        InfoSnackbar.Builder.createWithText(view, text).show()
    }

    override fun showTariffIcon(icon: TariffType?) {
    }

    /**
     * Hides the other price variants, then shows the time-based section. Each pill row model gets
     * an adapter with an empty click action, and update replaces the adapter's previous groups.
     * The schedule widget gets a new ScheduleDayAdapter built with the shared level locator.
     */
    override fun showSchedule(rowItems: ArrayList<TariffPillAdapter.PillRowModel>, schedule: Schedule) {
        val binding = this.binding
        resetSections()
        binding.timeBased.visibility = View.VISIBLE
        timeBasedAdapter.update(rowItems.map { TariffPillAdapter(it) {} })
        binding.timeBasedScheduleWidget.setAdapter(
            ScheduleDayAdapter(schedule, tariffLevelListLocator, null, 12)
        )
    }

    override fun hideGreenEnergy() {
        val binding = this.binding
        binding.greenEnergy.root.visibility = View.GONE
        binding.greenEnergyDivider.visibility = View.GONE
    }

    override fun showGreenEnergy() {
        val binding = this.binding
        binding.greenEnergy.root.visibility = View.VISIBLE
        binding.greenEnergyDivider.visibility = View.VISIBLE
    }

    /**
     * Shows the base price as a single row and hides the range widget. showList does the reverse,
     * so at most one base price form is visible.
     */
    override fun showBasePrice(value: String?, unit: String?, label: String) {
        val binding = this.binding
        (binding.basePriceWidget.root as VolumePriceRangesWidget).visibility = View.GONE
        bindRow(binding.basePrice, label, value, unit, null)
    }

    override fun showBasePriceSection(title: String?) {
        val binding = this.binding
        binding.basePriceSection.visibility = View.VISIBLE
        binding.basePricesHeadline.setTitle(title)
    }

    override fun hideContractCoreData() {
        binding.contractInformationCoreDataSection.visibility = View.GONE
    }

    override fun showAdvancedPaymentMissing() {
        bindMissingRow(binding.advancedPayment, tariffSummaryLocator.advancedPaymentLabel)
    }

    override fun showConfirmDialog(params: AlertDialogFragmentParams?) {
        FragmentUtils.showDialog(
            this,
            "AffectedTariffSummaryDialog",
            false,
            { AlertDialogFragment.newInstance(params) },
            6
        )
    }

    /**
     * Records the analytics event, sets activity result code 1007 and finishes the whole activity,
     * so the result goes to whoever started it.
     */
    override fun openTypeSelector() {
        AnalyticsTracker.trackEvent("tariffs_present_but_no_dynamic_assistant")
        requireActivity().setResult(1007)
        requireActivity().finish()
    }

    override fun hideTariffTypeSection() {
        binding.tariffTypeSection.visibility = View.GONE
    }

    override fun setEditBasePriceButtonVisible(visible: Boolean) {
        binding.editBasePriceButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun openWorkingPriceEdit(type: TariffWorkingPriceType, mode: TariffWorkingPriceEditScreen.Mode, id: String?) {
        navController.navigate(EditWorkingPriceArgs(type, mode, id))
    }

    /**
     * Every option shares the same listener, which may be null. update replaces the previous
     * option rows.
     */
    override fun showOptions(options: ArrayList<TariffSummaryMenuItem.Option>, action: TariffSummaryOptionListener?) {
        val binding = this.binding
        rowsAdapter.update(options.map { TariffSummaryMenuItem(it, action) })
    }

    override fun showVolumePriceSummary(state: TariffVolumePriceSummaryScreen.ViewState?, id: String?) {
        // Opens the volume price summary in EDIT_BASE_PRICE mode, carrying the given state and id,
        // started from TARIFF_SUMMARY.
        navController.navigate(
            ActionEditBasePrices(
                VolumePriceSummaryScreenType.EDIT_BASE_PRICE,
                state,
                EditVolumePriceScreenStartedFrom.TARIFF_SUMMARY,
                id
            )
        )
    }

    /**
     * Base price in range form: the single row is hidden and the ranges go into the base price
     * widget.
     */
    override fun showList(items: ArrayList<VolumePriceRangePresentation>?) {
        val binding = this.binding
        binding.basePrice.root.visibility = View.GONE
        val widget = binding.basePriceWidget.root as VolumePriceRangesWidget
        widget.visibility = View.VISIBLE
        VolumePriceRangesWidget.setRanges(widget, items, null, 4)
    }

    override fun showActionButtonText(text: String) {
        binding.actionButton.text = text
    }

    override fun setRowsHeaderVisible(visible: Boolean) {
        binding.rowsHeader.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun hideDiscounts() {
        val binding = this.binding
        val renderer = discountSummaryRenderer
        if (renderer.binding == binding.commonDiscountSummary) {
            renderer.binding = null
        }
        binding.discountSection.visibility = View.GONE
    }

    override fun showError(message: String) {
        FragmentUtils.showDialog(
            this,
            "IncompleteConfigurationDialog",
            false,
            { AlertDialogFragment.newInstance(AlertDialogFragmentParams(htmlMessage = message)) },
            6
        )
    }

    override fun showContractInformationCard(model: TariffsCardComponent.ViewModel?) {
        val card = binding.contractInformationCard
        card.visibility = View.VISIBLE
        card.bind(model, null)
    }

    override fun openDynamicPrice(id: String?) {
        navController.navigate(
            TariffDynamicPriceSummaryArgs(id).setMode(TariffDynamicPriceSummaryScreen.Mode.EDIT)
        )
    }

    override fun setEditWorkingPriceButtonVisible(visible: Boolean) {
        binding.editWorkingPriceButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showDiscounts(discounts: Map<AppliedTo, Discount>?) {
        discountSummaryRenderer.render(discounts, false)
    }

    /**
     * Hides the range widget and shows the base price row with the given label and the
     * not-available caption.
     */
    override fun showBasePriceMissing(label: String) {
        val binding = this.binding
        (binding.basePriceWidget.root as VolumePriceRangesWidget).visibility = View.GONE
        bindMissingRow(binding.basePrice, label)
    }

    /**
     * Hides the other price variants and then fills the working price range widget, which is
     * separate from the base price widget used by showList.
     */
    override fun showVolumePriceRanges(items: ArrayList<VolumePriceRangePresentation>?) {
        val binding = this.binding
        resetSections()
        val widget = binding.volumePriceWidget.root as VolumePriceRangesWidget
        widget.visibility = View.VISIBLE
        VolumePriceRangesWidget.setRanges(widget, items, null, 4)
    }

    override fun showBottomSheet(
        title: String,
        actions: List<TariffSummaryBottomSheetOption>,
        trackingInfo: LegendFragment.Tracking
    ) {
        val binding = this.binding
        // Uses the "legend_bottom_sheet" tag, the same one isBottomSheetClosed looks up.
        FragmentUtils.showDialog(
            this,
            "legend_bottom_sheet",
            false,
            { LegendFragment.newInstance(title, actions, trackingInfo) },
            6
        )
    }

    /**
     * showBottomSheet shows the sheet through showDialogIfAbsent, which adds it to the parent
     * fragment manager under "legend_bottom_sheet".
     */
    override fun isBottomSheetClosed(): Boolean =
        parentFragmentManager.findFragmentByTag("legend_bottom_sheet") == null

    override fun showBasePriceDetails(state: TariffsBasePriceDetails.ViewState?, id: String?) {
        // Opens base price details in EDIT mode with the given state and id, started from
        // TARIFF_SUMMARY.
        navController.navigate(
            ActionEditBasePrice(
                TariffsBasePriceDetails.ScreenMode.EDIT,
                state,
                EditVolumePriceScreenStartedFrom.TARIFF_SUMMARY,
                id
            )
        )
    }

    override fun showTariffTypeSection() {
        binding.tariffTypeSection.visibility = View.VISIBLE
    }

    override fun showWorkingPriceSection() {
        binding.workingPriceSection.visibility = View.VISIBLE
    }

    override fun showProviderName(name: String) {
        binding.providerName.setCaption(name)
    }

    override fun openContractDataScreen(
        mode: TariffsContractData.ScreenMode,
        params: TariffsContractDataFragment.Parameters?,
        type: TariffType?,
        alias: String?
    ) {
        // All four arguments, including nullable params, type and alias, go into the navigation
        // action unchanged.
        navController.navigate(EditContractDataAction(mode, params, type, alias))
    }

    override fun showPriceType(priceType: String?) {
        val binding = this.binding
        binding.priceTypeSection.visibility = View.VISIBLE
        binding.priceType.setTitle(priceType)
    }

    override fun showSummary(additionalComponents: String?, unit: String?, interval: String?) {
        val binding = this.binding
        // Dynamic price variant: the other variants are hidden, and then three rows are filled
        // inside the dynamic section.
        resetSections()
        binding.dynamic.visibility = View.VISIBLE
        val intervalRow = binding.priceInterval
        // The interval row shows only its label and the interval value; caption and secondary
        // value are hidden.
        intervalRow.root.visibility = View.VISIBLE
        intervalRow.caption.visibility = View.GONE
        intervalRow.secondaryValue.visibility = View.GONE
        intervalRow.label.text = tariffSummaryLocator.priceIntervalLabel
        val intervalValue = intervalRow.value
        intervalValue.visibility = View.VISIBLE
        intervalValue.text = interval
        val exchangePriceRow = binding.exchangePrice
        val exchangePriceLabel = tariffSummaryLocator.exchangePriceLabel
        val exchangePriceCaption = tariffSummaryLocator.exchangePriceCaption
        // The exchange price value and caption come from the locator, while the unit is the one
        // passed in.
        bindRow(exchangePriceRow, exchangePriceLabel, tariffSummaryLocator.exchangePriceValue, unit, exchangePriceCaption)
        // With additionalComponents "12.3" and unit "ct/kWh", this row shows "12.3" next to
        // "ct/kWh" together with the locator's caption. The same unit also appears on the exchange
        // price row.
        bindRow(
            binding.additionalPriceComponents,
            tariffSummaryLocator.additionalPriceComponentsLabel,
            additionalComponents,
            unit,
            tariffSummaryLocator.additionalPriceComponentsCaption
        )
    }

    override fun showStatusType(status: TariffStatus?, type: TariffType) {
        // Navigates to the tariff card listing with the status, which may be null, and the type.
        navController.navigate(TariffsCardListingAction(status, type))
    }

    override fun showAlerts(items: ArrayList<AlertListWidget.Item>?) {
        binding.alertList.setItems(items)
    }

    override fun showTariffOverlappedDialog() {
        // Dismissing the dialog with this tag triggers no presenter call in onAlertDismiss.
        FragmentUtils.showDialog(
            this,
            "TariffOverlappedDialog",
            false,
            { AlertDialogFragment.newInstance(AlertDialogFragmentParams()) },
            6
        )
    }

    override fun showTariffNameDuplicatedDialog() {
        // Dismissing the dialog with this tag also triggers no presenter call in onAlertDismiss.
        FragmentUtils.showDialog(
            this,
            "TariffNameDuplicatedDialog",
            false,
            { AlertDialogFragment.newInstance(AlertDialogFragmentParams()) },
            6
        )
    }

    override fun setActionButtonVisible(visible: Boolean) {
        binding.actionButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showContractInformationSection() {
        binding.contractInformationSection.visibility = View.VISIBLE
    }

    override fun showLabel(label: String?) {
        // Opens the time-based summary in EditFromTariffSummary mode with the given label.
        navController.navigate(
            TariffTimeBasedSummaryAction(TariffTimeBasedSummaryScreen.Mode.EditFromTariffSummary, label)
        )
    }

    override fun showSummaryLine(alias: String?) {
        // Same navigation as openAddFirstTimeBasedPrice, except that it opens the tiered price
        // type.
        navController.navigate(
            ActionGlobalEditVolumePrice(
                0,
                EditVolumePriceScreenStartedFrom.DEFAULT,
                EditVolumePriceScreenType.ADD_FIRST_TIERED_PRICE_FROM_TARIFF_SUMMARY,
                alias
            )
        )
    }

    override fun setEditContractButtonVisible(visible: Boolean) {
        binding.editContractButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun hideContractInformationSection() {
        binding.contractInformationSection.visibility = View.GONE
    }

    /**
     * Hides the static, volume-range and time-based price views. Each show method that calls this
     * first then leaves only its own variant visible.
     * The dynamic price view is hidden too.
     */
    private fun resetSections() {
        val binding = this.binding
        binding.staticPrice.root.visibility = View.GONE
        (binding.volumePriceWidget.root as VolumePriceRangesWidget).visibility = View.GONE
        binding.timeBased.visibility = View.GONE
        binding.dynamic.visibility = View.GONE
    }

    /**
     * Shows a row whose value is not available.
     */
    private fun bindMissingRow(row: TariffRowBinding, label: String?) {
        // Used for both the static price and the base price rows. A null label sets empty label
        // text.
        row.root.visibility = View.VISIBLE
        row.label.text = label
        val caption = row.caption
        caption.visibility = View.VISIBLE
        caption.text = tariffSummaryLocator.notAvailableText
        row.value.visibility = View.GONE
        row.secondaryValue.visibility = View.GONE
    }

    /**
     * Shows a row with label, value and secondary value; the caption is hidden when absent.
     */
    private fun bindRow(
        row: TariffRowBinding,
        label: String?,
        value: String?,
        secondaryValue: String?,
        caption: String?
    ) {
        // Value and secondary value are always made visible, even when null, in which case they
        // show empty text. Only the caption is hidden, when it is null.
        val secondaryValueView = row.secondaryValue
        val valueView = row.value
        row.root.visibility = View.VISIBLE
        val captionView = row.caption
        if (caption != null) {
            captionView.visibility = View.VISIBLE
            captionView.text = caption
        } else {
            captionView.visibility = View.GONE
        }
        valueView.visibility = View.VISIBLE
        row.label.text = label
        valueView.text = value
        secondaryValueView.visibility = View.VISIBLE
        secondaryValueView.text = secondaryValue
    }
}
