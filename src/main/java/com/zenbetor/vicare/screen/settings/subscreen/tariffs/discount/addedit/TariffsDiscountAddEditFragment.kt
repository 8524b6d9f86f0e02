/*
 * Runs the add-or-edit form for a single tariff discount, taking the discount, mode and tariff id
 * from its navigation arguments. injectDependencies builds a view state, either restored from
 * saved state or seeded from the discount, and wires a presenter from it. onBindBinding then sends
 * clicks, value input and picker results to that presenter, so the presenter must exist before
 * binding. The presenter drives the screen through the view callbacks below, which toggle buttons
 * and items, set labels and units, and navigate to pickers, the summary or back. Deletion goes
 * through an alert tagged DELETE_TAG, whose action or dismissal is passed back to the presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPrice
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption
import com.zenbetor.viconnect.logic.tariffs.discount.SelectedOptions
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import unnamed.AddEditPresenterFactory
import unnamed.DiscountAddEditArgs
import unnamed.DiscountInteractorFactory
import unnamed.DiscountOptionSelectionDirections
import unnamed.DiscountOptionsFactory
import unnamed.DiscountOptionsView
import unnamed.DiscountSummaryArgs
import unnamed.ErrorHandlerProvider
import unnamed.FormatterProvider
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import unnamed.FragmentSettingsTariffAddDiscountBinding
import unnamed.FragmentUtils
import unnamed.RepositoryProvider
import unnamed.ResourceProvider
import unnamed.SchedulerProvider
import unnamed.ServiceLocator3
import unnamed.TariffsDiscountModule
import unnamed.TariffsDiscountView
import unnamed.ToolbarBinding
import unnamed.ViewClickBinder
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class TariffsDiscountAddEditFragment :
    AbstractTariffScreen<DiscountOptionsView, FragmentSettingsTariffAddDiscountBinding>(),
    TariffsDiscountView {

    /**
     * Inflates with attachToRoot false, because the fragment framework attaches the returned root
     * itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingsTariffAddDiscountBinding =
        FragmentSettingsTariffAddDiscountBinding.inflate(inflater, container, false)

    /**
     * Assigns the presenter field that onBindBinding, onSaveInstanceState and the alert callbacks
     * all call into.
     */
    override fun injectDependencies(savedState: Bundle?) {
        super.injectDependencies(savedState)

        val args = DiscountAddEditArgs.fromBundle(requireArguments())
        // The discount is nullable; when it is absent, every discount-derived field of the seeded
        // state below is null.
        val (selectedDiscount, screenMode) = with(args) { discount to mode }

        val dependencies = findComponent(ServiceLocator3::class.java)
        // A restored ViewState takes priority over the arguments. If getSavedState yields null,
        // the nullable cast passes that null on and the elvis falls back to the seed, which
        // carries the mode from the arguments.
        val savedViewState = savedState?.let { getSavedState(it) as TariffsDiscountAddEditScreen.ViewState? }
            ?: TariffsDiscountAddEditScreen.ViewState(
                SelectedOptions(
                    selectedDiscount?.selectedType,
                    selectedDiscount?.appliedTo,
                    selectedDiscount?.selectedWithin
                ),
                selectedDiscount?.appliedTo,
                selectedDiscount?.discountValue,
                false,
                screenMode,
                null
            )
        val tariffId = DiscountAddEditArgs.fromBundle(requireArguments()).tariffId

        // Wires the presenter's dependency graph for this screen.
        val module = TariffsDiscountModule()
        // createNullable is needed here because Dagger's InstanceFactory.create rejects null, and
        // both the discount and the tariff id may be null.
        val discountProvider = InstanceFactory.createNullable(selectedDiscount)
        val repositoryProvider = RepositoryProvider(dependencies, 3)
        val tariffIdProvider = InstanceFactory.createNullable(tariffId)
        // DoubleCheck memoizes the interactor, so the options factory and the presenter factory
        // share one instance.
        val interactorProvider = DoubleCheck.provider(
            DiscountInteractorFactory(module, repositoryProvider, tariffIdProvider, 1)
        )
        val formatterProvider = FormatterProvider(dependencies, 3)
        val optionsProvider = DiscountOptionsFactory(formatterProvider, interactorProvider, 3)
        // This fragment is passed in as the view instance that the presenter calls back into.
        val viewProvider = InstanceFactory.create(this)
        val viewStateProvider = InstanceFactory.create(savedViewState)
        val resourceProvider = ResourceProvider(dependencies, 3)
        val schedulerProvider = SchedulerProvider(dependencies, 3)
        val errorHandlerProvider = ErrorHandlerProvider(dependencies, 3)
        // get() is called at once, so one presenter is built per injection. It is then cast to the
        // base class's view type.
        presenter = DoubleCheck.provider(
            AddEditPresenterFactory(
                discountProvider,
                interactorProvider,
                optionsProvider,
                viewProvider,
                viewStateProvider,
                repositoryProvider,
                resourceProvider,
                schedulerProvider,
                errorHandlerProvider,
                tariffIdProvider,
                1
            )
        ).get() as DiscountOptionsView
    }

    override fun onBindBinding(binding: FragmentSettingsTariffAddDiscountBinding, savedState: Bundle?) {
        val views = this.binding
        super.onBindBinding(binding, savedState)

        // Each listed click is routed to the presenter method named beside it. The input view also
        // gets the presenter as its listener.
        ViewClickBinder.bind(views.buttonNext, presenter::onBackPressed)
        ViewClickBinder.bind(views.buttonSave, presenter::onConfirm)
        ViewClickBinder.bind(views.buttonDelete, presenter::showDeleteDialog)
        ViewClickBinder.bind(views.discountTypeItem, presenter::hideSpinner)
        ViewClickBinder.bind(views.appliedToItem, presenter::showErrorMessage)
        ViewClickBinder.bind(views.withinItem, presenter::showEmptyState)
        views.discountsView.setListener(presenter)

        // Results posted under OPTION_REQUEST_KEY are expected to carry the chosen DisplayOption
        // under OPTION_ARG.
        setFragmentResultListener("OPTION_REQUEST_KEY") { requestKey, result ->
            if (requestKey == "OPTION_REQUEST_KEY") {
                // API 33 and later use the typed getSerializable. Older versions use the untyped
                // overload with a safe cast, so a value of another type becomes null.
                val option = if (Build.VERSION.SDK_INT >= 33) {
                    result.getSerializable("OPTION_ARG", DisplayOption::class.java)
                } else {
                    result.getSerializable("OPTION_ARG") as? DisplayOption
                }
                // A missing or mistyped option is ignored, and the presenter is not called.
                if (option != null) {
                    presenter.showDisplayOption(option)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers for alert results tagged DELETE_TAG, the same tag showAlert uses, so
        // onAlertAction and onAlertDismiss receive them.
        AlertResultCallbacks.attach(this, this, listOf("DELETE_TAG"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the presenter's parcelable state under SAVED_STATE_KEY in the outgoing bundle.
        outState.putParcelable("SAVED_STATE_KEY", presenter.saveState())
    }


    override fun showName(name: String?) {
        binding.discountsView.value = name
    }

    override fun restartPresenter() {
        // Leaves by going up a single destination; showConfirm relies on this to close the form.
        navController.navigateUp()
    }

    override fun refreshList() {
        // Shows the edit buttons; showSaveDialog hides them again.
        binding.editButtons.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        // Locks the applied-to item: it stops being clickable and a drawableEnd of 0 removes the
        // chevron. showDatePicker undoes both.
        binding.appliedToItem.run {
            isClickable = false
            drawableEnd = 0
        }
    }

    override fun finishScreen() {
        // Disables the next button; showNone enables it again.
        binding.buttonNext.isEnabled = false
    }

    override fun setEnabledState(name: String, isEnabled: Boolean) {
        binding.discountTypeItem.run {
            label = name
            this.isEnabled = isEnabled
            // A disabled type item is dimmed to half opacity; an enabled one is fully opaque.
            alpha = if (isEnabled) 1F else 0.5F
        }
    }

    override fun showConfirm() {
        // Navigates away first, then posts DELETE_RESULT true for whatever listener is registered
        // on that key.
        restartPresenter()

        setFragmentResult("DELETE_RESULT", bundleOf("DELETE_RESULT_ARG" to true))
    }

    override fun dismissDialog() {
        // Locks the discount type item the same way hideKeyboard locks the applied-to item;
        // clearForm reverses this.
        binding.discountTypeItem.run {
            isClickable = false
            drawableEnd = 0
        }
    }

    override fun showSuccess() {
        // Hides the description; showError shows it again.
        binding.descriptionWrapper.visibility = View.GONE
    }

    override fun showAppliedToLabel(title: String?) {
        binding.appliedToItem.label = title
    }

    override fun enableSave() {
        binding.buttonSave.isEnabled = true
    }

    /**
     * The edit modes' counterpart of enableSave: the form is incomplete, invalid or unchanged, so
     * the save button is disabled (as finishScreen disables the next button in the add modes).
     */
    override fun showValidation() {
        binding.buttonSave.isEnabled = false
    }

    override fun showError() {
        binding.descriptionWrapper.visibility = View.VISIBLE
    }

    override fun navigateBack2() {
        // Disables value input; showDiscard re-enables it.
        binding.discountsView.isEnabled = false
    }

    override fun showDiscard() {
        binding.discountsView.isEnabled = true
    }

    override fun showSaveDialog() {
        binding.editButtons.visibility = View.GONE
    }

    override fun showAlert(params: AlertDialogFragmentParams?) {
        // The dialog carries DELETE_TAG, so its action and dismissal arrive in the two callbacks
        // below.
        FragmentUtils.showDialogIfAbsentWithDefaults(this, "DELETE_TAG") { params }
    }

    override fun onAlertAction(tag: String) {
        super.onAlertAction(tag)

        // Only DELETE_TAG reaches the presenter; any other tag is handled by the superclass alone.
        when (tag) {
            "DELETE_TAG" -> presenter.refreshList()
        }
    }

    override fun onAlertDismiss(tag: String) {
        super.onAlertDismiss(tag)

        when (tag) {
            "DELETE_TAG" -> presenter.onClose()
        }
    }

    override fun hideDialog() {
        // Pops every destination above the tariff summary. Passing inclusive false keeps the
        // summary itself on the stack.
        navController.popBackStack(R.id.tariffSummaryFragment, false)
    }

    override fun showAppliedTo(
        displayOption: DisplayOption.AppliedToOptions?,
        tariffId: String?
    ) {
        // The applied-to, type and within pickers all navigate through the same direction class,
        // each forwarding the tariff id.
        navController.navigate(
            DiscountOptionSelectionDirections(displayOption, tariffId)
        )
    }

    override fun showTypeOption(
        displayOption: DisplayOption.TypeOptions?,
        tariffId: String?
    ) {
        navController.navigate(
            DiscountOptionSelectionDirections(displayOption, tariffId)
        )
    }

    override fun showNone() {
        binding.buttonNext.isEnabled = true
    }

    override fun showSummaryItem(
        type: Type?,
        appliedTo: AppliedTo?,
        valueUnit: String?
    ) {
        with(binding.discountsView) {
            // Currency-type discounts show their unit as a prefix unless they apply to the working
            // price. For example, Currency with a null appliedTo gives a prefix, while Currency
            // with WorkingPrice, or any other type, gives a suffix. The opposite side is blanked
            // so no earlier unit lingers.
            if (type == Type.Currency && appliedTo != AppliedTo.WorkingPrice) {
                showPrefix()
                setValueUnitAsPrefix(valueUnit)
                setValueUnitAsSuffix("")
            } else {
                showSuffix()
                setValueUnitAsSuffix(valueUnit)
                setValueUnitAsPrefix("")
            }
        }
    }

    override fun showSubtitle(subtitle: String) {
        binding.withinItem.label = subtitle
    }

    override fun showWithinOption(
        displayOption: DisplayOption.WithinOptions?,
        tariffId: String?
    ) {
        navController.navigate(
            DiscountOptionSelectionDirections(displayOption, tariffId)
        )
    }

    override fun showNextButton(message: String) {
        // Makes the next button visible and sets its text; showProgress hides it again.
        with(binding.buttonNext) {
            visibility = View.VISIBLE
            text = message
        }

    }

    override fun clearForm() {
        binding.discountTypeItem.run {
            isClickable = true
            drawableEnd = R.drawable.ic_chevron_right
        }

    }

    override fun showType(type: Type?) {
        // Reconfigures the price input for the given type, which may be null.
        binding.discountsView.setConfiguration(TextInputPrice.Configuration(type, false))

    }

    override fun showDatePicker() {
        binding.appliedToItem.run {
            isClickable = true
            drawableEnd = R.drawable.ic_chevron_right
        }
    }

    override fun openSummary(
        mode: TariffsDiscountSummaryScreen.Mode,
        tariffId: String?
    ) {
        // The summary mode is added to the arguments map under "mode" after the args are
        // constructed with the tariff id.
        navController.navigate(
            DiscountSummaryArgs(tariffId).apply { arguments.put("mode", mode) }
        )
    }

    override val toolbarBinding: ToolbarBinding get() {
        // Supplies the toolbar binding that the base screen uses.
        return binding.toolbarWrapper
    }

    override fun showProgress() {
        binding.buttonNext.visibility = View.GONE
    }

}
