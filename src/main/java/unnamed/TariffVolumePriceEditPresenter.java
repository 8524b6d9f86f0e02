/*
 * Presenter for editing one tiered volume price of a tariff. The original tiers come from
 * tariffEditor's volume price list, indexed by the view state's id. fillPrice seeds an empty state
 * from the stored tier once, onStateChanged hands current and original values to priceDialog, and
 * the confirm state is left to a validator. Save and delete are forwarded to the
 * VolumePriceEditor, and each user action is logged to analytics first.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TariffVolumePriceEditPresenter extends BasePresenter2 {

    /**
     * Validator that decides whether confirming is allowed and binds the state to the view it was
     * built with.
     */
    public final TariffVolumePriceValidator stateBinder;

    public final VolumePriceEditor listener;

    public final MultiAdapter2 priceDialog;

    public TariffVolumePriceEditPresenter(VolumePriceEditor listener, MultiAdapter2 priceDialog, TariffEditor tariffEditor, VolumePriceView view) {
        super(tariffEditor, view);
        this.listener = listener;
        this.priceDialog = priceDialog;
        this.stateBinder = new TariffVolumePriceValidator(view, 1);
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState state) {
        return this.stateBinder.canApply(state);
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState state) {
        TariffVolumePriceValidator stateBinder = this.stateBinder;
        stateBinder.bind(state);
    }

    @Override
    public final void onIndexChanged(int index) {
        // Any index change shows save, whatever the new index is.
        this.view.showSave();
    }

    @Override
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState state) {
        Integer volumeStartValue;
        // If either field is already set, the state counts as seeded and is returned unchanged, so
        // later calls don't overwrite the user's input.
        if (state.price != null || state.volumeStart != null) {
            return state;
        }
        TariffEditor tariffEditor = this.tariffEditor;
        // state.id is a list index; an id outside the list throws IndexOutOfBoundsException.
        VolumePrice priceData = (VolumePrice) tariffEditor.getVolumePrices2().get(state.id);
        int volumeStart = priceData.getVolumeStart();
        BigDecimal _price = priceData.getPrice();
        volumeStartValue = volumeStart;
        Iterable prices = tariffEditor.getVolumePrices2();
        ArrayList otherPrices = new ArrayList<>();
        for (Object element : prices) {
            // Drops every tier with the same start, duplicates included. For example, starts 0,
            // 100 and 250 while editing 100 leave 0 and 250.
            if (((VolumePrice) element).getVolumeStart() != volumeStart) {
                otherPrices.add(element);
            }
        }
        ArrayList otherVolumeStarts = new ArrayList<>(CollectionUtils.sizeOrDefault(otherPrices, 10));
        Iterator iterator = otherPrices.iterator();
        while (iterator.hasNext()) {
            otherVolumeStarts.add(Integer.valueOf(((VolumePrice) iterator.next()).getVolumeStart()));
        }
        // The copy carries the stored price, the stored start and the starts of the other tiers;
        // the remaining copy arguments are passed as shown.
        return TariffEditVolumePriceScreen.ViewState.copy(state, _price, false, null, volumeStartValue, otherVolumeStarts, false, null, 230);
    }

    @Override
    public final void onStateChanged(TariffEditVolumePriceScreen.ViewState state) {
        BigDecimal currentPrice = state.price;
        TariffEditor tariffEditor = this.tariffEditor;
        List<VolumePrice> prices = tariffEditor.getVolumePrices2();
        int id = state.id;
        // Originals are read by the same index that fillPrice uses, so the comparison is against
        // the stored tier.
        BigDecimal originalPrice = prices.get(id).getPrice();
        Integer currentVolumeStart = state.volumeStart;
        Integer originalVolumeStart = ((VolumePrice) tariffEditor.getVolumePrices2().get(id)).getVolumeStart();
        // The argument order is current price, original price, current start, original start.
        this.priceDialog.notifyIfChanged(currentPrice, originalPrice, currentVolumeStart, originalVolumeStart);
    }

    @Override
    public final void onDeleteConfirmed(int tariffId) {
        // The event is tracked before the delete is forwarded, so it is logged even if deletePrice
        // throws.
        AnalyticsTracker.trackNamed("tariff_tiered_price_edit_action", "delete_dialog_confirm");
        this.listener.deletePrice(tariffId);
    }

    @Override
    public final void onDeleteCancelled() {
        AnalyticsTracker.trackNamed("tariff_tiered_price_edit_action", "delete_dialog_cancel");
    }

    @Override
    public final void onDeleteClicked() {
        AnalyticsTracker.trackNamed("tariff_tiered_price_edit_action", "delete_clicked");
    }

    /**
     * price and volumeStart are forwarded as they are, including null. Whether save is allowed is
     * decided in isConfirmEnabled through the validator.
     */
    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState state) {
        AnalyticsTracker.trackNamed("tariff_tiered_price_edit_action", "save_clicked");
        int id = state.id;
        BigDecimal price = state.price;
        Integer volumeStart = state.volumeStart;
        this.listener.savePrice(id, price, volumeStart);
    }

    @Override
    public final void showMessage(String message) {
        // Messages go to the view's showMessage8.
        this.view.showMessage8(message);
    }
}
