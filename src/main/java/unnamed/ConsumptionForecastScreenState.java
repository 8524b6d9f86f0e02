/*
 * A final subclass of ConsumptionForecastTile that adds no state or behaviour of its own. The
 * constructor passes all eleven arguments to the parent unchanged and in the same order.
 */
package unnamed;

import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;

public final class ConsumptionForecastScreenState extends ConsumptionForecastTile {
    /**
     * Set once at class initialisation from DebugLogging2.orderOfCompute for this class, and
     * shared by every instance.
     */
    public static final int logTag = DebugLogging2.orderOfCompute(ConsumptionForecastScreenState.class);

    public ConsumptionForecastScreenState(int tileSpan, int orderIndex, String tileId, int titleRes, String subtitleText,
            ResourceStrings iconRes, Float value, ConsumptionForecastScreen.ForecastType badgeType, MaybeFlatMapObservable onClick,
            MonetizationLocator monetizationLocator, MonetizationPlan requiredMonetizationPlan) {
        super(tileSpan, orderIndex, tileId, titleRes, subtitleText, iconRes, value, badgeType, onClick, monetizationLocator,
                requiredMonetizationPlan);
    }
}
