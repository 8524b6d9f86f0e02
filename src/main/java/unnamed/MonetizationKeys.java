/*
 * Maps monetization features and plans to fixed string keys. Feature keys are lowercase with
 * underscores. Plan keys keep mixed case, except basic and unknown. Several keys do not follow
 * their constant's name, so searching for a constant may not find its key text. An unmatched
 * constant goes to ErrorReporter.noWhenBranchMatched, and null is returned only if that call
 * returns.
 */
package unnamed;

import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

public final class MonetizationKeys {
    /**
     * Switching on a null enum throws NullPointerException before any case runs.
     */
    public static final String featureToKey(MonetizationFeature feature) {
        String key;
        switch (feature) {
            case FamilyAndFriends:
                key = "family_and_friends";
                break;
            case HeatingCurveOptimiser:
                key = "heating_curve_optimiser";
                break;
            case AdvancedReports:
                key = "advanced_reports";
                break;
            case IntelligentHeatControl:
                key = "intelligent_heat_control";
                break;
            case Geofencing:
                key = "geofencing";
                break;
            // Both energy-consumption keys drop the word "of" that appears in the constant names.
            case ComparisonOfEnergyConsumption:
                key = "comparison_energy_consumption";
                break;
            case ForecastOfEnergyConsumption:
                key = "forecast_energy_consumption";
                break;
            case Preheating:
                key = "preheating";
                break;
            case SrcWindowOpenDetection:
                key = "src_window_open_detection";
                break;
            case ClimateControlTips:
                key = "climate_control_tips";
                break;
            case DHWSavingsCalculator:
                key = "dhw_savings_calculator";
                break;
            case PDFReports:
                key = "pdf_reports";
                break;
            case AdvancedReportsComparison:
                key = "advanced_reports_comparison";
                break;
            case SavingsOverview:
                key = "savings_overview";
                break;
            // TariffDataUsage and BatteryFromGrid both map to optimization keys whose text differs
            // from their constant names.
            case TariffDataUsage:
                key = "heat_pump_optimization";
                break;
            case BatteryFromGrid:
                key = "battery_storage_optimization";
                break;
            case BasicStatistics:
                key = "basic_statistics";
                break;
            case ScheduleOptions:
                key = "schedule_options";
                break;
            case DaysAtHome:
                key = "days_at_home";
                break;
            case HolidayMode:
                key = "holiday_mode";
                break;
            case MultiLocationGateway:
                key = "multi_location_gateway";
                break;
            case OutsideTemperatureHistory:
                key = "outside_temperature_history";
                break;
            case WeatherForecast:
                key = "weather_forecast";
                break;
            case AutopilotSmartHysteresis:
                key = "autopilot_smart_hysteresis";
                break;
            case AutopilotSmartHeatingCurve:
                key = "autopilot_smart_heating_curve";
                break;
            case DynamicAssistantInsights:
                key = "dynamic_assistant_insights";
                break;
            case SmartCharging:
                key = "smart_charging";
                break;
            case Unknown:
                key = "unknown";
                break;
            // Reached only by enum constants not listed above.
            default:
                ErrorReporter.noWhenBranchMatched();
                key = null;
        }

        return key;
    }

    /**
     * Unlike feature keys, plan keys other than basic and unknown use mixed case.
     */
    public static final String planToKey(MonetizationPlan plan) {
        String key;
        switch (plan) {
            case Basic:
                key = "basic";
                break;
            // SavingAssistant's key does not follow the constant's name.
            case SavingAssistant:
                key = "VicarePrime";
                break;
            case DynamicAssistantPro:
                key = "DynamicAssistantPro";
                break;
            case DynamicAssistantBasic:
                key = "DynamicAssistantBasic";
                break;
            case Plus:
                key = "Plus";
                break;
            case Pro:
                key = "Pro";
                break;
            case Unknown:
                key = "unknown";
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                key = null;
        }

        return key;
    }
}
