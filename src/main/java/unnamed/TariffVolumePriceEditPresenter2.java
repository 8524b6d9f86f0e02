/*
 * Presenter that adds a price level to a time-based tariff. Screen state flows in through
 * updateState to the validator, isSaveEnabled reads the legality flag, and descriptions are
 * forwarded to the view. onSaveClicked stores the entered price under the next schedule level,
 * rebuilds the tariff on the shared editor and notifies the editor's listener.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TariffVolumePriceEditPresenter2 extends TariffEditBase {
    /**
     * Here it only receives state updates. isSaveEnabled null-checks it but decides from the view
     * state alone.
     */
    public final TariffVolumePriceValidator levelSelector;

    public TariffVolumePriceEditPresenter2(TariffEditor tariffEditor, TariffVolumePriceScreenView tariffVolumePriceScreenView) {
        super(tariffEditor, tariffVolumePriceScreenView);
        tariffEditor.getClass();
        tariffVolumePriceScreenView.getClass();
        this.levelSelector = new TariffVolumePriceValidator(tariffVolumePriceScreenView, 0);
    }

    @Override
    public final boolean isSaveEnabled(TariffEditVolumePriceScreen.ViewState tariffEditViewState) {
        this.levelSelector.getClass();
        return tariffEditViewState.priceIsLegal;
    }

    @Override
    public final void onDescriptionChanged(String str) {
        str.getClass();
        this.view.showMessage8(str);
    }

    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState tariffEditViewState) {
        tariffEditViewState.getClass();
        // The analytics event is sent before the price check, so it fires even when no price has
        // been entered.
        AnalyticsTracker.trackNamed("tariff_time_based_price_add_action", "save_clicked");
        BigDecimal bigDecimal = tariffEditViewState.price;
        // With no price entered, the tariff stays unchanged.
        if (bigDecimal != null) {
            TariffEditor tariffEditor = this.editor;
            tariffEditor.getClass();
            Tariff tariff = tariffEditor.tariff;
            tariff.getClass();
            WorkingPrice workingPrice = tariff.getWorkingPrice();
            workingPrice.getClass();
            // A working price that is not a TimeBasedPrice fails here with ClassCastException.
            TimeBasedPrice timeBasedPrice = (TimeBasedPrice) workingPrice;
            // The level is chosen from the count of existing level prices, so a tariff with two
            // priced levels asks for getTariff(2). If that returns null, nothing is saved.
            TariffScheduleLevel level = TariffScheduleLevel.getTariff(timeBasedPrice.getLevelPrices().size());
            if (level != null) {
                // plus returns a new map and leaves the original unchanged. If the level is
                // already a key, its price is replaced rather than duplicated.
                Map levelPrices = MapsKt.plus(timeBasedPrice.getLevelPrices(), new Pair(level, bigDecimal));
                // The schedule is reduced to the levels that now have a price.
                Schedule filterByLevels = timeBasedPrice.filterByLevels(CollectionsKt.toList(levelPrices.keySet()));
                Tariff current = tariffEditor.tariff;
                current.getClass();
                // Builds the new tariff from the current one, with a TimeBasedPrice of the new
                // level map and schedule as its working price.
                Tariff copy = Tariff.copy(current, null, null, null, null, null, false, null, null, null, null, new TimeBasedPrice(levelPrices, filterByLevels), 8191);
                // The tariff is assigned before the listener runs, so a listener that reads the
                // editor sees the updated tariff.
                tariffEditor.tariff = copy;
                tariffEditor.listener.onTariffChanged(copy);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void updateState(TariffEditVolumePriceScreen.ViewState tariffEditViewState) {
        tariffEditViewState.getClass();
        this.levelSelector.updateState(tariffEditViewState);
    }
}
