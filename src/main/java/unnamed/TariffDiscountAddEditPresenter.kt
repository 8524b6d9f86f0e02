/*
 * Drives the add or edit screen for one tariff discount and holds the screen's state as an
 * immutable ViewState that is replaced on every change. Value input and picker results come back
 * through setDecimalValue and showDisplayOption. Each of them copies a new state and re-renders it
 * through updateToolbarAndButtons and updateFieldsFor. setVisible sets up the toolbar and buttons
 * for the mode and records the first snapshot of the state. The save, replace and delete paths
 * turn the state into a Discount with toDiscount and pass it to the discount editor. saveState
 * returns the live state as the Parcelable used to restore it.
 */
package unnamed

import android.os.Parcelable
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.Mode
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditScreen.ViewState
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.TariffsDiscountSummaryScreen
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption
import com.zenbetor.viconnect.logic.tariffs.discount.Type
import com.zenbetor.viconnect.logic.tariffs.discount.Within
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import unnamed.CommonUtils2.Companion.toDiscount

class TariffDiscountAddEditPresenter(
    private val originalDiscount: Discount?,
    private val discountEditor: DiscountEditor,
    private val resources: TariffDiscountScreenPresenter,
    view: TariffsDiscountView,
    initialState: ViewState,
    tariffLookup: TariffRepository,
    tariffRepository: OfferFetcher,
    connectionManager: ConnectionManager,
    private val featureToggles: FeatureFlagManager,
    private val tariffScreen: String
) : TariffBasePresenter<TariffsDiscountView>(
    view,
    connectionManager,
    tariffLookup,
    tariffRepository,
    tariffScreen
), DiscountOptionsView {

    /**
     * Never replaced after construction, so its initialAppliedTo stays the baseline that the
     * applied-to picker and updateToolbarAndButtons compare against while currentState moves on.
     */
    private val initialState: ViewState = initialState
    /**
     * Fixed at construction from the starting mode. The three add modes give the add prefix and
     * the two edit modes give the edit prefix. getTitle returns it as is.
     */
    val eventPrefix: String = when (initialState.mode) {
        Mode.AddFirst, Mode.AddFirstFromTariffSummary, Mode.AddNext -> "tariff_discount_add"
        Mode.Edit, Mode.EditFromTariffSummary -> "tariff_discount_edit"
    }

    /**
     * The only mutable screen state. It is always swapped for a copy, never changed in place, and
     * saveState hands it out as is.
     */
    private var currentState: ViewState = initialState

    override fun getTitle(): String = eventPrefix

    /**
     * Navigation is blocked only when the state has changes and at least one of value, type,
     * within or applied-to is set. For example, hasChanges with just a value typed calls
     * showLoading6 and stays. A state without changes always navigates back.
     */
    override fun onUpdate() {
        if (currentState.hasChanges) {
            with(currentState) {
                if (discountValue != null || selectedOptions.type != null ||
                    selectedOptions.within != null || selectedOptions.appliedTo != null
                ) {
                    view.showLoading6()
                    return
                }
            }
        }
        view.navigateBack()
    }

    /**
     * Saves before branching, so every mode persists the discount. Only AddNext finishes here. All
     * other modes log next_clicked under the add action name and open the summary.
     */
    override fun onBackPressed() {
        val discount: Discount = currentState.toDiscount()
        discountEditor.save(discount)
        when (currentState.mode) {
            Mode.AddNext -> {
                AnalyticsTracker.trackNamed("tariff_discount_add_action", "save_clicked")
                view.finishWithSave()
            }

            else -> {
                AnalyticsTracker.trackNamed("tariff_discount_add_action", "next_clicked")
                // The summary opens in TARIFF_SUMMARY mode only for AddFirstFromTariffSummary and
                // in DEFAULT mode for every other non-AddNext mode.
                val mode = if (currentState.mode == Mode.AddFirstFromTariffSummary) {
                    TariffsDiscountSummaryScreen.Mode.TARIFF_SUMMARY
                } else {
                    TariffsDiscountSummaryScreen.Mode.DEFAULT
                }
                view.openSummary(mode, tariffScreen)
            }
        }
    }

    override fun onConfirm() {
        AnalyticsTracker.trackNamed("tariff_discount_edit_action", "save_clicked")
        val discount: Discount = currentState.toDiscount()
        // The original discount is passed as it is, including null, so the editor receives both
        // the new version and the one it replaces.
        discountEditor.replaceDiscount(discount, originalDiscount)
        view.restartPresenter()
    }

    /**
     * Three outcomes are possible. A complete state with a valid value is saved and exit is
     * allowed. An incomplete state is allowed to exit without saving. A complete state with an
     * invalid value is refused: for example, isComplete true and discountValueIsValid false give
     * valid false and exit false.
     */
    override fun prepareExit(): Boolean {
        with(currentState) {
            val valid = discountValueIsValid && isComplete
            val exit = valid || !isComplete
            if (valid) {
                val discount: Discount = toDiscount()
                discountEditor.save(discount)
            }
            return exit
        }
    }

    /**
     * Opens the applied-to picker with the current pick and the initial baseline, and logs under
     * the add or edit action name depending on the mode.
     */
    override fun showErrorMessage() {
        with(currentState) {
            AnalyticsTracker.trackNamed(analyticsActionName, "applied_to_clicked")
            val appliedTo =
                DisplayOption.AppliedToOptions(
                    selectedAppliedTo = selectedOptions.appliedTo,
                    initialAppliedTo = initialState.initialAppliedTo
                )
            val isEditMode = mode == Mode.Edit || mode == Mode.EditFromTariffSummary
            view.showAppliedTo(appliedTo, tariffScreen)
        }
    }

    override fun showEmptyState() {
        with(currentState) {
            AnalyticsTracker.trackNamed(analyticsActionName, "within_clicked")
            // Only the month count goes to the picker, and it is null when no period is chosen
            // yet.
            val within = DisplayOption.WithinOptions(selectedOptions.within?.months)
            view.showWithinOption(within, tariffScreen)
        }
    }

    override fun hideSpinner() {
        with(currentState) {
            AnalyticsTracker.trackNamed(analyticsActionName, "discount_type_clicked")
            val type = DisplayOption.TypeOptions(selectedOptions.type)
            view.showTypeOption(type, tariffScreen)
        }
    }

    /**
     * Stores the value and the validity flag exactly as the caller reports them, without checking
     * them. Only the toolbar and buttons are refreshed; the field labels keep their old text.
     */
    override fun setDecimalValue(value: BigDecimal?, valid: Boolean) {
        currentState = currentState.copy(discountValue = value, discountValueIsValid = valid)
        updateToolbarAndButtons(currentState)
    }

    override fun refreshList() {
        AnalyticsTracker.trackNamed("tariff_discount_edit_action", "delete_dialog_cancel")
    }

    /**
     * Merges one picker result into selectedOptions and leaves the other picks unchanged. The
     * toolbar state and the field labels are then both recomputed from the new state.
     */
    override fun showDisplayOption(displayOption: DisplayOption) {
        val updatedOptions = when (displayOption) {
            is DisplayOption.TypeOptions -> {
                currentState.selectedOptions.copy(type = displayOption.selectedType)
            }

            is DisplayOption.AppliedToOptions -> {
                // When the new target is not allowed, the type is forced to Currency. This
                // overwrites an earlier Percentage pick: for example, FirstTotalPrice with the
                // flag off turns Percentage into Currency.
                val type = if (isAppliedToAllowed(displayOption.selectedAppliedTo)) {
                    currentState.selectedOptions.type
                } else {
                    Type.Currency // only currency is allowed for total price
                }
                currentState.selectedOptions.copy(
                    type = type,
                    appliedTo = displayOption.selectedAppliedTo
                )
            }

            is DisplayOption.WithinOptions -> {
                // A null month count clears the within selection instead of storing zero months.
                val within = displayOption.months?.let { Within(months = it) }
                currentState.selectedOptions.copy(within = within)
            }
        }
        currentState = currentState.copy(
            selectedOptions = updatedOptions
        )
        updateToolbarAndButtons(currentState)
        updateFieldsFor(currentState)
    }

    override fun setVisible(visible: Boolean) {
        // The base class handles visibility first. Auto-selection then runs only on show and only
        // while no target is picked, which keeps a user's choice from being overwritten.
        super.setVisible(visible)
        if (visible && currentState.selectedOptions.appliedTo == null) {
            val tariffs = discountEditor.availableAppliedTo()
            // The editor must offer exactly one target; with zero or several targets the user has
            // to pick. The single target goes through showDisplayOption, the same path a user pick
            // takes.
            if (tariffs.size == 1) {
                val tariff = tariffs.first()
                val displayOptions = DisplayOption.AppliedToOptions(selectedAppliedTo = tariff)
                showDisplayOption(displayOptions)
            }
        }
        // The AddFirst and AddFirstFromTariffSummary modes offer a draft close button when
        // canSaveDraft is set. AddFirst labels the main button "next", while AddNext and
        // AddFirstFromTariffSummary label it "save".
        when (currentState.mode) {
            Mode.AddFirst -> {
                view.setToolbarConfiguration(
                    CommonTariffToolbarConfiguration(
                        title = resources.titleText,
                        closeButtonMode = if (canSaveDraft) {
                            CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
                        } else {
                            CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                        }
                    )
                )
                view.showNextButton(resources.nextLabel)
                view.showSaveDialog()
                view.refreshList2()
            }

            Mode.AddNext -> {
                view.setToolbarConfiguration(
                    CommonTariffToolbarConfiguration(
                        title = resources.addTitle,
                        closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                    )
                )
                view.showNextButton(resources.saveLabel)
                view.showSaveDialog()
                view.refreshList2()
            }

            Mode.AddFirstFromTariffSummary -> {
                view.setToolbarConfiguration(
                    CommonTariffToolbarConfiguration(
                        title = resources.titleText,
                        closeButtonMode = if (canSaveDraft) {
                            CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT
                        } else {
                            CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                        }
                    )
                )
                view.showNextButton(resources.saveLabel)
                view.showSaveDialog()
                view.refreshList2()
            }

            // Both edit modes share the edit title and never offer a draft close button.
            Mode.Edit, Mode.EditFromTariffSummary -> {
                view.setToolbarConfiguration(
                    CommonTariffToolbarConfiguration(
                        title = resources.editTitle,
                        closeButtonMode = CommonTariffToolbarConfiguration.CloseButtonMode.NONE
                    )
                )
                view.showProgress()
                view.showError()
                view.showSuccess()
            }
        }
        with(currentState) {
            updateFieldsFor(this)
            // The first time the screen is shown, the state stores a copy of itself as
            // unmodifiedViewState. Later calls, including after a restore that already carries the
            // snapshot, keep that snapshot.
            if (unmodifiedViewState == null) {
                currentState = copy(unmodifiedViewState = this)
                updateToolbarAndButtons(viewState = currentState)
            }
            updateToolbarAndButtons(viewState = currentState)
        }
    }

    /**
     * Render order matters. The save or next controls come first, then the visibility pair tied to
     * the allowed entries, then the pair tied to the allowed target.
     */
    private fun updateToolbarAndButtons(viewState: ViewState): Unit =
        with(viewState) {
            val displayOptions = selectedOptions
            when (mode) {
                Mode.Edit, Mode.EditFromTariffSummary -> {
                    // Edit modes also need hasChanges before save is enabled, so an unchanged
                    // complete discount stays disabled. Add modes only need completeness and a
                    // valid value.
                    if (isComplete && discountValueIsValid && hasChanges) {
                        view.enableSave()
                    } else {
                        view.showValidation()
                    }
                }

                else -> {
                    if (isComplete && discountValueIsValid) {
                        view.showNone()
                    } else {
                        view.finishScreen()
                    }
                }
            }
            val appliedTo = displayOptions.appliedTo
            val initialAppliedTo = initialState.initialAppliedTo
            // A null initial target never counts as changed. For example, an initial WorkingPrice
            // with a current FirstTotalPrice counts as changed, and an initial null with any
            // current target does not.
            val appliedToChanged = initialAppliedTo != null && initialAppliedTo != appliedTo
            // hideKeyboard runs only when the editor allows no entries for the target and the
            // target is unchanged. Any other combination calls showDatePicker.
            if (discountEditor.allowedEntries(appliedTo).isEmpty() && !appliedToChanged) {
                view.hideKeyboard()
            } else {
                view.showDatePicker()
            }
            if (isAppliedToAllowed(displayOptions.appliedTo)) {
                view.clearForm()
            } else {
                view.dismissDialog()
            }
        }

    override fun showDeleteDialog(): Unit {
        AnalyticsTracker.trackNamed("tariff_discount_edit_action", "delete_clicked")
        // All four dialog texts are read from string resources through the context held by
        // resources.
        with(resources.context) {
            view.showAlert(AlertDialogFragmentParams(
                getString(R.string.tariffs_remove_discount_dialog_title),
                getString(R.string.tariffs_remove_discount_dialog_message),
                getString(R.string.common_delete),
                getString(R.string.common_CancelButtonTitle),
            ))
        }
    }

    override fun onClose(): Unit {
        AnalyticsTracker.trackNamed("tariff_discount_edit_action", "delete_dialog_confirm")
        val discount = originalDiscount
        if (discount != null) {
            discountEditor.delete(discount)
            // After the delete, the EditFromTariffSummary mode with no other discounts left calls
            // hideDialog. Every other combination calls showConfirm.
            if (currentState.mode != Mode.EditFromTariffSummary || discountEditor.hasOtherDiscounts) {
                view.showConfirm()
            } else {
                view.hideDialog()
            }
        } else {
            // Reached only if no original discount was given, which is the case for screens opened
            // to add a discount.
            Checks.fail("should be not possible to delete empty")
        }
    }

    /**
     * The flag that is checked depends on the tariff type: household tariffs use their own flag
     * and all others use the commercial flag. Targets other than the two total-price ones,
     * including null, are always allowed. For example, a commercial tariff with the flag off and
     * FirstTotalPrice gives false.
     */
    private fun isAppliedToAllowed(type: AppliedTo?): Boolean =
        (if (tariffRepository.tariffType == TariffType.Household) {
            featureToggles.getBooleanValue(FeatureFlag.HemsTariffsHouseholdDiscountTotalPricePercentageFlag.key)
        } else {
            featureToggles.getBooleanValue(FeatureFlag.CommercialTariffFlag.key)
        }) || type !in listOf(AppliedTo.FirstTotalPrice, AppliedTo.SecondTotalPrice)

    /**
     * Recomputed on every read from currentState.mode, so it follows the state rather than the
     * fixed eventPrefix.
     */
    private val analyticsActionName: String
        get() = when (currentState.mode) {
            Mode.AddFirst, Mode.AddNext, Mode.AddFirstFromTariffSummary -> {
                "tariff_discount_add_action"
            }

            Mode.Edit, Mode.EditFromTariffSummary -> {
                "tariff_discount_edit_action"
            }
        }

    private fun updateFieldsFor(viewState: ViewState): Unit =
        with(viewState) {
            val type = selectedOptions.type
            val appliedTo = selectedOptions.appliedTo
            val months = selectedOptions.within
            // The type field is enabled only after a target is picked. A Currency type with no
            // unit from the provider shows an empty label.
            val enabled = appliedTo != null
            val typeString = when (type) {
                Type.Percentage -> resources.percentageLabel
                Type.Currency -> resources.unitProvider.unit
                    ?: ""

                null -> resources.selectLabel
            }
            view.setEnabledState(typeString, enabled)

            val context = resources.context
            val appliedToString = when (appliedTo) {
                AppliedTo.FirstTotalPrice, AppliedTo.SecondTotalPrice -> {
                    context.getString(R.string.tariffs_discount_deduction_type_total_price)
                }

                AppliedTo.WorkingPrice -> context.getString(R.string.tariffs_working_price_screen_title)
                null -> resources.selectLabel
            }
            view.showAppliedToLabel(appliedToString)

            // The within value is passed as it is, including null, and the formatting of "no
            // period" is left to resources.
            view.showSubtitle(resources.formatMonths(months))

            val value = discountValue
            // Without both a type and a target, the unit, summary and value fields are not filled.
            // Instead navigateBack2 runs and the method stops.
            if (type == null || appliedTo == null) {
                view.navigateBack2()
                return
            }
            // A working price in currency shows the editor unit over the resources unit label: for
            // example, "EUR" and "kWh" give "EUR/kWh". Percentage shows "%", and any other case
            // shows the editor unit or an empty string.
            val unit = when {
                appliedTo == AppliedTo.WorkingPrice && type == Type.Currency -> {
                    String.format(Locale.getDefault(), "%s/%s", discountEditor.unit ?: "", resources.unitLabel)
                }

                type == Type.Percentage -> "%"
                type == Type.Currency -> discountEditor.unit ?: ""
                else -> discountEditor.unit ?: ""
            }
            view.showDiscard()

            view.showType(type)
            view.showSummaryItem(type, appliedTo, unit)
            // percentages use two decimals, amounts keep between two and four
            val formatted = value?.let {
                // HALF_EVEN rounds the exact decimal, so 12.345 becomes 12.34 and 12.355 becomes
                // 12.36.
                if (type == Type.Percentage) {
                    it.setScale(2, RoundingMode.HALF_EVEN).toPlainString()
                } else {
                    // A zero value is replaced by a plain 0 with scale 0 before the scale bounds
                    // are applied, so 0.000 ends up as 0.00.
                    var decimal = if (it.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        it.stripTrailingZeros()
                    }
                    // Examples: 1.23456 rounds to 1.2346. 5 becomes 5.00. 2.500 strips to 2.5 and
                    // pads to 2.50. 500 strips to 5E+2 with scale -2, is padded to 500.00, and
                    // toPlainString prints it without an exponent.
                    if (decimal.scale() > 4) {
                        decimal = decimal.setScale(4, RoundingMode.HALF_EVEN)
                    } else if (decimal.scale() < 2) {
                        decimal = decimal.setScale(2, RoundingMode.HALF_EVEN)
                    }
                    decimal.toPlainString()
                }
            }
            // A missing value shows an empty field rather than a zero.
            view.showName(formatted ?: "")
        }

    /**
     * Returns the live state object itself; later changes replace currentState rather than
     * changing the returned object.
     */
    override fun saveState(): Parcelable {
        return currentState
    }
}
