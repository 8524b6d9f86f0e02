/*
 * Presenter for adding a volume-based tariff price. Confirm checks and state updates are handed to
 * a VolumePriceValidator built over the same view. fillPrice copies the volume starts of the
 * editor's existing prices into the view state. Saving sends the entered price and volume start to
 * VolumePriceEditor. Error messages go to the base class's controller, and the tariff editor is
 * read through the base class as well.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.VolumePrice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class TariffVolumePriceEditor2 extends BasePresenter2 {
    public final VolumePriceEditor onSave;
    public final VolumePriceValidator stateReducer;

    public TariffVolumePriceEditor2(VolumePriceEditor volumePriceEditor, TariffEditor tariffEditor, VolumePriceView volumePriceEditorView) {
        super(tariffEditor, volumePriceEditorView);
        // The validator wraps the same view, and isConfirmEnabled and applyState simply delegate to it.
        this.stateReducer = new VolumePriceValidator(volumePriceEditorView, 1);
        this.onSave = volumePriceEditor;
    }

    @Override // unnamed.BasePresenter2
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        return this.stateReducer.canApply(tariffEditVolumePriceScreen$ViewState);
    }

    @Override // unnamed.BasePresenter2
    public final void applyState(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        tariffEditVolumePriceScreen$ViewState.getClass();
        this.stateReducer.apply(tariffEditVolumePriceScreen$ViewState);
    }

    @Override // unnamed.BasePresenter2
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        Iterable prices = (Iterable) this.tariffEditor.getVolumePrices();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(prices, 10));
        Iterator it = prices.iterator();
        while (it.hasNext()) {
            // Only each price's volume start is kept, in the editor's iteration order. An editor
            // with no prices yields an empty list.
            arrayList.add(Integer.valueOf(((VolumePrice) it.next()).getVolumeStart()));
        }
        // Returns a copy of the given state with the collected volume starts as its list argument.
        // The input state itself is not modified.
        return TariffEditVolumePriceScreen.ViewState.copy(tariffEditVolumePriceScreen$ViewState, null, false, null, null, arrayList, false, null, 239);
    }

    @Override // unnamed.BasePresenter2
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        tariffEditVolumePriceScreen$ViewState.getClass();
        BigDecimal bigDecimal = tariffEditVolumePriceScreen$ViewState.price;
        // A state with no price entered is ignored, so neither the analytics event nor the save
        // happens.
        if (bigDecimal != null) {
            // The event is tracked before addVolumePrice runs, so it is logged even if the save
            // call throws.
            AnalyticsTracker.trackNamed("tariff_base_price_add_action", "save_clicked");
            this.onSave.addVolumePrice(bigDecimal, tariffEditVolumePriceScreen$ViewState.volumeStart);
        }
    }

    @Override // unnamed.BasePresenter2
    public final void showMessage(String message) {
        // A null message throws NullPointerException here and never reaches the controller.
        message.getClass();
        this.controller.showError(message);
    }
}
