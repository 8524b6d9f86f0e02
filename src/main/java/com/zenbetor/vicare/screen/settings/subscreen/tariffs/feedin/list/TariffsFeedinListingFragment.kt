/*
 * A fragment that lists feed-in tariff cards and serves as the view for the presenter built in
 * injectDependencies. Control passes from the presenter into the view methods here, which fill the
 * card adapter, navigate, or open dialogs and a bottom sheet under string tags. Dialog results
 * come back through onAlertDismiss for the tags registered in onCreate, and bottom-sheet choices
 * come back through the fragment result listener set in setupView. The presenter and
 * viewModelFactory are only assigned once injectDependencies has run, so every dialog-opening
 * method depends on it having run first.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.common.TariffBottomSheetOption
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent
import com.xwray.groupie.GroupieAdapter
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import unnamed.AlertDialogParamsFactory
import unnamed.AlertDialogParamsFactoryProvider
import unnamed.BottomSheetOptionsFactory
import unnamed.ClockProvider
import unnamed.ContextProvider
import unnamed.DateFormatterFactory
import unnamed.showDialogIfAbsent
import unnamed.InverterCardsMapperFactory
import unnamed.InverterRepositoryProvider
import unnamed.ResourcesProvider
import unnamed.SettingsProvider
import unnamed.SpacingDecoration
import unnamed.TariffCardsMapperFactory
import unnamed.DeactivatedFeedInTariffsPresenter
import unnamed.TariffFeedInView
import unnamed.TariffsCardAdapterItem
import unnamed.ServiceLocator3
import unnamed.TariffsFeedinListingBinding
import unnamed.TariffsFeedinListingPresenterFactory
import unnamed.TariffsRepositoryProvider
import unnamed.ToolbarBinding
import unnamed.TrackerProvider
import unnamed.UnitFormatterFactory
import unnamed.ValueFormatterFactory
import unnamed.LazyFragmentValue

class TariffsFeedinListingFragment : AbstractTariffScreen<DeactivatedFeedInTariffsPresenter, TariffsFeedinListingBinding>(), TariffFeedInView {

    /**
     * One adapter instance, created on first access through LazyFragmentValue; setupView attaches
     * it to the list, and showLegend later pushes cards into this same instance.
     */
    private val cardsAdapter: GroupieAdapter by LazyFragmentValue(this) {
        GroupieAdapter()
    }

    /**
     * Assigned at the end of injectDependencies; the dialog methods read it, so calling any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AlertDialogParamsFactory

    override fun startPresenter() {
        stopPresenter()
    }

    override fun showLoadingIndicator() {
        // The tag "ReactivateDialog" is the key that onAlertDismiss maps to
        // presenter.onReactivateConfirmed.
        showDialogIfAbsent("ReactivateDialog") {
            viewModelFactory.reactivateTariffDialog()
        }
    }

    override fun showErrorMessage(s: String) {
        // The string is passed as the navigation argument of the details action.
        navController.navigate(TariffsFeedinListingFragmentDirections.actionDetails(s))
    }

    override fun showTariffRemovedMessage() {
        showToast(getString(R.string.tariffs_remove_tariff_toast_title))
    }

    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)
        // Each tag here must match one registered in onCreate, or its dismissal never arrives; any
        // other tag is handled only by the super call.
        when (tag) {
            "ReactivateDialog" -> presenter.onReactivateConfirmed()
            "DeleteDialog" -> presenter.onBackPressed()
            "DeleteInverterDialog" -> presenter.onSaveClicked()
        }
    }

    override fun showFeedInSettings() {
        // Uses the same removeConfirmationDialog params as onRetry, so only the tag tells the two
        // flows apart: this one leads to presenter.onSaveClicked.
        showDialogIfAbsent("DeleteInverterDialog") {
            viewModelFactory.removeConfirmationDialog()
        }
    }

    override fun showDismissedState() {
        navController.navigate(TariffsFeedinListingFragmentDirections.actionEntryList())
    }

    override fun hideLoadingIndicator() {
        showToast(getString(R.string.tariffs_reactivated_feedin_tariff_toast_title))
    }

    override fun injectDependencies(arguments: Bundle?) {
        super.injectDependencies(arguments)
        val dependencies = findComponent(ServiceLocator3::class.java)
        // A restored ViewState is used when the arguments bundle holds one; otherwise the screen
        // starts with a null clickedDeviceId.
        val state = arguments?.let { restoreViewState<TariffsFeedinListingScreen.ViewState>(it) }
            ?: TariffsFeedinListingScreen.ViewState(null)
        val viewFactory = InstanceFactory.create(this)
        val tariffsRepository = TariffsRepositoryProvider(dependencies, 5)
        val inverterRepository = InverterRepositoryProvider(dependencies, 5)
        val tracker = TrackerProvider(dependencies, 5)
        val contextProvider = ContextProvider(dependencies, 5)
        val settings = SettingsProvider(dependencies, 5)
        val bottomSheetOptions = BottomSheetOptionsFactory(contextProvider, settings)
        val resourcesProvider = ResourcesProvider(dependencies, 5)
        // DoubleCheck.provider caches the first instance it creates, so every mapper that asks for
        // this formatter shares one object.
        val dateFormatter = DoubleCheck.provider(DateFormatterFactory(resourcesProvider, 10))
        val valueFormatter = DoubleCheck.provider(ValueFormatterFactory(resourcesProvider, 12))
        val clock = ClockProvider(dependencies, 5)
        val tariffCardsMapper = TariffCardsMapperFactory(dateFormatter, valueFormatter, clock, 1)
        val unitFormatter = DoubleCheck.provider(UnitFormatterFactory(resourcesProvider, 7))
        val inverterCardsMapper = InverterCardsMapperFactory(unitFormatter, 2)
        val stateFactory = InstanceFactory.create(state)
        // Every provider above goes into the presenter factory, including the fragment itself as
        // the view and the restored state.
        val presenterProvider = DoubleCheck.provider(
            TariffsFeedinListingPresenterFactory(
                viewFactory,
                tariffsRepository,
                inverterRepository,
                tracker,
                bottomSheetOptions,
                tariffCardsMapper,
                inverterCardsMapper,
                stateFactory
            )
        )
        val dialogParamsProvider = DoubleCheck.provider(AlertDialogParamsFactoryProvider(contextProvider, 10))
        // Both fields are set last, after the full graph is wired, so nothing reads them while the
        // graph is half built.
        presenter = presenterProvider.get()
        viewModelFactory = dialogParamsProvider.get()
    }

    override fun showOptionsBottomSheet(
        deviceId: String?,
        options: List<TariffBottomSheetOption>,
        tracking: LegendFragment.Tracking?
    ) {
        // Tagged "BottomSheet". This tag is not in the alert set from onCreate, because the
        // sheet's result comes back through the fragment result listener instead.
        showDialogIfAbsent("BottomSheet") {
            TariffsFeedinListingBottomSheet(deviceId, options, tracking)
        }
    }

    override fun onRetry() {
        showDialogIfAbsent("DeleteDialog") {
            viewModelFactory.removeConfirmationDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the receiver of alert results for exactly these three tags,
        // which are the ones onAlertDismiss handles.
        AlertResultCallbacks.attach(
            this,
            this,
            setOf(
                "ReactivateDialog",
                "DeleteDialog",
                "DeleteInverterDialog"
            )
        )
    }

    override fun setupView(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The cast holds because inflateBinding returns a TariffsFeedinListingBinding; any other
        // binding type would throw ClassCastException.
        val listingBinding = binding as TariffsFeedinListingBinding
        super.setupView(listingBinding, savedInstanceState)
        listingBinding.list.apply {
            adapter = cardsAdapter
            // Cards are spaced by the margin_2x dimension, converted to whole pixels.
            addItemDecoration(
                SpacingDecoration(
                    this@TariffsFeedinListingFragment.resources.getDimensionPixelOffset(R.dimen.margin_2x),
                    1
                )
            )
        }
        // The whole result bundle from the options bottom sheet is passed to the presenter, which
        // decides what the chosen option means.
        setFragmentResultListener("tariffs_active_options_request_key") { _, result ->
            presenter.onOptionSelected(result)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        return TariffsFeedinListingBinding.inflate(inflater, container)
    }

    override fun showLegend(legendList: ArrayList<TariffsCardComponent.ViewModel>) {
        val adapter = cardsAdapter
        // Each card view model is wrapped in one adapter item, and update replaces the adapter's
        // current groups with this list.
        val cardItems = legendList.map { TariffsCardAdapterItem(it) }
        adapter.update(cardItems)
    }

    override val toolbarBinding: ToolbarBinding
        get() = (binding as TariffsFeedinListingBinding).toolbarWrapper
}
