/*
 * Displays a tariff's volume price summary as a Fragment whose presenter drives it through the
 * TariffPriceView callbacks. injectDependencies builds the presenter's provider graph from a
 * service locator, the navigation arguments and any saved state. onViewBound then routes clicks on
 * the add button, price row, billing period row and next button back to the presenter. The
 * presenter answers by toggling views, filling text or navigating through navController.
 * setVolumePriceMode switches between the tiered price widget and the single base price row.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.BillingPeriod
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen.ViewState
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice
import unnamed.ActionGlobalEditVolumePrice
import unnamed.InstanceFactory
import unnamed.DerivedDependencyFactory
import unnamed.EditBillingPeriodAction
import unnamed.ModuleNavigatorFactory
import unnamed.NavigationDependencyProvider
import unnamed.PresenterDependencyProvider
import unnamed.PresenterResourceProvider
import unnamed.ScreenDependencyProvider
import unnamed.ScreenTypeSettingsFactory
import unnamed.SelectedTariffFactory
import unnamed.SharedDependencyProvider
import unnamed.SummaryDefaultsFactory
import unnamed.TariffPriceView
import unnamed.ServiceLocator3
import unnamed.TariffSourceProvider
import unnamed.TariffSummaryArgs
import unnamed.TariffVolumePriceSummaryBinding
import unnamed.TariffVolumePriceSummaryFragmentArgs
import unnamed.TariffVolumePriceSummaryModule
import unnamed.TariffVolumePriceSummaryPresenter
import unnamed.TariffVolumePriceSummaryPresenterFactory
import unnamed.ToolbarBinding
import unnamed.VolumePriceSummaryNavigatorFactory
import dagger.internal.DoubleCheck

class TariffVolumePriceSummaryFragment :
    AbstractTariffScreen<TariffVolumePriceSummaryPresenter, TariffVolumePriceSummaryBinding>(), TariffPriceView {

    override val toolbarBinding: ToolbarBinding get() = binding.toolbarWrapper

    /**
     * Enables the next button; hideDialog disables it again.
     */
    override fun showEmptyState5() {
        binding.buttonNext.isEnabled = true
    }

    /**
     * Puts the given text on the add volume price button.
     */
    override fun showUnit(unit: String) = with(binding) {
        addVolumePriceButton.text = unit
    }

    override fun showDescription3(description: String) = with(binding.headlineEnterPrice) {
        setTitle(description)
    }

    override fun showTitle6(title: String) = with(binding.tooltip) {
        text = title
    }

    /**
     * The received string becomes the TariffId of summary arguments opened in SUMMARY mode.
     */
    override fun showCurrency(currency: String) {
        val args = TariffSummaryArgs(ScreenMode.SUMMARY).apply {
            tariffId = TariffId(currency)
        }

        navController.navigate(args)
    }

    /**
     * Reveals the billing period headline and row. billingPeriod.size() is passed to getString, so
     * it must return a string resource id.
     */
    override fun showBillingPeriod(billingPeriod: BillingPeriod): Unit = with(binding) {
        headlineBillingPeriod.visibility = View.VISIBLE
        billingPeriodItem.visibility = View.VISIBLE
        billingPeriodItem.setTitle(getString(billingPeriod.size()))
    }

    override fun showPeriodPrice(
        billingPeriod: BillingPeriod,
        currency: String
    ) {
        navController.navigate(
            EditBillingPeriodAction(billingPeriod, currency)
        )
    }

    /**
     * Each pill row click is forwarded to presenter.onVolumePriceClicked.
     */
    override fun setupVolumePriceWidget(volumeTiers: ArrayList<VolumePrice>) {
        binding.basePriceWidget.root.updatePillRows(volumeTiers, onItemClicked = presenter::onVolumePriceClicked)
    }

    /**
     * Passing false hides the tier widget, add button and tooltip and shows the single price row.
     */
    override fun showDiscardDialog() {
        setVolumePriceMode(false)
    }

    /**
     * Passing true shows the tier widget, add button and tooltip and hides the single price row.
     */
    override fun showSaveButton3() {
        setVolumePriceMode(true)
    }

    override fun showVolumePriceEditor(
        index: Int,
        screenType: EditVolumePriceScreenType,
        tariffId: String
    ) {
        // startedFrom is read again from this screen's arguments so that the editor receives the
        // same origin.
        val startedFrom = TariffVolumePriceSummaryFragmentArgs.fromBundle(requireArguments()).startedFrom
        navController.navigate(
            ActionGlobalEditVolumePrice(
                index,
                startedFrom,
                screenType,
                tariffId
            )
        )
    }

    override fun clearFields2() {
        // Navigates by action id with an empty bundle and no navigation options; showProgress and
        // navigateBack7 do the same with their own actions.
        navController.navigate(R.id.action_tariffsBasePriceSelectionFragment_return, bundleOf(), null)

    }

    override fun showProgress() {
        navController.navigate(R.id.action_discounts, bundleOf(), null)
    }

    override fun showSavedMessage() {
        with(binding) {
            addVolumePriceButton.isEnabled = true
        }
    }

    override fun showError() {
        binding.buttonNext.visibility = View.GONE
    }

    override fun navigateBack7() {
        navController.navigate(R.id.action_global_summary_return, bundleOf(), null)
    }

    override fun hideDialog() {
        binding.buttonNext.isEnabled = false
    }

    override fun startPresenter() {
        // Pops this screen off the back stack.
        navController.navigateUp()
    }

    override fun hideKeyboard() {
        binding.addVolumePriceButton.isEnabled = false
    }

    override fun showPriceDetails(label: String, value: String, valueDescription: String) {
        binding.singleBasePriceView.label.text = label
        binding.singleBasePriceView.value.text = value
        binding.singleBasePriceView.valueDescription.text = valueDescription
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceLocator = findComponent(ServiceLocator3::class.java)
        val args = TariffVolumePriceSummaryFragmentArgs.fromBundle(requireArguments())
        // Navigation arguments take precedence over saved state, and saved state over defaults. If
        // args.viewState is null and a saved state exists, that saved state is restored; if both
        // are missing, an empty ViewState is used.
        val viewState: ViewState =
            args.viewState ?: getSavedState(savedInstanceState)
            ?: ViewState()
        // The lambda postpones requireActivity until a dependency actually asks for the activity.
        val activityProvider = { requireActivity() }
        val module = TariffVolumePriceSummaryModule()

        // Dependency graph of the screen, wired by hand
        val viewProvider = InstanceFactory.of(this)
        val viewStateProvider = InstanceFactory.of(viewState)
        val tariffSourceProvider = TariffSourceProvider(serviceLocator, 1)
        val presenterDependencyProvider = PresenterDependencyProvider(serviceLocator, 1)
        val presenterResourceProvider = PresenterResourceProvider(serviceLocator, 1)
        // DoubleCheck.provider caches the first instance it creates, so the summary defaults are
        // built once for this graph.
        val summaryDefaults = DoubleCheck.provider(SummaryDefaultsFactory.Holder.INSTANCE)
        val screenTypeProvider = InstanceFactory.of(args.screenType)
        val sharedDependencyProvider = SharedDependencyProvider(serviceLocator, 1)
        val navigationDependencyProvider = NavigationDependencyProvider(serviceLocator, 1)
        val screenDependencyProvider = ScreenDependencyProvider(serviceLocator, 2)
        val screenTypeSettings = DoubleCheck.provider(
            ScreenTypeSettingsFactory(
                module,
                screenTypeProvider,
                sharedDependencyProvider,
                navigationDependencyProvider,
                screenDependencyProvider
            )
        )
        // ofNullable because selectedId may be null when no tariff has been chosen yet.
        val tariffIdProvider = InstanceFactory.ofNullable(args.selectedId)
        // The selected tariff is resolved lazily from the tariff source and the optional id, then
        // cached.
        val selectedTariff = DoubleCheck.provider(SelectedTariffFactory(module, tariffSourceProvider, tariffIdProvider))
        val startedFromProvider = InstanceFactory.of(args.startedFrom)
        val derivedDependency = DerivedDependencyFactory(navigationDependencyProvider, 10)
        val activityProviderHolder = InstanceFactory.of(activityProvider)
        val navigatorFactory = VolumePriceSummaryNavigatorFactory(
            viewProvider,
            screenTypeProvider,
            selectedTariff,
            startedFromProvider,
            navigationDependencyProvider,
            screenDependencyProvider,
            derivedDependency,
            activityProviderHolder
        )
        val navigator = DoubleCheck.provider(ModuleNavigatorFactory(module, navigatorFactory, 8))
        // Calling get() here resolves the whole graph at once, so each cached provider above is
        // created during injection and not on first use.
        this.presenter = DoubleCheck.provider(
            TariffVolumePriceSummaryPresenterFactory(
                viewProvider,
                viewStateProvider,
                tariffSourceProvider,
                presenterDependencyProvider,
                presenterResourceProvider,
                summaryDefaults,
                screenTypeSettings,
                sharedDependencyProvider,
                navigator,
                tariffIdProvider
            )
        ).get()

    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to its
     * container itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = TariffVolumePriceSummaryBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: TariffVolumePriceSummaryBinding, savedInstanceState: Bundle?) {
        super.onViewBound(binding, savedInstanceState)

        with(this.binding) {
            // Listeners read presenter only when clicked, so they need it to be set by the time
            // the user taps.
            addVolumePriceButton.setOnClickListener {
                presenter.onAddVolumePriceClicked()
            }

            with(singleBasePriceView) {
                root.apply {
                    // Replaces only the top and bottom padding with R.dimen.margin and keeps the
                    // existing left and right padding.
                    val defaultMarginTopBottom = context.resources.getDimensionPixelSize(R.dimen.margin)
                    setPadding(paddingLeft, defaultMarginTopBottom, paddingRight, defaultMarginTopBottom)
                    setOnClickListener { presenter.onPriceClicked() }
                }
                // The chevron and value description start visible on the single price row.
                chevron.visibility = View.VISIBLE
                valueDescription.visibility = View.VISIBLE
            }

            billingPeriodItem.setOnClickListener { presenter.onBillingPeriodClicked() }

            buttonNext.setOnClickListener { presenter.onNextClicked() }
        }
    }

    /**
     * With true, tiers, add button and tooltip are VISIBLE and the single price row is GONE; with
     * false, each of these views takes the opposite state.
     */
    fun setVolumePriceMode(modeVolumePrice: Boolean) = with(binding) {
        val volumePriceVisibility = if (modeVolumePrice) View.VISIBLE else View.GONE
        basePriceWidget.root.visibility = volumePriceVisibility
        addVolumePriceButton.visibility = volumePriceVisibility
        tooltip.visibility = volumePriceVisibility
        singleBasePriceView.root.visibility = if (modeVolumePrice) View.GONE else View.VISIBLE
    }
}
