/*
 * Lookup tables for switch statements over the two recommendation enums. Each array is indexed by
 * a constant's ordinal and holds that constant's case number, counted from 1 in the order listed
 * here; constants not listed stay 0. Both arrays are filled once in the static initializer. Each
 * store has its own NoSuchFieldError catch, so if a constant is missing from the enum at run time,
 * only that entry is skipped and the rest are still filled.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationCategory;
import com.zenbetor.platform.api.everest.protocol.recommendations.EverestRecommendationType;

/* Ordinal lookup tables used by switches over the recommendation enums. */
public final class RecommendationSwitchMaps {
    /**
     * Indexed by EverestRecommendationType ordinal. Whatever ordinal DhwModeRecommendation has,
     * that slot holds 1, so a switch maps the constant to its first case.
     */
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$recommendations$EverestRecommendationType;
    public static final int[] $SwitchMap$com$zenbetor$platform$api$everest$protocol$recommendations$EverestRecommendationCategory;

    static {
        // Sized from values().length so every ordinal at run time is a valid index, including
        // constants that get no case and keep 0.
        int[] typeMap = new int[EverestRecommendationType.values().length];
        try {
            typeMap[EverestRecommendationType.DhwModeRecommendation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.DhwScheduleSettingRecommendation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.DhwTemperatureSettingRecommendation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.DhwSavingsCalculatorRecommendation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.HeatingTemperatureSettingsRecommendation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.HeatingScheduleRecommendation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.HeatingTemperatureLevelRecommendation.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.HeatingCurveOptimizerRecommendation.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.RoomTemperatureSettingsRecommendation.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.RoomLevelSettingsRecommendation.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.RoomScheduleSettingsRecommendation.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.GeofencingActivationRecommendation.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.GeofencingConfigurationRecommendation.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.OpenWindowRecommendation.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[EverestRecommendationType.SmartClimateComponentsRecommendation.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Unknown takes 16, the last of the sixteen type cases.
            typeMap[EverestRecommendationType.Unknown.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$recommendations$EverestRecommendationType = typeMap;
        // Same scheme for categories: five entries, from Dhw as 1 through Unknown as 5.
        int[] categoryMap = new int[EverestRecommendationCategory.values().length];
        try {
            categoryMap[EverestRecommendationCategory.Dhw.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EverestRecommendationCategory.Heating.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EverestRecommendationCategory.Automation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EverestRecommendationCategory.SmartenUpYourHome.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[EverestRecommendationCategory.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenbetor$platform$api$everest$protocol$recommendations$EverestRecommendationCategory = categoryMap;
    }
}
