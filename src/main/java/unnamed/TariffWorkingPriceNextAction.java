/*
 * Handles Next on the tariff working price edit screen: it logs the click, stores the entered
 * price with the interactor, then routes to a discount step or to the next step. The route depends
 * on a feature flag chosen by tariff type, with Household and Heating each having their own flag.
 * A null type means no flag, so the flow goes to the next step.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen.ViewState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.math.BigDecimal;

public final class TariffWorkingPriceNextAction extends TariffWorkingPricePresenter {
    public final TariffType tariffType;
    public final FeatureFlagManager validator;

    public TariffWorkingPriceNextAction(
            TariffWorkingPriceView view,
            TariffPriceData interactor,
            TariffType tariffType,
            FeatureFlagManager validator) {
        super(view, interactor);
        this.tariffType = tariffType;
        this.validator = validator;
    }

    @Override
    public final void onNextClicked(ViewState state, String tariffId) {
        state.getClass();
        AnalyticsTracker.trackNamed(
                "tariff_static_price_add_action", "next_clicked");
        
        BigDecimal price = state.getPrice();
        // Without a price nothing is stored and no navigation happens, though the click has
        // already been tracked.
        if (price == null) {
            return;
        }
        
        this.interactor.setRate(price);
        
        KeyedItem.ValueKey discountFlag;
        TariffType type = this.tariffType;
        if (type == null) {
            discountFlag = null;
        } else {
            if (type == TariffType.Household) {
                discountFlag = FeatureFlag.HemsTariffsHouseholdDiscountFlag.INSTANCE;
            } else if (type == TariffType.Heating) {
                discountFlag = FeatureFlag.HemsTariffsSecondBillingMeterDiscountFlag.INSTANCE;
            } else {
                // Any other tariff type is reported, and the method returns with the rate already
                // set and no navigation.
                ErrorReporter.noWhenBranchMatched();
                return;
            }
        }

        boolean isFlagEnabled;
        if (discountFlag != null) {
            this.validator.getClass();
            isFlagEnabled = this.validator.getBooleanValue(discountFlag);
        } else {
            isFlagEnabled = false;
        }

        TariffWorkingPriceView currentView = (TariffWorkingPriceView) this.view;
        // Only an enabled flag opens the discount step; a disabled flag or no flag passes tariffId
        // on to the next step.
        if (isFlagEnabled) {
            currentView.openDiscountStep();
        } else {
            currentView.openNextStep(tariffId);
        }
    }
}
