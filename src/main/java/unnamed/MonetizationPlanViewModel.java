/*
 * Consumption analysis tile that adds nothing to its parent. Its constructor forwards all twelve
 * arguments unchanged, in the same order, to ConsumptionAnalysisTile.
 */
package unnamed;

import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;

public final class MonetizationPlanViewModel extends ConsumptionAnalysisTile {
    /**
     * Computed once, when the class is loaded, by a helper applied to this class.
     */
    public static final int logTag;

    static {
        logTag = AppUtils2.orderOfCompute(MonetizationPlanViewModel.class);
    }

    public MonetizationPlanViewModel(int score, int text, String plan, int tabViewData,
                                     ConsumptionScreenDescriptor data, String popUpExternalNavigator, ResourceStrings2 skuSpecialPriceEnabledState, FunctionalState awayModeVisible, PastSevenDaysPercentageResult powerSmoothLoadVisible, MaybeFlatMapObservable timeProvider,
                                     MonetizationLocator monetizationLocator, MonetizationPlan monetizationPlan) {
        // The order must match the parent constructor exactly. Several arguments share types such
        // as int and String, so a swap would still compile.
        super(score, text, plan, tabViewData,
                data, popUpExternalNavigator, skuSpecialPriceEnabledState, awayModeVisible, powerSmoothLoadVisible,
                timeProvider, monetizationLocator, monetizationPlan);
    }
}
