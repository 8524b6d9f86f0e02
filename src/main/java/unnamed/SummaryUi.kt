package unnamed

import androidx.annotation.StringRes

/**
 * The mode-dependent part of the dynamic price summary screen that DynamicPriceSummaryPresenter
 * drives besides its view: the toolbar (title, whether it can be closed), the resolution label, the
 * save state and what happens once the price was saved. Built per screen mode from the fragment
 * (ViewModeProviderFactory(holder, view, mode) in TariffDynamicPriceSummaryFragment, the summaryUiProvider
 * of DynamicPriceSummaryPresenterProvider).
 */
interface SummaryUi {
    /** Whether the toolbar shows the close button (CloseButtonMode.CLOSE) or none. */
    fun isCloseable(): Boolean

    /** The toolbar title, a string resource. */
    @StringRes
    fun toolbarTitle(): Int

    /** Shows the time resolution label; empty when no resolution is chosen. */
    fun showResolution(label: String)

    /** The save state after a change of price or resolution. */
    fun updateSaveState(hasChanges: Boolean, isValidForm: Boolean)

    /** Whether the edited price or resolution differs from the stored dynamic price. */
    fun onChangesChecked(hasChanges: Boolean)

    /** The dynamic price was written back to the tariff. */
    fun onSaved()

    /** setVisible has filled the screen. */
    fun onSetupFinished()
}
