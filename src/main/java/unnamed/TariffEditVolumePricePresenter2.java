/*
 * Presenter for editing one volume-price tier of a tariff. It fills an empty view state from the
 * tariff editor's tier at viewState.id, and delegates confirm enablement and applying to a
 * TariffVolumePriceValidator. It hands edited and stored values to the router on each state
 * change, and forwards save and delete to the VolumePriceEditor callback. Delete and save
 * interactions are logged to analytics under tariff_base_price_edit_action. tariffEditor and view
 * come from BasePresenter2.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TariffEditVolumePricePresenter2 extends BasePresenter2 {
    /**
     * Built over the same view passed to the base class, with an extra argument of 1.
     * isConfirmEnabled and applyState both delegate to it.
     */
    public final TariffVolumePriceValidator validator;
    public final VolumePriceEditor screenCallback;
    public final MultiAdapter2 router;

    public TariffEditVolumePricePresenter2(VolumePriceEditor volumePriceEditor, MultiAdapter2 router, TariffEditor tariffEditor, VolumePriceView volumePriceView) {
        super(tariffEditor, volumePriceView);
        // These getClass calls throw NullPointerException for a null editor or view.
        // volumePriceEditor and router are stored as given.
        tariffEditor.getClass();
        volumePriceView.getClass();
        this.validator = new TariffVolumePriceValidator(volumePriceView, 1);
        this.screenCallback = volumePriceEditor;
        this.router = router;
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState viewState) {
        return this.validator.canApply(viewState);
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        this.validator.apply(viewState);
    }

    @Override
    public final void onIndexChanged(int i) {
        // Any index change only shows the save action, and the new index is not read.
        this.view.showSave();
    }

    @Override
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        // Filling happens only when both price and volumeStart are null, so values already in the
        // state are never overwritten. For example, a state with a price and a null volumeStart is
        // returned unchanged.
        if (viewState.price != null || viewState.volumeStart != null) {
            return viewState;
        }
        // viewState.id is used as a list index. It must lie within the bounds of getVolumePrices,
        // or get throws IndexOutOfBoundsException.
        int index = viewState.id;
        VolumePrice volumePrice = (VolumePrice) this.tariffEditor.getVolumePrices().get(index);
        int volumeStart = volumePrice.getVolumeStart();
        BigDecimal bigDecimal = volumePrice.getPrice();
        Integer volumeStartValue = Integer.valueOf(volumeStart);
        List volumePrices = this.tariffEditor.getVolumePrices();
        // Collects the other tiers by volume start, dropping every tier that shares the current
        // start, including the current one. For example, starts [0, 100, 100, 500] at index 1 give
        // otherVolumeStarts [0, 500].
        ArrayList otherPrices = new ArrayList();
        for (Object obj : volumePrices) {
            if (((VolumePrice) obj).getVolumeStart() != volumeStart) {
                otherPrices.add(obj);
            }
        }
        ArrayList otherVolumeStarts = new ArrayList(CollectionUtils.collectionSizeOrDefault(otherPrices, 10));
        for (Object obj : otherPrices) {
            otherVolumeStarts.add(Integer.valueOf(((VolumePrice) obj).getVolumeStart()));
        }
        // Returns a copy that takes the price, the volume start and the other tiers' starts from
        // the editor.
        return TariffEditVolumePriceScreen.ViewState.copy(viewState, bigDecimal, false, null, volumeStartValue, otherVolumeStarts, false, null, 230);
    }

    @Override
    public final void onStateChanged(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        // Gives the router the edited price and volume start together with the stored tier's price
        // and volume start at viewState.id. The index has the same bounds rule as in fillPrice.
        BigDecimal bigDecimal = viewState.price;
        TariffEditor tariffEditor = this.tariffEditor;
        List volumePrices = tariffEditor.getVolumePrices();
        int index = viewState.id;
        BigDecimal originalPrice = ((VolumePrice) volumePrices.get(index)).getPrice();
        Integer num = viewState.volumeStart;
        this.router.notifyIfChanged(bigDecimal, originalPrice, num, Integer.valueOf(((VolumePrice) tariffEditor.getVolumePrices().get(index)).getVolumeStart()));
    }

    @Override
    public final void onDeleteConfirmed(int i) {
        // Confirming a delete logs the event and then removes tier i through the callback. Cancel
        // and click only log.
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "delete_dialog_confirm");
        this.screenCallback.removeVolumePrice(i);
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
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        AnalyticsTracker.trackNamed("tariff_base_price_edit_action", "save_clicked");
        this.screenCallback.updateVolumePrice(viewState.id, viewState.price, viewState.volumeStart);
    }

    @Override
    public final void showMessage(String str) {
        // A null message throws NullPointerException before it reaches the view.
        str.getClass();
        this.view.showError(str);
    }
}
