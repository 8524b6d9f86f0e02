/*
 * Drives the base price summary step of tariff editing. The next action tracks an analytics event
 * and opens the price screen that matches the editor's working price type. Saving replaces the
 * tariff's base price list with an empty one, stores it in the shared editor and notifies the
 * editor's listener. Back shows loading. The view and the editor are also handed to the base
 * presenter.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.EditVolumePriceScreenStartedFrom;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TariffBasePrice;

import kotlin.collections.EmptyList;

public final class TariffBasePriceSummaryPresenter extends BasePriceEditPresenter {
    public final TariffPriceView view;
    public final TariffEditor tariffStore;

    public TariffBasePriceSummaryPresenter(EditVolumePriceScreenStartedFrom startedFrom, TariffPriceView view, TariffEditor tariffStore, Context context, FeatureFlagManager featureFlagManager) {
        super(startedFrom, view, tariffStore, context, featureFlagManager);
        // Each getClass call throws NullPointerException on a null argument. That happens after
        // super has already run with the same arguments.
        startedFrom.getClass();
        view.getClass();
        tariffStore.getClass();
        context.getClass();
        featureFlagManager.getClass();
        this.view = view;
        this.tariffStore = tariffStore;
    }

    @Override
    public final void onNextClicked() {
        AnalyticsTracker.trackEvent("tariff_base_price_summary_action", "next_clicked");
        TariffWorkingPriceType priceType = this.tariffStore.getWorkingPriceType();
        // A null price type skips navigation and reaches ErrorReporter.fail with "Required value
        // was null.".
        if (priceType != null) {
            String id = this.tariffStore.tariff.getId();
            TariffPriceView tariffPriceView = this.view;
            tariffPriceView.getClass();
            // Each of the four known types opens its own screen for the tariff id and returns. Any
            // other value goes to ErrorReporter.unhandledCase.
            switch (priceType) {
                case STATIC:
                    tariffPriceView.showStaticPrice(id);
                    return;
                case TIME_BASED:
                    tariffPriceView.showTimeBasedPrice(id);
                    return;
                case TIER_BASED:
                    tariffPriceView.showTierBasedPrice(id);
                    return;
                case DYNAMIC:
                    tariffPriceView.showDynamicPrice(id);
                    return;
                default:
                    ErrorReporter.unhandledCase();
                    return;
            }
        }
        ErrorReporter.fail("Required value was null.");
    }

    @Override
    public final void saveTariff() {
        EmptyList emptyPrices = EmptyList.INSTANCE;
        TariffEditor tariffEditor = this.tariffStore;
        tariffEditor.getClass();
        emptyPrices.getClass();
        Tariff tariff = tariffEditor.tariff;
        tariff.getClass();
        TariffBasePrice basePrice = tariff.getBasePrice();
        // Copies the tariff with a new base price whose list is empty, leaving the other arguments
        // to the copy defaults through the masks 2 and 12287.
        Tariff updatedTariff = Tariff.copy$default(tariff, null, null, null, null, null, false, null, null, null, TariffBasePrice.copy$default(basePrice, emptyPrices, null, 2), null, 12287);
        // Stores the copy before notifying, so the listener runs while the editor already holds
        // the updated tariff.
        tariffEditor.tariff = updatedTariff;
        tariffEditor.listener.onTariffChanged(updatedTariff);
        this.view.clearFields();
    }

    @Override
    public final void onBackPressed() {
        // Back only calls showLoading on the view.
        this.view.showLoading();
    }
}
