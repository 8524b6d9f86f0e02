/*
 * Presenter for adding a volume price to a tariff. Confirm enablement and state application are
 * handled by a VolumePriceValidator. fillPrice copies the view state with the volume starts of the
 * tariff editor's existing volume prices. Saving logs an analytics event, then passes a non-null
 * price and its volume start to the VolumePriceEditor.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/** Defines a delegate to edit current volume price. */
public final class TariffVolumePriceEditor3 extends BasePresenter2 {
    public final VolumePriceValidator stateDelegate;
    public final VolumePriceEditor submitter;

    public TariffVolumePriceEditor3(VolumePriceEditor submitter, TariffEditor tariffEditor, VolumePriceView view) {
        super(tariffEditor, view);
        // isConfirmEnabled and applyState are forwarded unchanged to this validator, which is built from the
        // view and 1.
        stateDelegate = new VolumePriceValidator(view, 1);
        this.submitter = submitter;
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState state) {
        return stateDelegate.canApply(state);
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState state) {
        stateDelegate.apply(state);
    }

    @Override
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState state) {
        Iterable<VolumePrice> volumePrices = (Iterable<VolumePrice>) tariffEditor.getVolumePrices2();
        // The size helper only sets the list's initial capacity, falling back to 10; the contents
        // come from the loop below.
        ArrayList successful = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(volumePrices, 10));
        // Keeps the order of getVolumePrices2, so prices starting at 0, 100 and 500 give [0, 100,
        // 500]. With no prices the list is empty.
        for (Iterator deleteAll = volumePrices.iterator(); deleteAll.hasNext(); ) {
            successful.add(Integer.valueOf(((VolumePrice) deleteAll.next()).getVolumeStart()));
        }
        return TariffEditVolumePriceScreen.ViewState.copy(state, null, false, null, null, successful, false, null, 239);
    }

    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState state) {
        // The event is sent on every click, including when no price has been entered.
        AnalyticsTracker.trackNamed("tariff_tiered_price_add_action", "save_clicked");
        BigDecimal price = state.price;
        // A null price submits nothing, and the screen state is not changed here.
        if (price != null) {
            submitter.addVolumePrice(price, state.volumeStart);
        }
    }

    /**
     * Forwards the text unchanged to the view's showMessage8.
     */
    @Override
    public final void showMessage(String message) {
        view.showMessage8(message);
    }
}
