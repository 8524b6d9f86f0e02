package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;

/**
 * Base of the tariff price editors (TariffVolumePriceEditor, VolumePriceEditPresenter,
 * TariffVolumePriceEditPresenter, TariffVolumePriceEditor2/3, TimeBasedPricePresenter,
 * TariffEditVolumePricePresenter2): every one of them is built with the tariff editor it changes and
 * the price view it drives, and reads both from here.
 */
public abstract class BasePresenter2 {
    public final TariffEditor tariffEditor;
    public final VolumePriceView view;

    public BasePresenter2(TariffEditor tariffEditor, VolumePriceView view) {
        this.tariffEditor = tariffEditor;
        this.view = view;
    }

    /** Whether the entered state may be saved (drives the confirm button). */
    public abstract boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState state);

    /** Shows the state on the view. */
    public abstract void applyState(TariffEditVolumePriceScreen.ViewState state);

    /** The index of the edited entry is known; the add screens have nothing to update. */
    public void onIndexChanged(int index) {
    }

    /** Fills the state from the editor's stored entry; the add screens keep the state as it is. */
    public TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState state) {
        return state;
    }

    /** The state was edited; TariffVolumePriceEditor's mode 0 and the add screens do nothing more. */
    public void onStateChanged(TariffEditVolumePriceScreen.ViewState state) {
    }

    /** Delete dialog hooks of the edit screens; the add screens have no delete. */
    public void onDeleteConfirmed(int index) {
    }

    public void onDeleteCancelled() {
    }

    public void onDeleteClicked() {
    }

    public abstract void onSaveClicked(TariffEditVolumePriceScreen.ViewState state);

    /**
     * Saves when the state may be saved; leaving is refused only when a price was entered that
     * cannot be saved (TariffVolumePriceEditor overrides it with the same steps for each mode).
     */
    public boolean handleNext(TariffEditVolumePriceScreen.ViewState state) {
        boolean enabled = isConfirmEnabled(state);
        if (enabled) {
            onSaveClicked(state);
        }
        return enabled || state.price == null;
    }

    /** What follows a save: the add steps open their next screen, the edit screens reload the tariff. */
    public void navigateNext() {
    }

    public abstract void showMessage(String message);
}
