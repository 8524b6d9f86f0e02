/*
 * Implements the screen where a tariff's working price is entered, added or edited. The fragment
 * builds its presenter through a Dagger component from saved view state and the navigation
 * arguments' mode and tariff id, then wires the next button and price view to that presenter. The
 * presenter drives the screen back through the view methods that set hints, suffix, price, the
 * next button's state and navigation. The presenter assigned in injectDependencies is read in
 * onBindBinding, so injection must run before binding.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode
import com.zenbetor.viconnect.logic.tariffs.data.TariffId
import java.math.BigDecimal
import unnamed.ServiceLocator
import unnamed.TariffWorkingPriceEditBinding
import unnamed.TariffWorkingPriceEditFragmentArgs
import unnamed.TariffWorkingPriceEditPresenter
import unnamed.TariffWorkingPriceEditView
import unnamed.TariffWorkingPriceModule
import unnamed.ToolbarBinding
import unnamed.setOnSafeClickListener as bindDebounced

class TariffWorkingPriceEditFragment :
    AbstractTariffScreen<TariffWorkingPriceEditPresenter, TariffWorkingPriceEditBinding>(),
    TariffWorkingPriceEditView {

  override fun injectDependencies(savedInstanceState: Bundle?) {
    super.injectDependencies(savedInstanceState)
    val applicationComponent = findActivityComponent<ServiceLocator>()

    // A ViewState is restored only when a saved bundle exists; otherwise this is null and a fresh
    // default state is passed to the component.
    val viewState: TariffWorkingPriceEditScreen.ViewState? = savedInstanceState?.let {
      getSavedState(
          savedInstanceState)
    }
    // Both values come from the same argument bundle, and requireArguments throws if the fragment
    // was created without arguments.
    val mode = TariffWorkingPriceEditFragmentArgs.fromBundle(requireArguments()).mode
    val tariffId =
        TariffWorkingPriceEditFragmentArgs.fromBundle(requireArguments()).tariffId

    // The fragment passes itself as the view, so the presenter and the fragment hold references to
    // each other.
    val component = DaggerTariffWorkingPriceEditComponent.builder()
        .tariffWorkingPriceEditView(this)
        .viewState(viewState ?: TariffWorkingPriceEditScreen.ViewState())
        .serviceLocatorComponent(applicationComponent)
        .setMode(mode)
        .tariffId(tariffId)
        .tariffWorkingPriceModule(TariffWorkingPriceModule())
        .build()
    presenter = component.presenter()
  }

  override fun onBindBinding(binding: TariffWorkingPriceEditBinding, savedInstanceState: Bundle?) {
    super.onBindBinding(binding, savedInstanceState)

    // Clicks go through a debounced listener before reaching the presenter.
    binding.buttonNext.bindDebounced(presenter::onNextButtonClicked)

    with(binding.priceView) {
      // The qualified reference picks the fragment's presenter rather than any member of the price
      // view inside this with block.
      setListener(this@TariffWorkingPriceEditFragment.presenter)
      refresh()
    }
  }

  override fun inflateBinding(
      inflater: LayoutInflater,
      view: View?,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): TariffWorkingPriceEditBinding {
    // Passing false leaves attaching the inflated view to its container to the fragment host.
    return TariffWorkingPriceEditBinding.inflate(inflater, container, false)
  }

  override val toolbarBinding: ToolbarBinding get() {
    return binding.toolbarWrapper
  }

  override fun setPriceHint(hint: String) {
    binding.priceView.setHint(hint)
  }

  override fun setPriceSuffix(suffix: String) {
    binding.priceView.setValueUnitAsSuffix(suffix)
  }

  override fun setNextButtonText(messageId: Int) {
    binding.buttonNext.text = getString(messageId)
  }

  override fun setPrice(price: BigDecimal) {
    binding.priceView.setPrice(price)
  }

  override fun hideTooltip() {
    // GONE removes the tooltip from the layout instead of only making it invisible.
    binding.tooltip.visibility = View.GONE
  }

  override fun enableNext() {
    binding.buttonNext.isEnabled = true
  }

  override fun disableNext() {
    binding.buttonNext.isEnabled = false
  }

  override fun finish() {
    navController.popBackStack()
  }

  override fun returnToSummary() {
    navController.navigate(R.id.action_global_summary_return, bundleOf(), null)
  }

  override fun openSummary(tariffId: String) {
    // The plain string id is wrapped in a TariffId, and the summary opens in SUMMARY mode.
    val goToSummary =
        TariffWorkingPriceEditFragmentDirections.actionGoToSummary(ScreenMode.SUMMARY).also {
          it.tariffId = TariffId(tariffId)
        }
    navController.navigate(goToSummary)
  }

  override fun openDiscounts() {
    navController.navigate(R.id.action_discounts, bundleOf(), null)
  }
}
