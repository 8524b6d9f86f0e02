/*
 * Names the monetization features of the premium plan as a fixed list shared by a singleton.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import java.util.List;

public final class PremiumFeatures extends PlanFeatureProvider {
    public static final PremiumFeatures instance = new PremiumFeatures();
    /**
     * Built once when the class loads, and getFeatures returns this same list on each call, so its
     * nine entries keep this order.
     */
    public static final List<MonetizationFeature> features = ListUtils3.listOf(new MonetizationFeature[]{MonetizationFeature.HolidayMode,
            MonetizationFeature.ScheduleOptions, MonetizationFeature.FamilyAndFriends, MonetizationFeature.DaysAtHome,
            MonetizationFeature.WeatherForecast, MonetizationFeature.OutsideTemperatureHistory,
            MonetizationFeature.BasicStatistics, MonetizationFeature.ClimateControlTips,
            MonetizationFeature.MultiLocationGateway});

    @Override
    public final List<MonetizationFeature> getFeatures() {
        return features;
    }
}
