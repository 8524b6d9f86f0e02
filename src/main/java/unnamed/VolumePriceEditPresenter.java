/*
 * Presenter for editing one volume price of a tariff. It fills a missing price from the stored
 * volume price at the view state's id and reports each price edit to a save listener. Saves and
 * deletions go to a delete listener, and each dialog action is logged under one analytics event
 * name. Whether saving is allowed, and how a state is applied, are left to a StateHandler built
 * over the same view.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

import java.math.BigDecimal;

public abstract class VolumePriceEditPresenter extends BasePresenter2 {
    public final MultiAdapter2 saveListener;
    public final VolumePriceEditor deleteListener;
    public final StateHandler stateHandler;

    public VolumePriceEditPresenter(VolumePriceEditor deleteListener, MultiAdapter2 saveListener, TariffEditor tariffEditor, VolumePriceView view) {
        super(tariffEditor, view);
        // The null checks on the editor and the view run only after the superclass constructor has
        // already received both.
        tariffEditor.getClass();
        view.getClass();
        // The handler gets the same view the presenter was built with, plus 0.
        this.stateHandler = new StateHandler(view, 0);
        this.deleteListener = deleteListener;
        this.saveListener = saveListener;
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState state) {
        return this.stateHandler.canSave(state);
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState state) {
        state.getClass();
        this.stateHandler.applyState(state);
    }

    @Override
    public final void onIndexChanged(int position) {
        VolumePriceView view = this.view;
        // Position 0 navigates back only when the tariff holds more than one volume price. Every
        // other case, including position 0 with a single price, shows loading.
        if (position == 0 && this.tariffEditor.getVolumePrices().size() > 1) {
            view.navigateBack6();
        } else {
            view.showLoading5();
        }
    }

    @Override
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState state) {
        state.getClass();
        // An existing price is kept. Otherwise the stored price at index state.id is copied in,
        // and the mask 254 (all bits but bit 0) keeps every other field from state. state.id must
        // be a valid list index, or get throws.
        return state.price != null ? state : TariffEditVolumePriceScreen.ViewState.copy(state, ((VolumePrice) this.tariffEditor.getVolumePrices().get(state.id)).getPrice(), false, null, null, null, false, null, 254);
    }

    @Override
    public final void onStateChanged(TariffEditVolumePriceScreen.ViewState state) {
        state.getClass();
        BigDecimal price = state.price;
        // Both the edited price and the stored price at the same id go to the save listener, which
        // decides whether they differ.
        BigDecimal price2 = ((VolumePrice) this.tariffEditor.getVolumePrices().get(state.id)).getPrice();
        this.saveListener.notifyIfChanged(price, price2, null, null);
    }

    @Override
    public final void onDeleteConfirmed(int position) {
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "delete_dialog_confirm");
        // The position goes to the delete listener unchanged.
        this.deleteListener.removeVolumePrice(position);
    }

    @Override
    public final void onDeleteCancelled() {
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "delete_dialog_cancel");
    }

    @Override
    public final void onDeleteClicked() {
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "delete_clicked");
    }

    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState state) {
        state.getClass();
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "save_clicked");
        // Saves the edited price under the state's id. The third argument is always null.
        this.deleteListener.updateVolumePrice(state.id, state.price, null);
    }

    @Override
    public final void showMessage(String message) {
        message.getClass();
        // A null message throws before it reaches the view's error display.
        this.view.showError(message);
    }
}
