/*
 * Defines the premium plan's feature set as a singleton. The static initializer creates INSTANCE
 * and builds the feature list once. getFeatures then returns that same list object on every call.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;

import java.util.List;

public final class PremiumFeatures2 extends PlanFeatureProvider {
    public static final List<MonetizationFeature> features;
    public static final PremiumFeatures2 INSTANCE;

    static {
        PremiumFeatures2 premiumFeatures2 = new PremiumFeatures2();
        INSTANCE = premiumFeatures2;
        // Twenty-one features make up the plan. Adding or removing a feature here changes what
        // getFeatures reports for every user of INSTANCE.
        MonetizationFeature[] monetizationFeatureArr = {MonetizationFeature.AutopilotSmartHysteresis, MonetizationFeature.Geofencing, MonetizationFeature.HeatingCurveOptimiser, MonetizationFeature.SavingsOverview, MonetizationFeature.IntelligentHeatControl, MonetizationFeature.DHWSavingsCalculator, MonetizationFeature.SrcWindowOpenDetection, MonetizationFeature.AdvancedReports, MonetizationFeature.AdvancedReportsComparison, MonetizationFeature.ForecastOfEnergyConsumption, MonetizationFeature.ComparisonOfEnergyConsumption, MonetizationFeature.PDFReports, MonetizationFeature.HolidayMode, MonetizationFeature.ScheduleOptions, MonetizationFeature.FamilyAndFriends, MonetizationFeature.DaysAtHome, MonetizationFeature.WeatherForecast, MonetizationFeature.OutsideTemperatureHistory, MonetizationFeature.BasicStatistics, MonetizationFeature.ClimateControlTips, MonetizationFeature.MultiLocationGateway};
        features = ListUtils3.listOf(monetizationFeatureArr);
    }

    @Override
    public final List<MonetizationFeature> getFeatures() {
        return features;
    }
}
