/*
 * Shows the tariffs as a list of cards and acts as the view its presenter drives. The presenter
 * calls `showOptions`, `showAlert`, `showEditDialog`, `showSummarySheet` and the two navigation
 * methods. The fragment passes dialog dismissals and bottom-sheet results back to it.
 * `injectDependencies` builds the presenter by hand from the navigation arguments, activity
 * components and a saved or fresh `ViewState`. Every later callback that touches `presenter`
 * depends on that method having run. Dialog tags double as result keys, and both navigation
 * methods open the same summary destination, differing only in `ScreenMode`.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryBottomSheetOption
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import com.xwray.groupie.GroupieAdapter
import unnamed.InstanceFactory
import unnamed.DelegatingProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.SpacingDecoration
import unnamed.TariffsCardAdapterItem
import unnamed.TariffsCardListingBinding
import unnamed.TariffListingPresenter
import unnamed.TariffsCardListingPresenterFactory
import unnamed.TariffSummaryView3
import unnamed.TariffsCardMapperFactory
import unnamed.TariffsDispatcherProvider
import unnamed.TariffsFormatterProvider
import unnamed.TariffsListingArgs
import unnamed.TariffsLocaleProvider
import unnamed.TariffsRepositoryProvider
import unnamed.TariffsResourcesProvider
import unnamed.TariffsSchedulerProvider
import unnamed.TariffsTrackingProvider
import unnamed.ToolbarBinding
import unnamed.editTariffDialogParams
import androidx.fragment.app.setFragmentResultListener
import unnamed.showDialogIfAbsent
import unnamed.DispatchFunction5
import androidx.fragment.app.DialogFragment
import unnamed.viewLifecycleLazy
import dagger.internal.DoubleCheck

class TariffsCardListingFragment :
    AbstractTariffScreen<TariffListingPresenter, TariffsCardListingBinding>(),
    TariffSummaryView3 {

    /**
     * Obtained through `viewLifecycleLazy`. `onBindBinding` attaches this instance and
     * `showOptions` updates it, so the list shown is the one that gets updated.
     */
    private val cardsAdapter: GroupieAdapter by viewLifecycleLazy { GroupieAdapter() }

    override fun close() {
        navigateBack()
    }

    /**
     * Opens the tariff summary in `EDIT` mode. A null `tariffId` is wrapped into `TariffId` as it
     * is.
     */
    override fun onTariffSelected(tariffId: String?, tariffType: TariffType) {
        navController
            .navigate(
                TariffsCardListingFragmentDirections
                    .actionTariffsCardListingFragmentToTariffSummaryFragment(ScreenMode.EDIT)
                    .setTariffId(TariffId(tariffId))
                    .setTariffTypeProvider(TariffScreenTypeProvider(tariffType))
            )
    }

    override fun showAlert(params: AlertDialogFragmentParams) {
        // The tag `"CardListingDeleteDialog"` is also the key `onAlertDismiss` matches to route
        // the dismissal to `presenter.onClose`.
        showDialogIfAbsent("CardListingDeleteDialog") { AlertDialogFragment.newInstance(params) }
    }

    override fun showEditDialog() {
        // The object that `DispatchFunction5(this, 0)` produces is cast to `DialogFragment` and
        // shown under the tag that `onAlertDismiss` maps to `presenter.onCancel`.
        showDialogIfAbsent("CardListingEditDialog") { DispatchFunction5(this, 0).invoke() as DialogFragment }
    }

    /**
     * The base handling runs first. Then only the two known tags reach the presenter, and any
     * other key is left to `super` alone.
     */
    override fun onAlertDismiss(resultKey: String) {
        super.onAlertDismiss(resultKey)
        when (resultKey) {
            "CardListingDeleteDialog" -> presenter.onClose()
            "CardListingEditDialog" -> presenter.onCancel()
        }
    }

    override fun showTariffRemovedToast() {
        val message: String = getString(R.string.tariffs_remove_tariff_toast_title)
        showToast(message)
    }

    public override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // `requireArguments` throws if the fragment was created without an arguments bundle.
        val args: TariffsListingArgs = TariffsListingArgs.fromBundle(requireArguments())
        val components = findActivityComponent(ServiceLocator3::class.java)
        val status: TariffStatus = args.status
        val type: TariffType = args.type
        // On recreation the state comes from `restoreViewState`, cast to a nullable `ViewState`.
        // With no bundle, or a null restore, the fallback is `ViewState(TariffId(null))`, meaning
        // no tariff is selected.
        val state = savedInstanceState?.let { restoreViewState(it) as TariffsCardListingScreen.ViewState? }
            ?: TariffsCardListingScreen.ViewState(TariffId(null))

        // Presenter dependency graph, wired by hand.
        val fragmentProvider = InstanceFactory.of(this)
        val repositoryProvider = TariffsRepositoryProvider(components, 2)
        val trackingProvider = TariffsTrackingProvider(components, 3)
        val resourcesProvider = TariffsResourcesProvider(components, 2)
        val dispatcherProvider = TariffsDispatcherProvider(components, 2)
        val statusProvider = InstanceFactory.of(status)
        val typeProvider = InstanceFactory.of(type)
        val schedulerProvider = TariffsSchedulerProvider(components, 3)
        val formatterProvider = TariffsFormatterProvider(components, 2)
        val localeProvider = TariffsLocaleProvider(components, 2)
        // The card mapper factory is built from the formatter and locale providers only.
        val mapperFactory = TariffsCardMapperFactory(formatterProvider, localeProvider)
        val stateProvider = InstanceFactory.of(state)
        // Wraps the same scheduler provider that is also passed to the factory directly.
        val delegatingProvider = DelegatingProvider(schedulerProvider, 1)
        // `DoubleCheck.provider` caches the first `get()`. Since `get()` is called once right
        // here, the presenter is created immediately, and each run of `injectDependencies` builds
        // a new one.
        presenter = DoubleCheck.provider(
            TariffsCardListingPresenterFactory(
                fragmentProvider,
                repositoryProvider,
                trackingProvider,
                resourcesProvider,
                dispatcherProvider,
                statusProvider,
                typeProvider,
                schedulerProvider,
                mapperFactory,
                stateProvider,
                delegatingProvider,
            )
        ).get() as TariffListingPresenter
    }

    override fun showSummarySheet(
        tariffId: String,
        tariffSheetOptions: List<TariffSummaryBottomSheetOption>,
        tracking: LegendFragment.Tracking
    ) {
        // Shown under the tag `"BottomSheet"`, so only one summary sheet is added at a time
        // through `showDialogIfAbsent`.
        showDialogIfAbsent("BottomSheet") {
            TariffSummaryBottomSheetFragment.newInstance(tariffId, tariffSheetOptions, tracking)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must equal the dialog tags used in showAlert and showEditDialog, or
        // onAlertDismiss never receives them.
        AlertResultCallbacks.attach(this, this, listOf("CardListingEditDialog", "CardListingDeleteDialog"))
    }

    public override fun onBindBinding(
        binding: TariffsCardListingBinding,
        savedInstanceState: Bundle?
    ) {
        super.onBindBinding(binding, savedInstanceState)
        with(binding) {
            // Attaches the shared adapter to each new binding's `RecyclerView`.
            recyclerView.adapter = cardsAdapter
            // `getDimensionPixelOffset` converts `margin_2x` to whole pixels, which are passed to
            // `SpacingDecoration` for the gaps between cards.
            val margin = resources.getDimensionPixelOffset(R.dimen.margin_2x)
            recyclerView.addItemDecoration(SpacingDecoration(margin, 1))

            // The result `Bundle` posted under this key is handed unchanged to
            // `presenter.onActiveOptionSelected`. The ktx extension ties the listener to this
            // fragment's lifecycle.
            setFragmentResultListener("tariffs_active_options_request_key") { _, result ->
                presenter.onActiveOptionSelected(result)
            }
        }
    }

    public override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): TariffsCardListingBinding {
        return TariffsCardListingBinding.inflate(layoutInflater, container)
    }

    override fun showOptions(options: ArrayList<TariffsCardComponent.ViewModel>) {
        // Each card view model becomes one adapter item in the same order. `GroupieAdapter.update`
        // replaces the current list with these items.
        cardsAdapter.update(options.map { TariffsCardAdapterItem(it) })
    }

    override val toolbarBinding: ToolbarBinding get() {
        // The toolbar is the `toolbarContracts` view inside this screen's binding, so it is only
        // reachable while a binding exists.
        return binding().toolbarContracts
    }

    override fun onTariffChanged(tariffId: String?, tariffType: TariffType) {
        // Same destination as `onTariffSelected`, but opened in `DETAILS` mode.
        navController
            .navigate(
                TariffsCardListingFragmentDirections
                    .actionTariffsCardListingFragmentToTariffSummaryFragment(ScreenMode.DETAILS)
                    .setTariffId(TariffId(tariffId))
                    .setTariffTypeProvider(TariffScreenTypeProvider(tariffType))
            )
    }
}
