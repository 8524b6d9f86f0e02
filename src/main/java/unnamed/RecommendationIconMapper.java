/*
 * Chooses the drawable for a recommendation card by grouping recommendation types. Hot-water types
 * share one icon and heating and room types share another, while open-window and geofencing types
 * each have their own.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.recommendations.RecommendationType;

public final class RecommendationIconMapper {

    /**
     * A null recommendation throws NullPointerException at the switch, as Java does when switching
     * on a null enum.
     */
    public static final int getIconRes(RecommendationType recommendation) {
        switch (recommendation) {
            case DhwModeRecommendation:
            case DhwScheduleSettingRecommendation:
            case DhwTemperatureSettingRecommendation:
            case DhwSavingsCalculatorRecommendation:
                return R.drawable.ic_vi_care_plus_dhw_savings;
            case HeatingTemperatureSettingsRecommendation:
            case HeatingScheduleRecommendation:
            case HeatingTemperatureLevelRecommendation:
            case HeatingCurveOptimizerRecommendation:
            case RoomTemperatureSettingsRecommendation:
            case RoomLevelSettingsRecommendation:
            case RoomScheduleSettingsRecommendation:
                return R.drawable.ic_vi_care_plus_heating_savings;
            case OpenWindowRecommendation:
                return R.drawable.ic_vi_care_plus_open_window_detection;
            case GeofencingConfigurationRecommendation:
            case GeofencingActivationRecommendation:
                return R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing;
            // These types have no card icon. They go through a failure or reporting helper and
            // return 0 only if that helper returns.
            case SmartClimateComponentsRecommendation:
                Failures.unsupportedOperation("SmartClimateComponentsRecommendation is not supported as this type of card");
                return 0;
            case Unknown:
                ErrorReporter.reportMessage("Unknown recommendation type should not be displayed");
                return 0;
            default:
                ErrorReporter.reportUnexpected();
                return 0;
        }
    }
}
