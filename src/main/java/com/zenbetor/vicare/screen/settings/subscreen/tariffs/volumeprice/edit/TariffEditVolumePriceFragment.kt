/*
 * Shows an editor for one volume price entry, with a price field, a volume field with selectable
 * options, save and delete buttons and a tooltip. The presenter graph is assembled by hand in
 * injectDependencies from the activity component, the navigation arguments and a restored or fresh
 * view state. onBindBinding sends button clicks and value changes from the price and volume views
 * to that presenter, which calls back through the VolumePriceView methods below to change the
 * layout, fill fields and navigate. The delete confirmation dialog uses one tag: onCreate
 * registers its callbacks, and dismissing or confirming it reaches the presenter as a cancel or
 * confirm of the delete.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit

import android.os.Bundle
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsScreenActions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.Alert
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.VolumePriceSummaryScreenType
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.timebased.TariffTimeBasedSummaryScreen
import java.math.BigDecimal
import unnamed.ActionGlobalEditVolumePrice
import unnamed.ActionTariffVolumePriceSummaryFragment
import unnamed.DecimalValueListener
import unnamed.DependencyProvider
import unnamed.EditVolumePriceFragmentArgs
import unnamed.ModuleBindingProvider
import unnamed.PresenterBindingProvider
import unnamed.PresenterFactory
import unnamed.ScreenProvider
import unnamed.ScreenTypeBindingProvider
import unnamed.ServiceLocator
import unnamed.ServiceLocator3
import unnamed.ServiceProvider
import unnamed.SingletonProvider
import unnamed.SupplierAdapter
import unnamed.TariffDataModule
import unnamed.TariffEditVolumePriceBinding
import unnamed.TariffTimeBasedInformationAction
import unnamed.ToolbarBinding
import unnamed.TypedBindingProvider
import unnamed.ViewDependencyFactory
import unnamed.VolumePriceDataFactory
import unnamed.VolumePriceModule
import unnamed.VolumePricePresenter
import unnamed.VolumePriceView
import androidx.navigation.fragment.findNavController
import unnamed.VolumeValueListener
import unnamed.click
import unnamed.showDialogIfAbsentWithDefaults
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TariffEditVolumePriceFragment :
    AbstractTariffScreen<TariffsScreenActions, TariffEditVolumePriceBinding>(),
    VolumePriceView {

    /**
     * Calls findActivityComponent, so the fragment must already be attached to an activity that
     * provides ServiceLocator3; the presenter it builds is created once here and kept in
     * injectedPresenter.
     */
    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)
        // A saved bundle takes priority. If restoreViewState yields null, a fresh state is built
        // that carries only selectedId from the arguments, with every other field at its default.
        // A non-null value of another type would make the cast throw.
        val viewState = savedInstanceState?.let { restoreViewState(it) as TariffEditVolumePriceScreen.ViewState? }
            ?: TariffEditVolumePriceScreen.ViewState(
                id = EditVolumePriceFragmentArgs.fromBundle(requireArguments()).selectedId
            )
        val screenType = EditVolumePriceFragmentArgs.fromBundle(requireArguments()).screenType
        // The start origin is required in the arguments even though the presenter graph does not use it
        checkNotNull(EditVolumePriceFragmentArgs.fromBundle(requireArguments()).startedFrom)
        val tariffId = EditVolumePriceFragmentArgs.fromBundle(requireArguments()).tariffId
        val volumePriceModule = VolumePriceModule()
        val tariffDataModule = TariffDataModule()
        // Presenter graph wired by hand from the activity component
        val viewProvider = InstanceFactory.create(this)
        val viewStateProvider = InstanceFactory.create(viewState)
        val dependencyProvider = DependencyProvider(serviceLocator, 0)
        val serviceProvider = ServiceProvider(serviceLocator, 1)
        val screenProvider = ScreenProvider(serviceLocator, 0)
        // tariffId may be null, so it goes through createNullable rather than create.
        val tariffIdProvider = InstanceFactory.createNullable(tariffId)
        // DoubleCheck memoizes: the first get() builds the data and later calls return the same
        // instance. This lets moduleBindingProvider and viewDependencyFactory share one volume
        // price data object.
        val volumePriceDataProvider = DoubleCheck.provider(
            VolumePriceDataFactory(tariffDataModule, dependencyProvider, tariffIdProvider, 0)
        )
        val moduleBindingProvider = DoubleCheck.provider(
            ModuleBindingProvider(volumePriceModule, volumePriceDataProvider, 9)
        )
        val supplierAdapter = SupplierAdapter(serviceLocator, 0)
        val viewDependencyFactory = ViewDependencyFactory(volumePriceDataProvider, viewProvider, supplierAdapter)
        val screenTypeProvider = InstanceFactory.create(screenType)
        val typedBindingProvider = DoubleCheck.provider(
            TypedBindingProvider(volumePriceModule, viewDependencyFactory, screenTypeProvider, 2)
        )
        val screenTypeBindingProvider = DoubleCheck.provider(
            ScreenTypeBindingProvider(volumePriceModule, viewDependencyFactory, screenTypeProvider)
        )
        // The presenter receives every provider built above, and DoubleCheck ensures it is
        // constructed at most once for this graph.
        val presenterProvider = DoubleCheck.provider(
            PresenterFactory(
                viewProvider,
                viewStateProvider,
                dependencyProvider,
                serviceProvider,
                screenProvider,
                moduleBindingProvider,
                typedBindingProvider,
                screenTypeBindingProvider,
                tariffIdProvider
            )
        )
        // get() is called right away, so the whole graph is built during injection. The cast to
        // VolumePricePresenter throws if the binding returns any other type.
        injectedPresenter = DoubleCheck.provider(
            PresenterBindingProvider(volumePriceModule, presenterProvider, 10)
        ).get() as VolumePricePresenter
    }

    override val toolbarBinding: ToolbarBinding
        get() = binding.toolbarWrapper

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: View?,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ) = TariffEditVolumePriceBinding.inflate(layoutInflater, viewGroup, false)

    override fun onBindBinding(binding: TariffEditVolumePriceBinding, bundle: Bundle?) {
        super.onBindBinding(binding, bundle)

        // The presenter must also implement DecimalValueListener and VolumeValueListener, or the
        // casts on the listener lines below throw ClassCastException when the binding is bound.
        binding.buttonDelete.click((presenter as VolumePricePresenter)::onDeleteClicked)

        binding.buttonSave.click((presenter as VolumePricePresenter)::onSave)

        binding.priceView.setListener(presenter as DecimalValueListener)
        binding.volumeView.setListener(presenter as VolumeValueListener)
    }

    /**
     * When enable is true, the content's top margin is 0 and the divider is visible. When it is
     * false, the top margin is margin_2x and the divider is gone. The left, right and bottom
     * margins keep their current values.
     */
    override fun setEnabled(enable: Boolean) {
        val viewTopBottomPadding: Int =
            if (enable) 0 else requireContext().resources.getDimensionPixelSize(R.dimen.margin_2x)
        (binding.content.layoutParams as ViewGroup.MarginLayoutParams).run {
            setMargins(leftMargin, viewTopBottomPadding, rightMargin, bottomMargin)
        }
        binding.contentDivider.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun showPriceHint(description: String) {
        binding.priceView.setHint(description)
    }

    override fun showPriceUnitSuffix(prefix: String) {
        binding.priceView.run {
            setValueUnitAsSuffix(prefix)
            showSuffix()
        }
    }

    override fun showSaveButtonText(description: String) {
        binding.buttonSave.text = description
    }

    override fun showPrice(priceSupplier: BigDecimal?) {
        binding.priceView.setPrice(priceSupplier)
    }

    /**
     * The mode is not a constructor argument, so it is put into the action's arguments under the
     * key "mode" before navigating.
     */
    override fun openTimeBased(
        source: TariffTimeBasedSummaryScreen.Mode,
        retainTariffId: String?
    ) {
        findNavController()
            .navigate(TariffTimeBasedInformationAction(retainTariffId).apply { arguments.put("mode", source) })
    }

    /**
     * Opens the summary with an empty summary view state and passes on this fragment's own
     * startedFrom, so the summary knows where the edit flow began.
     */
    override fun openSummary(summaryScreenType: VolumePriceSummaryScreenType, tariffId: String?) {
        findNavController()
            .navigate(
                ActionTariffVolumePriceSummaryFragment(
                    summaryScreenType,
                    TariffVolumePriceSummaryScreen.ViewState(),
                    EditVolumePriceFragmentArgs.fromBundle(requireArguments()).startedFrom,
                    tariffId
                )
            )
    }

    /**
     * Writes the given text into the price view as its unit prefix and shows that prefix.
     */
    override fun showError(btnCancel: String) {
        binding.priceView.run {
            setValueUnitAsPrefix(btnCancel)
            showPrefix()
        }
    }

    /**
     * Only enables the save button; no other view changes.
     */
    override fun showEmpty() {
        binding.buttonSave.isEnabled = true
    }

    /**
     * Without a delete button, save gets the tall button_height_big and a left margin of 0 so it
     * takes the freed space, and delete is removed from the layout.
     */
    override fun hideEmpty() {
        (binding.buttonSave.layoutParams as ViewGroup.MarginLayoutParams).run {
            height = requireContext().resources.getDimensionPixelSize(R.dimen.button_height_big)
            setMargins(0, topMargin, rightMargin, bottomMargin)
        }
        binding.buttonDelete.visibility = View.GONE
    }

    /**
     * Reverses hideEmpty: save shrinks to button_height_medium and gets a left margin of margin_2x
     * beside the now visible delete button.
     */
    override fun showDeleteButton() {
        (binding.buttonSave.layoutParams as ViewGroup.MarginLayoutParams).run {
            height = requireContext().resources.getDimensionPixelSize(R.dimen.button_height_medium)
            setMargins(
                requireContext().resources.getDimensionPixelSize(R.dimen.margin_2x),
                topMargin,
                rightMargin,
                bottomMargin
            )
        }
        binding.buttonDelete.visibility = View.VISIBLE
    }

    override fun enableDeleteButton() {
        binding.buttonDelete.isEnabled = true
    }

    /**
     * Only disables the save button.
     */
    override fun hideProgress() {
        binding.buttonSave.isEnabled = false
    }

    /**
     * Passes 0 as the first argument and resets startedFrom to DEFAULT, whereas openEditWithId
     * keeps this fragment's startedFrom.
     */
    override fun openEdit(screenType: EditVolumePriceScreenType, gotMeasure: String?) {
        findNavController()
            .navigate(
                ActionGlobalEditVolumePrice(
                    0,
                    EditVolumePriceScreenStartedFrom.DEFAULT,
                    screenType,
                    gotMeasure
                )
            )
    }

    override fun openEditWithId(screenType: EditVolumePriceScreenType, gotMeasure: String?) {
        findNavController()
            .navigate(
                ActionGlobalEditVolumePrice(
                    0,
                    EditVolumePriceFragmentArgs.fromBundle(requireArguments()).startedFrom,
                    screenType,
                    gotMeasure
                )
            )
    }

    override fun showLabel(label: String?) {
        binding.volumeView.setHint(label)
    }

    override fun showHint(priceSupplier: String) {
        binding.volumeView.run {
            setValueUnitAsSuffix(priceSupplier)
            showSuffix()
        }
    }

    /**
     * Makes the volume view visible before setting the count, since it may start hidden; a null
     * count is passed straight through to setVolume.
     */
    override fun showCount(count: Int?) {
        binding.volumeView.run {
            visibility = View.VISIBLE
            setVolume(count)
        }
    }

    override fun showOptions(volumeOptions: MutableList<Int>) {
        binding.volumeView.run {
            setConfiguration(volumeOptions)
        }
    }

    /**
     * A null subtitle leaves the tooltip as it is; it neither hides it nor clears its text.
     */
    override fun showSubtitle(subscreenVc: String?) {
        binding.tooltip.run {
            if (subscreenVc != null) {
                visibility = View.VISIBLE
                setText(subscreenVc)
            }
        }
    }

    /**
     * The dialog is shown only when none with RESULT_DIALOG_TAG is already present, so repeated
     * calls do not stack dialogs.
     */
    override fun showDialog(physicalWidth: AlertDialogFragmentParams?) {
        showDialogIfAbsentWithDefaults(RESULT_DIALOG_TAG, action = { physicalWidth.alert(it).show() })
    }

    /**
     * Dismissing the confirmation dialog cancels the pending delete. Other tags get only the base
     * handling.
     */
    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)
        when (tag) {
            RESULT_DIALOG_TAG -> (presenter as VolumePricePresenter).onCancelDelete()
        }
    }

    /**
     * The dialog's action button confirms the delete. Other tags get only the base handling.
     */
    override fun onAlertAction(tag: String) {
        super.onAlertAction(tag)
        when (tag) {
            RESULT_DIALOG_TAG -> (presenter as VolumePricePresenter).onConfirmDelete()
        }
    }

    override fun disableDeleteButton() {
        binding.buttonDelete.isEnabled = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registers the default alert callbacks for the one dialog tag this fragment uses.
        Alert.addDefaultAlertCallbacks(this, this, listOf(RESULT_DIALOG_TAG))
    }

    companion object {
        /**
         * Shared by showDialog and both alert handlers; all three must use the same value for the
         * results to reach the presenter.
         */
        private const val RESULT_DIALOG_TAG = "CONFIRMATION_DIALOG_TAG"

        const val NO_VALUE = 0
    }

}
