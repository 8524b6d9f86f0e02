/*
 * Presents the edit screen for one level of a tariff's time-based price. Save-button state and
 * view updates go through a PriceInputDelegate, change detection goes through priceEditor, and
 * tariff reads and writes go through the tariffEditor inherited from BasePresenter2. A view
 * state's id maps to a TariffScheduleLevel. Saving puts the entered price for that level into a
 * new map, and a confirmed delete drops the level from both the prices and the schedule. Button
 * and dialog events are reported to AnalyticsTracker.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class TimeBasedPricePresenter extends BasePresenter2 {

    public final PriceInputDelegate presenter;
    public final MultiAdapter2 priceEditor;

    public TimeBasedPricePresenter(MultiAdapter2 priceEditor, TariffEditor editor, VolumePriceView view) {
        super(editor, view);
        // These calls are only null checks; the superclass has already received both arguments.
        editor.getClass();
        view.getClass();
        this.presenter = new PriceInputDelegate(view, 0);
        this.priceEditor = priceEditor;
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState viewState) {
        return this.presenter.canSave(viewState);
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        this.presenter.onStateUpdated(viewState);
    }

    /**
     * Index 0 hides the empty state, and any other index shows the save action.
     */
    @Override
    public final void onIndexChanged(int i) {
        if (i == 0) {
            this.view.hideEmpty();
        } else {
            this.view.showSave();
        }
    }

    /**
     * A state that already has a price is returned as it is, so entered input is not replaced.
     * Otherwise the level's current price is copied in, or null when that level has no price.
     */
    @Override
    public final TariffEditVolumePriceScreen.ViewState fillPrice(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        if (viewState.price != null) {
            return viewState;
        }
        return TariffEditVolumePriceScreen.ViewState.copy(viewState, (BigDecimal) this.tariffEditor.currentTimeBasedPrice().getLevelPrices().get(TariffScheduleLevel.getTariff(viewState.id)), false, null, null, null, false, null, 254);
    }

    @Override
    public final void onStateChanged(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        BigDecimal initialTariffPrice = viewState.price;
        // A missing level price counts as zero. For example, a state price of 0.25 for a level
        // without a price is compared against 0.
        BigDecimal currentPrice = (BigDecimal) this.tariffEditor.currentTimeBasedPrice().getLevelPrices().get(TariffScheduleLevel.getTariff(viewState.id));
        if (currentPrice == null) {
            currentPrice = BigDecimal.ZERO;
        }
        currentPrice.getClass();
        this.priceEditor.notifyIfChanged(initialTariffPrice, currentPrice, null, null);
    }

    @Override
    public final void onDeleteConfirmed(int i) {
        // The event is tracked before the level check, so an index with no level is still
        // reported.
        AnalyticsTracker.trackNamed("tariff_time_based_price_edit_action", "delete_dialog_confirm");
        TariffScheduleLevel tariff = TariffScheduleLevel.getTariff(i);
        if (tariff != null) {
            TariffEditor tariffEditor = this.tariffEditor;
            Tariff tariff2 = tariffEditor.tariff;
            tariff2.getClass();
            WorkingPrice workingPrice = tariff2.getWorkingPrice();
            workingPrice.getClass();
            // The working price must be a TimeBasedPrice; anything else throws ClassCastException.
            TimeBasedPrice timeBasedPrice = (TimeBasedPrice) workingPrice;
            LinkedHashMap pricesForLevel = timeBasedPrice.pricesForLevel(tariff);
            Schedule removeLevel = timeBasedPrice.removeLevel(tariff);
            Tariff tariff3 = tariffEditor.tariff;
            tariff3.getClass();
            // Unlike saving, deleting assigns the copied tariff directly and notifies the listener
            // itself instead of going through updateTariff.
            Tariff tariff4 = Tariff.copy(tariff3, null, null, null, null, null, false, null, null, null, null, new TimeBasedPrice(pricesForLevel, removeLevel), 8191);
            tariffEditor.tariff = tariff4;
            tariffEditor.listener.onTariffChanged(tariff4);
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onDeleteCancelled() {
        AnalyticsTracker.trackNamed("tariff_time_based_price_edit_action", "delete_dialog_cancel");
    }

    @Override
    public final void onDeleteClicked() {
        AnalyticsTracker.trackNamed("tariff_time_based_price_edit_action", "delete_clicked");
    }

    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState viewState) {
        viewState.getClass();
        AnalyticsTracker.trackNamed("tariff_time_based_price_edit_action", "save_clicked");
        BigDecimal bigDecimal = viewState.price;
        // Saving does nothing when no price was entered or when the id maps to no level.
        if (bigDecimal != null) {
            TariffScheduleLevel tariff = TariffScheduleLevel.getTariff(viewState.id);
            if (tariff != null) {
                TariffEditor tariffEditor = this.tariffEditor;
                Tariff tariff2 = tariffEditor.tariff;
                tariff2.getClass();
                WorkingPrice workingPrice = tariff2.getWorkingPrice();
                workingPrice.getClass();
                TimeBasedPrice timeBasedPrice = (TimeBasedPrice) workingPrice;
                // plus returns a new map in which the level gets the entered price, replacing any
                // earlier one; the existing level prices map is left unchanged.
                Map updatedPrices = kotlin.collections.MapsKt.plus(timeBasedPrice.getLevelPrices(), new Pair(tariff, bigDecimal));
                // updateTariff applies the change built from the current time-based price and the
                // new map.
                tariffEditor.updateTariff(new DispatchingFunction14(7, timeBasedPrice, updatedPrices));
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void showMessage(String message) {
        message.getClass();
        this.view.showMessage8(message);
    }
}
