/*
 * Shows the feed-in tariff screen for one inverter. injectDependencies builds a presenter and an
 * alert-dialog factory by hand from a service locator. Button clicks and bottom-sheet results go
 * to that presenter, and the fragment carries out its view calls by toggling sections, filling
 * card containers, navigating and showing tagged dialogs. The dialog tags passed to
 * FragmentUtils.showDialogIfAbsent are also registered in onStart, and onAlertDismiss maps each
 * dismissed tag back to one presenter call. presenter and viewModel are only assigned in
 * injectDependencies, so it must run before onBind or any dialog method.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff
import unnamed.AlertDialogParamsFactory
import unnamed.AlertDialogParamsProvider
import unnamed.CategoryCacheProvider
import unnamed.CategoryDependencyProvider
import unnamed.CategoryRepositoryProvider
import unnamed.CategorySourceProvider
import unnamed.DismissDestinationProvider
import unnamed.DispatcherProvider
import unnamed.DomainProvider
import unnamed.EditTariffDirection
import unnamed.FeedInDependencyProvider
import unnamed.FeedInInstallation
import unnamed.FeedInTariffProvider
import unnamed.FeedInTariffSourceProvider
import unnamed.FeedInTariffView
import unnamed.FeedinSummaryViewBuilder
import unnamed.LocalizationStringsProvider
import unnamed.RepositoryDependencyProvider
import unnamed.ScopedProvider
import unnamed.TariffSummaryDirection
import unnamed.TariffsDataSourceProvider
import unnamed.TariffsFeedinBinding
import unnamed.ServiceLocator3
import unnamed.TariffsFeedinFragmentArgs
import unnamed.TariffsFeedinPresenterFactory
import unnamed.TariffsGraphViewModel
import unnamed.TariffsView
import unnamed.ToolbarBinding
import unnamed.onClick
import androidx.fragment.app.setFragmentResultListener
import unnamed.FragmentUtils
import unnamed.InstanceFactory
import unnamed.ProviderFactory26
import unnamed.ProviderFactory46
import unnamed.Settings2
import unnamed.ScopedProvider2
import unnamed.ServiceFactory
import unnamed.IndexedSupplier3 as TariffsDataSourceProvider
import unnamed.ProviderGetter3 as DismissDestinationProvider
import unnamed.MultiSourceProvider as LocalizationStringsProvider
import unnamed.ProviderSupplier6 as FeedInDependencyProvider
import unnamed.ServiceLocator3Supplier as RepositoryDependencyProvider
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TariffsFeedinFragment:
    AbstractTariffScreen<FeedInTariffView, TariffsFeedinBinding>(), TariffsView {

    /**
     * Factory for the delete, deactivate, reactivate and edit alert dialogs. It is lateinit, so a
     * dialog method called before injectDependencies throws.
     */
    lateinit var viewModel: AlertDialogParamsFactory

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val dependencies = findComponent(ServiceLocator3::class.java)
        // With no saved bundle, or when restoring yields null, the screen starts from
        // ViewState(null).
        val state = savedInstanceState?.let { restoreViewState(it) as TariffsFeedinScreen.ViewState? }
            ?: TariffsFeedinScreen.ViewState(null)
        // requireArguments throws if the fragment was created without arguments. The id is wrapped
        // with ofNullable below, so a null id is passed on as-is.
        val inverterId = TariffsFeedinFragmentArgs.fromBundle(requireArguments()).inverterId

        // builds the presenter and the dialog factory from the screen's dependencies
        val fragmentProvider = InstanceFactory.of(this)
        val stateProvider = InstanceFactory.of(state)
        val dataSourceProvider = TariffsDataSourceProvider(dependencies, 4)
        val dismissDestinationProvider = DismissDestinationProvider(dependencies, 4)
        val localizationStringsProvider = LocalizationStringsProvider(dependencies, 4)
        val inverterIdProvider = InstanceFactory.ofNullable(inverterId)
        val repositoryDependencies = RepositoryDependencyProvider(dependencies, 4)
        val domainProvider = ScopedProvider2.ensureScoped(ProviderFactory26(repositoryDependencies, 7))
        val categorySourceProvider = ScopedProvider2.ensureScoped(ProviderFactory46(repositoryDependencies, 10))
        val categoryCacheProvider = ScopedProvider2.ensureScoped(Settings2(repositoryDependencies, 12))
        val categoryDependencies = CategoryDependencyProvider(dependencies, 4)
        val categoryRepositoryProvider = CategoryRepositoryProvider(categorySourceProvider,
            categoryCacheProvider,
            categoryDependencies,
            1)
        val dispatcherProvider = ServiceFactory(domainProvider, 2)
        val feedInDependencies = FeedInDependencyProvider(dependencies, 4)
        val feedInTariffSourceProvider = FeedInTariffSourceProvider(dependencies, 5)
        val lineItemsProvider = FeedInTariffProvider(feedInDependencies, feedInTariffSourceProvider)
        // DoubleCheck.provider caches the first instance, so get() below yields a single presenter
        // per injection.
        val presenterProvider = DoubleCheck.provider(TariffsFeedinPresenterFactory(fragmentProvider,
            stateProvider,
            dataSourceProvider,
            dismissDestinationProvider,
            localizationStringsProvider,
            inverterIdProvider,
            domainProvider,
            categoryRepositoryProvider,
            dispatcherProvider,
            lineItemsProvider))
        // Also cached, so each dialog-showing method uses the same factory instance.
        val dialogParamsProvider = DoubleCheck.provider(AlertDialogParamsProvider(feedInDependencies, 10))
        presenter = presenterProvider.get()
        viewModel = dialogParamsProvider.get()
    }

    override fun onStart() {
        super.onStart()

        // These are the same five tags used when showing dialogs and matched in onAlertDismiss. A
        // new confirmation dialog needs its tag added in all three places.
        AlertResultCallbacks.attach(this,
            this,
            listOf("DeactivateDialog",
                "ReactivateDialog",
                "DeleteDialog",
                "DeleteInverterDialog",
                "EditDialog")
        )
    }

    override fun onBind(binding: TariffsFeedinBinding, savedInstanceState: Bundle?) {
        super.onBind(binding, savedInstanceState)

        with(binding) {
            // Method references bind to the presenter assigned in injectDependencies, which must
            // already be set when onBind runs.
            optionsFab.onClick(presenter::showHint)
            remunerationEvolution.onClick(presenter::showTariffList)
            deactivatedTariffs.onClick(presenter::onDeactivatedTariffsClicked)
        }

        // The fragment never reads the result bundle and passes it to the presenter whole.
        setFragmentResultListener("tariffs_active_options_request_key") { _, bundle ->
            presenter.onTariffOptionSelected(bundle)
        }

    }

    override fun inflateBinding(inflater: LayoutInflater,
                                view: View?,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?): TariffsFeedinBinding {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return TariffsFeedinBinding.inflate(inflater, container, false)
    }

    override fun showDeleteTariffConfirmation() {
        // Shown under the DeleteDialog tag. When it is dismissed, onAlertDismiss calls
        // presenter.dismissSheet.
        FragmentUtils.showDialogIfAbsent(this, "DeleteDialog", false, { viewModel.createDeleteDialog() }, 6)
    }

    override fun refreshTariffs() {
        // The same dialog factory as showDeleteTariffConfirmation is used here, but the "DeleteInverterDialog" tag
        // routes its dismissal to presenter.showLoading.
        FragmentUtils.showDialogIfAbsent(this, "DeleteInverterDialog", false, { viewModel.createDeleteDialog() }, 6)
    }

    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)
        // Each registered tag triggers one presenter call after the base handling, and any other
        // tag, such as legend_bottom_sheet, does nothing here.
        when(tag) {
            "DeleteDialog" -> {
                presenter.dismissSheet()
            }
            "EditDialog" -> {
                presenter.onNextClicked()
            }
            "DeactivateDialog" -> {
                presenter.showError()
            }
            "DeleteInverterDialog" -> {
                presenter.showLoading()
            }
            "ReactivateDialog" -> {
                presenter.refreshTariffs()
            }
        }
    }

    override fun hideProgress() {
        // Shows the deactivated-tariff toast text through the base class.
        val string = getString(R.string.tariffs_deactivated_feedin_tariff_toast_title)
        showDescription(string)
    }

    override fun clearSelection() {
        // Shows the deactivate-tariff dialog. When it is dismissed, onAlertDismiss calls
        // presenter.showError.
        FragmentUtils.showDialogIfAbsent(this, "DeactivateDialog", false, { viewModel.createDeactivateTariffDialog() }, 6)
    }

    override fun showInverterDetails(inverterId: String) {
        // The inverter id travels in the bundle under the key inverterId, with no navigation
        // options.
        navController.navigate(
            R.id.action_details, bundleOf(
                "inverterId" to inverterId), null
        )
    }

    /**
     * Pops this screen off the back stack, as the other tariff screens leave themselves.
     */
    override fun closeScreen() {
        navController.navigateUp()
    }

    override fun showTariffRemovedToast() {
        // Shows the removed-tariff toast text.
        val string = getString(R.string.tariffs_remove_tariff_toast_title)
        showDescription(string)
    }

    override fun showBottomSheet(inverterId: String?, data: List<TariffBottomSheetOption>, tracking: LegendFragment.Tracking?) {
        binding.run {
            // Uses the same legend_bottom_sheet tag as showLegend, so both methods go through one
            // tag check.
            FragmentUtils.showDialogIfAbsent(this@TariffsFeedinFragment,
                "legend_bottom_sheet",
                false,
                { LegendFragment.newInstance(inverterId, data, tracking) },
                6)
        }
    }

    override fun showDeactivatedTariffs() {
        // Navigates with an empty bundle and no navigation options.
        navController.navigate(
            R.id.action_deactivated_list,
            bundleOf(),
            null
        )
    }

    override fun showErrorState() {
        // Leaves for the entry list with an empty bundle rather than drawing an error view here.
        navController.navigate(
            R.id.action_entry_list,
            bundleOf(),
            null
        )
    }

    override fun hideLegend() {
        // Shows the reactivated-tariff toast text.
        val string = getString(R.string.tariffs_reactivated_feedin_tariff_toast_title)
        showDescription(string)
    }

    override fun showChart(model: TariffsGraphViewModel, graphEntries: ArrayList<TariffsCardComponent.ViewModel>) {
        // The row's title gets the model's subtitle and the upper value gets its title, in this
        // order.
        binding.mixedRemunerationRow.run {
            setTitle(model.subtitle)
            setUpperValue(model.title)
            setLowerValue(model.footnote)
        }

        binding.mixedCalculationContainer.apply {
            // Old cards are removed first so repeated calls rebuild the list instead of appending
            // to it.
            removeAllViews()
            graphEntries.mapIndexed { index, item ->
                val component = TariffsCardComponent(requireContext())
                // Tags follow the list position, e.g. TariffsCardComponent0,
                // TariffsCardComponent1, so each card can be found by index.
                component.tag = TariffsCardComponent::class.java.simpleName + index
                component.bindModel(item, null)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each card spans the width, takes
                // its own height and has a margin_2x gap below.
                component.layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                    setMargins(0, 0, 0, component.context.resources.getDimensionPixelSize(R.dimen.margin_2x))
                }
                component
            }.also {labelViews ->
                labelViews.forEach { labelView ->
                    addView(labelView)
                }
            }
        }

    }

    override fun showLegend(data: List<LegendFragment.LegendItem>) {
        // Shown under the same tag as showBottomSheet.
        FragmentUtils.showDialogIfAbsent(this, "legend_bottom_sheet", false, { LegendFragment.newInstance(data) }, 6)
    }

    override fun showTariffEditor(tariff: FeedInTariff, inverterId: String) {
        // The tariff is added to the direction's arguments after it is built, and the editor opens
        // in Edit mode for this inverter.
        val direction = EditTariffDirection(inverterId, TariffsFeedinDetailsScreen.Mode.Edit)
        direction.arguments["tariff"] = tariff
        navController.navigate(direction)
    }

    override fun showEditConfirmation() {
        // Shows the edit dialog. When it is dismissed, onAlertDismiss calls
        // presenter.onNextClicked.
        FragmentUtils.showDialogIfAbsent(this, "EditDialog", false, { viewModel.createEditTariffDialog() }, 6)
    }

    override fun scrollToPosition(position: Int) {
        // The value is shown as the deactivated-tariff count. For 3, the label reads "3" and the
        // row and divider appear. For 0 or less, both are hidden, though the label is still set.
        val shouldShowDeactivated = position > 0

        binding.run {
            deactivatedTariffs.apply {
                setLabel(position.toString())
                isVisible = shouldShowDeactivated
            }
            deactivatedTariffsDivider.isVisible = shouldShowDeactivated
        }
    }

    override fun showTariffSummary(tariff: FeedInTariff) {
        navController.navigate(TariffSummaryDirection(tariff))
    }

    override val toolbarBinding: ToolbarBinding
        get() = binding.toolbarWrapper

    /**
     * Exactly one of the single, multi and inactive sections is visible for each state. Containers
     * that belong to hidden modes are emptied, so stale cards don't remain after a switch.
     */
    override fun showTariffDetails(tariff: TariffState) {
        binding.run {
            val singleInverterContainer = singleInverterContainer
            val mixedInverterLayout = mixedCalculationContainer
            val optionsFabView = optionsFab
            val inactiveSection = inactiveSection
            val multiInverterSection = multiInverterSection
            val singleInverterSection = singleInverterSection
            when(tariff) {
                is TariffState.Single -> {
                    singleInverterSection.isVisible = true
                    multiInverterSection.isVisible = false
                    inactiveSection.isVisible = false

                    // Only the single-inverter state lets the presenter decide whether the options
                    // button shows.
                    optionsFabView.isVisible = tariff.showFab

                    mixedInverterLayout.removeAllViews()

                    binding.scrollView.apply {
                        // With clipping off and margin_12x of bottom padding, the last content can
                        // scroll into the padded area. The other states restore clipping and zero
                        // padding.
                        clipToPadding = false
                        setPadding(0,0,0,resources.getDimensionPixelSize(R.dimen.margin_12x))
                    }
                }
                is TariffState.Multi -> {
                    multiInverterSection.isVisible = true
                    singleInverterSection.isVisible = false
                    inactiveSection.isVisible = false

                    optionsFabView.isVisible = false

                    singleInverterContainer.removeAllViews()

                    binding.scrollView.apply {
                        clipToPadding = true
                        setPadding(0,0,0,0)
                    }
                }
                is TariffState.Inactive -> {
                    multiInverterSection.isVisible = false
                    singleInverterSection.isVisible = false
                    inactiveSection.isVisible = true

                    optionsFabView.isVisible = false

                    singleInverterContainer.removeAllViews()
                    mixedInverterLayout.removeAllViews()

                    binding.scrollView.apply {
                        clipToPadding = true
                        setPadding(0,0,0,0)
                    }
                }
            }
        }
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Toggles otherSection directly, with no other loading indicator.
        binding.otherSection.isVisible = visible
    }

    override fun onLoadingStarted() {
        // Shows the reactivate dialog. When it is dismissed, onAlertDismiss calls
        // presenter.refreshTariffs.
        FragmentUtils.showDialogIfAbsent(this, "ReactivateDialog", false, { viewModel.createReactivateTariffDialog() }, 6)
    }

    override fun bindTariffCard(inverter: FeedInInstallation, model: TariffsCardComponent.ViewModel) {
        binding.run {
            // clearing the container from previous inflated views
            singleInverterContainer.removeAllViews()

            // Builds the summary rows for this installation, passing null as the third argument,
            // and adds them in the returned order.
            val summaryView = FeedinSummaryViewBuilder.buildSummaryViews(requireContext(),
                inverter,
                null)

            summaryView.forEach{ singleInverterContainer.addView(it)}

            singleInverterInformationCard.bindModel(model, null)
            // Clears the mixed cards so a single-inverter bind never shows leftovers from
            // showChart.
            mixedCalculationContainer.removeAllViews()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
