/*
 * A view-based fragment that lists the discounts applied to a tariff and serves as the presenter's
 * DiscountEditView. injectDependencies runs first: it restores or creates the screen state and
 * builds the presenter and the renderer from the activity's ServiceLocator3. inflateBinding then
 * hands the common discount views to the renderer, and onViewBound connects the next button,
 * renderer changes and the action button to the presenter. onDestroyBinding detaches those views
 * again. The presenter drives navigation, toasts and renderer updates through the view methods
 * below.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import unnamed.DependencyProvider3
import unnamed.ScopedProvider2
import unnamed.CombinedProviderFactory
import unnamed.DiscountAddEditArgs2
import unnamed.DiscountEditView
import unnamed.TariffDiscountSummaryPresenter
import unnamed.DiscountSummaryPresenterFactory
import unnamed.FragmentSettingsTariffDiscountSummaryBinding
import unnamed.LocatorAccessor
import unnamed.LocatorGetter
import unnamed.LocatorLookup
import unnamed.LocatorQuery
import unnamed.LocatorSource
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.ServiceLocator3Supplier as LocatorQuery
import unnamed.TariffProviderFactory
import unnamed.TariffSummaryArgs
import unnamed.TariffsDiscountSummaryArgs
import unnamed.ToolbarBinding
import unnamed.observeVoidDialogWithKey
import unnamed.setOnSafeClickListener
import unnamed.qc1
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory

class TariffsDiscountSummaryFragment: AbstractTariffScreen<TariffDiscountSummaryPresenter, FragmentSettingsTariffDiscountSummaryBinding>(), DiscountEditView {

    /**
     * Set in injectDependencies and read in inflateBinding, so injection must come before
     * inflation or access throws.
     */
    lateinit var discountSummaryRenderer: TariffsDiscountSummaryRenderer

    override fun inflateBinding(
        inflater: LayoutInflater, container: View?, parent: ViewGroup?,
        savedState: Bundle?
    ): FragmentSettingsTariffDiscountSummaryBinding {
        val binding = FragmentSettingsTariffDiscountSummaryBinding.inflate(inflater, parent, false)
        // The renderer writes into these views until onDestroyBinding clears the reference.
        discountSummaryRenderer.commonDiscountBinding = binding.commonDiscountSummary
        return binding
    }

    override fun onViewBound(binding: FragmentSettingsTariffDiscountSummaryBinding, savedInstanceState: Bundle?) {
        val currentBinding = this.binding
        super.onViewBound(binding, savedInstanceState)
        // The next button is shown by showDefaultModeActions and hidden by close.
        currentBinding.buttonNext.setOnSafeClickListener { presenter.onDismiss() }
        discountSummaryRenderer.apply {
            update(presenter::onDiscountsChanged)
            // The action button starts in Add mode, and each click forwards the mode to the
            // presenter.
            bindActionButton(TariffsDiscountSummaryRenderer.Mode.Add) { mode -> presenter.onActionButtonClicked(mode) }
        }
        // The delete listener is registered each time a view is bound, so the confirmation result
        // reaches the presenter after recreation too.
        observeDeleteDiscountResult()
    }

    override fun onDestroyBinding(binding: FragmentSettingsTariffDiscountSummaryBinding) {
        with(discountSummaryRenderer) {
            // The reference is cleared only if the renderer still holds this binding's views, so
            // views that a later inflation handed over are kept.
            if(commonDiscountBinding == binding.commonDiscountSummary){
                commonDiscountBinding = null
            }
        }
    }

    override fun injectDependencies(bundle: Bundle?){
        super.injectDependencies(bundle)
        val dependencies = findActivityComponent(ServiceLocator3::class.java)
        // With a saved bundle, the earlier ViewState is restored; a null result falls back to a
        // fresh state built from the mode in the navigation arguments.
        val state = bundle?.let { restoreViewState(it) as TariffsDiscountSummaryScreen.ViewState? }
            ?: TariffsDiscountSummaryScreen.ViewState(TariffsDiscountSummaryArgs.fromBundle(requireArguments()).mode)
        val tariffId = TariffsDiscountSummaryArgs.fromBundle(requireArguments()).tariffId
        val module = qc1()
        val accessor = LocatorAccessor(dependencies, 4)
        // createNullable accepts a tariff id that is missing from the arguments.
        val tariffIdFactory = InstanceFactory.createNullable(tariffId)
        // DoubleCheck caches the first instance, so every get returns the same tariff provider.
        val tariffProvider = DoubleCheck.provider(TariffProviderFactory(module, accessor, tariffIdFactory))
        val viewFactory = InstanceFactory.create(this)
        val stateFactory = InstanceFactory.create(state)
        val getter = LocatorGetter(dependencies, 4)
        val query = LocatorQuery(dependencies, 3)
        val source = LocatorSource(dependencies, 4)
        val lookupProvider = DoubleCheck.provider(LocatorLookup(dependencies, 4))
        // shared by the presenter and the renderer
        val sharedProvider = ScopedProvider2.ensureScoped(CombinedProviderFactory(source, lookupProvider, 3))
        val presenterProvider = DoubleCheck.provider(
            DiscountSummaryPresenterFactory(
                tariffProvider,
                tariffIdFactory,
                viewFactory,
                stateFactory,
                accessor,
                getter,
                query,
                sharedProvider
            )
        )
        val rendererProvider = ScopedProvider2.ensureScoped(DependencyProvider3(sharedProvider, 13))
        // Both instances are created here once per injection; the renderer must exist before
        // inflateBinding runs.
        presenter = presenterProvider.get()
        discountSummaryRenderer = rendererProvider.get()
    }

    override fun showDefaultModeActions() {
        binding.buttonNext.visibility = View.VISIBLE
    }

    /**
     * Opens the add/edit screen for this tariff with no discount in AddNext mode.
     */
    override fun showError(tariffId: String) {
        val navigator = navController
        val mode = Mode.AddNext
        navigator.navigate(DiscountAddEditArgs2(null, mode, tariffId))
    }


    override val toolbarBinding: ToolbarBinding
        get() = binding.toolbarWrapper

    override fun close() {
        binding.buttonNext.visibility = View.GONE
    }

    override fun showTooltip(text: String) {
        binding.tooltipComponent.textTooltip.text = text
    }

    /**
     * A null discount does nothing: no navigation happens.
     */
    override fun saveDiscount(discount: Discount?, mode: Mode, tariffId: String) {
       discount?.let {
           navController.navigate(DiscountAddEditArgs2(it, mode, tariffId))
       }
    }

    override fun showDiscountRemovedToast() {
        with(binding) {
            showToast(getString(R.string.tariffs_remove_discount_toast_title))
        }
    }

    /**
     * The raw id string is wrapped in TariffId before it is set on the summary directions.
     */
    override fun showNextStep(tariffId: String) {
        val navigator = navController
        val directions = TariffSummaryArgs(ScreenMode.SUMMARY)
        directions.setTariffId(TariffId(tariffId))
        navigator.navigate(directions)
    }

    override fun showValidationError() {
        with(binding) {
            // The validation error is shown by transforming the renderer's state, not by a toast
            // or dialog.
            discountSummaryRenderer.update { it.withValidationError() }
        }
    }

    override fun openDiscountSelection() {
        // Navigates with an empty bundle and no navigation options.
        navController.navigate(R.id.action_discountSelection, bundleOf(*arrayOf<Pair<String, Any?>>()), null)
    }

    override fun showAppliedDiscounts(discounts: Map<AppliedTo, Discount>) {
        discountSummaryRenderer.showDiscounts(discounts, true)
    }

    override fun showDeleteConfirmation() {
        with(binding) {
            // The user's answer comes back through the DELETE_RESULT dialog key watched in
            // observeDeleteDiscountResult.
            discountSummaryRenderer.update { it.withDeleteConfirmation() }
        }
    }

    /**
     * The key must match the one the delete confirmation dialog reports under; when it reports,
     * the presenter deletes the current discount.
     */
    private fun observeDeleteDiscountResult() =
        observeVoidDialogWithKey("DELETE_RESULT") {
            presenter.deleteCurrentDiscount()
        }

}
