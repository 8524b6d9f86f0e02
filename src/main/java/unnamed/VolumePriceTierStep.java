/*
 * Drives one step of entering tiered volume prices, with mode choosing between two behaviours in
 * every method. Mode 0 sets the tariff's working price type to tier-based and adds the price from
 * the view state with no volume start. Mode 1 adds the price together with its volume start, and
 * on a state change clears all tiered prices of the edited tariff. Validation goes through the
 * delegate built in the constructor, and saving goes through the callback.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices;

import java.math.BigDecimal;

import kotlin.collections.EmptyList;

public abstract class VolumePriceTierStep extends BasePresenter2 {
    /**
     * Read in every method; the delegate's concrete class follows from it, and the casts below
     * depend on that pairing.
     */
    public final int mode;
    public final TariffVolumePriceListener delegate;
    /**
     * Receives the price to add when a step is saved.
     */
    public final VolumePriceEditor callback;

    public VolumePriceTierStep(VolumePriceEditor volumePriceEditor, TariffEditor tariffEditor, VolumePriceView volumePriceView, int i) {
        super(tariffEditor, volumePriceView);
        this.mode = i;
        // Null checks that run only after super() has already been handed both values.
        tariffEditor.getClass();
        volumePriceView.getClass();
        // Mode 1 gets a VolumePriceValidator and mode 0 a TariffVolumePriceValidator.
        switch (i) {
            case 1:
                this.delegate = new VolumePriceValidator(volumePriceView, 1);
                this.callback = volumePriceEditor;
                break;
            default:
                this.delegate = new TariffVolumePriceValidator(volumePriceView, 0);
                this.callback = volumePriceEditor;
                break;
        }
    }

    @Override
    public final void applyState(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        // Both modes null-check the state and hand it to their validator's apply.
        switch (this.mode) {
            case 0:
                tariffEditVolumePriceScreen$ViewState.getClass();
                ((TariffVolumePriceValidator) this.delegate).apply(tariffEditVolumePriceScreen$ViewState);
                break;
            default:
                tariffEditVolumePriceScreen$ViewState.getClass();
                ((VolumePriceValidator) this.delegate).apply(tariffEditVolumePriceScreen$ViewState);
                break;
        }
    }

    @Override
    public final boolean handleNext(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        switch (this.mode) {
            case 0:
                tariffEditVolumePriceScreen$ViewState.getClass();
                // Mode 0: a valid state is saved and true is returned; an invalid one returns
                // false only when a price is set, e.g. no price returns true without saving.
                boolean zIsValid = isConfirmEnabled(tariffEditVolumePriceScreen$ViewState);
                boolean z = true;
                if (!zIsValid && tariffEditVolumePriceScreen$ViewState.price != null) {
                    z = false;
                }
                if (zIsValid) {
                    onSaveClicked(tariffEditVolumePriceScreen$ViewState);
                }
                return z;
            default:
                tariffEditVolumePriceScreen$ViewState.getClass();
                // Mode 1 counts the input as complete when both price and volume start are set;
                // false comes back only for complete input the validator rejects, and saving
                // happens whenever canApply holds.
                boolean z2 = tariffEditVolumePriceScreen$ViewState.price != null && tariffEditVolumePriceScreen$ViewState.volumeStart != null;
                boolean zCanApply = ((VolumePriceValidator) this.delegate).canApply(tariffEditVolumePriceScreen$ViewState);
                boolean z3 = true;
                if (!zCanApply && z2) {
                    z3 = false;
                }
                if (zCanApply) {
                    onSaveClicked(tariffEditVolumePriceScreen$ViewState);
                }
                return z3;
        }
    }

    @Override
    public void onStateChanged(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        switch (this.mode) {
            case 1:
                tariffEditVolumePriceScreen$ViewState.getClass();
                // Clear all tiered prices and publish the updated tariff
                EmptyList emptyList = EmptyList.INSTANCE;
                // The new tariff is stored in the editor before it is published, so anything
                // reading tariffEditor.tariff on the update already sees the emptied tiers; the
                // view is refreshed last.
                TariffEditor tariffEditor = this.tariffEditor;
                tariffEditor.getClass();
                emptyList.getClass();
                Tariff currentTariff = tariffEditor.tariff;
                currentTariff.getClass();
                Tariff tariff = tariffEditor.tariff = Tariff.copyWith(currentTariff, null, null, null, null, null, false, null, null, null, null,
                        new TieredPrices(emptyList), 8191);
                tariffEditor.tariffUpdates.publish(tariff);
                this.view.refresh();
                break;
            default:
                // Mode 0 keeps the superclass behaviour.
                super.onStateChanged(tariffEditVolumePriceScreen$ViewState);
                break;
        }
    }

    @Override
    public final boolean isConfirmEnabled(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        switch (this.mode) {
            case 0:
                tariffEditVolumePriceScreen$ViewState.getClass();
                ((TariffVolumePriceValidator) this.delegate).getClass();
                // Mode 0 relies on the priceIsLegal flag already held in the view state.
                return tariffEditVolumePriceScreen$ViewState.priceIsLegal;
            default:
                // Mode 1 defers to the validator, the same check handleNext uses.
                return ((VolumePriceValidator) this.delegate).canApply(tariffEditVolumePriceScreen$ViewState);
        }
    }

    @Override
    public final void onSaveClicked(TariffEditVolumePriceScreen.ViewState tariffEditVolumePriceScreen$ViewState) {
        switch (this.mode) {
            case 0:
                tariffEditVolumePriceScreen$ViewState.getClass();
                AnalyticsTracker.trackNamed("tariff_tiered_price_add_first_action", "next_clicked");
                // The price type is switched even when no price is set.
                this.tariffEditor.setWorkingPriceType(TariffWorkingPriceType.TIER_BASED);
                BigDecimal bigDecimal = tariffEditVolumePriceScreen$ViewState.price;
                if (bigDecimal != null) {
                    // In mode 0 the price is added with a null volume start.
                    this.callback.addVolumePrice(bigDecimal, null);
                    break;
                }
                break;
            default:
                tariffEditVolumePriceScreen$ViewState.getClass();
                AnalyticsTracker.trackNamed("tariff_tiered_price_add_second_action", "next_clicked");
                BigDecimal bigDecimal2 = tariffEditVolumePriceScreen$ViewState.price;
                if (bigDecimal2 != null) {
                    // The volume start is taken from the state as is and may be null.
                    this.callback.addVolumePrice(bigDecimal2, tariffEditVolumePriceScreen$ViewState.volumeStart);
                    break;
                }
                break;
        }
    }

    @Override
    public final void showMessage(String str) {
        // Both modes do the same thing: reject a null message and pass it to the view.
        switch (this.mode) {
            case 0:
                str.getClass();
                this.view.showMessage(str);
                break;
            default:
                str.getClass();
                this.view.showMessage(str);
                break;
        }
    }
}
