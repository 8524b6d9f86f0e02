/*
 * Defines a closed set of feature flags as subclasses of KeyedItem.ValueKey that also implement
 * Feature2, each with one shared static instance built from a key string. FeatureCompanion,
 * reached through Companion, lists all thirteen in one fixed order. In each class, equality
 * depends only on the class, the hash is a fixed per-class constant and toString returns a display
 * name that can differ from the key.
 */
package unnamed;

import java.util.List;

public interface Feature2 extends KeyedItem {

    /**
     * Gives callers Feature2.Companion.ALL_FEATURES without naming FeatureCompanion directly.
     */
    public static final FeatureCompanion Companion = FeatureCompanion.INSTANCE;

    public static final class AdvancedReportsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key string passed to ValueKey is the value that identifies the feature outside this
         * class; the display name comes from toString.
         */
        public static final AdvancedReportsFeature ADVANCED_REPORTS = new AdvancedReportsFeature("advancedReports");

        public AdvancedReportsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            // Any AdvancedReportsFeature equals any other, whatever key it was built with, so an
            // instance made with a different key still matches ADVANCED_REPORTS.
            return this == other || (other instanceof AdvancedReportsFeature);
        }

        public int hashCode() {
            // A fixed constant keeps the hash consistent with the class-only equals.
            return -37710454;
        }

        public String toString() {
            return "AdvancedReports";
        }
    }

    public static final class BasicStatisticsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key "basicStatistics" is lower camel case, while toString gives "BasicStatistics".
         */
        public static final BasicStatisticsFeature BASIC_STATISTICS = new BasicStatisticsFeature("basicStatistics");

        public BasicStatisticsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            // Equality is a class test, so equal objects need not share a key.
            return this == other || (other instanceof BasicStatisticsFeature);
        }

        public int hashCode() {
            return -7430594;
        }

        public String toString() {
            return "BasicStatistics";
        }
    }

    public static final class ClimateControlTipsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Lower-camel key, capitalised display name, following the same pattern as the other
         * lower-camel features.
         */
        public static final ClimateControlTipsFeature CLIMATE_CONTROL_TIPS = new ClimateControlTipsFeature("climateControlTips");

        public ClimateControlTipsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof ClimateControlTipsFeature);
        }

        public int hashCode() {
            return -2032668829;
        }

        public String toString() {
            return "ClimateControlTips";
        }
    }

    public static final class FeatureCompanion {

        public static final FeatureCompanion INSTANCE = new FeatureCompanion();
        /**
         * The list order, not alphabetical order, is the order in which consumers iterate the
         * features; a new feature class stays out of ALL_FEATURES until it is added here.
         */
        public static final List<Feature2> ALL_FEATURES = ListUtils3.listOf(new Feature2[]{
            Feature2.HeatingCurveDiyFeature.HEATING_CURVE_DIY,
            Feature2.SevenDayEnergyComparisonFeature.SEVEN_DAY_ENERGY_COMPARISON,
            Feature2.OpenWindowDetectionFeature.OPEN_WINDOW_DETECTION,
            Feature2.AdvancedReportsFeature.ADVANCED_REPORTS,
            Feature2.FamilyAndFriendsFeature.FAMILY_AND_FRIENDS,
            Feature2.GeofencingFeature.GEOFENCING,
            Feature2.DhwSavingsCalculatorFeature.DHW_SAVINGS_CALCULATOR,
            Feature2.PdfReportsFeature.PDF_REPORTS,
            Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS,
            Feature2.BasicStatisticsFeature.BASIC_STATISTICS,
            Feature2.WeatherForecastFeature.WEATHER_FORECAST,
            Feature2.ClimateControlTipsFeature.CLIMATE_CONTROL_TIPS,
            Feature2.IntelligentHeatControlFeature.INTELLIGENT_HEAT_CONTROL
        });
    }

    public static final class DhwSavingsCalculatorFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key is upper-case "DHWSavingsCalculator", unlike the lower-camel keys, and toString
         * returns it unchanged.
         */
        public static final DhwSavingsCalculatorFeature DHW_SAVINGS_CALCULATOR = new DhwSavingsCalculatorFeature("DHWSavingsCalculator");

        public DhwSavingsCalculatorFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof DhwSavingsCalculatorFeature);
        }

        public int hashCode() {
            // Constant hash, matching the class-only equals above.
            return -1459913157;
        }

        public String toString() {
            return "DHWSavingsCalculator";
        }
    }

    public static final class FamilyAndFriendsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Keyed "familyAndFriends"; like every feature here, callers are expected to share this
         * instance.
         */
        public static final FamilyAndFriendsFeature FAMILY_AND_FRIENDS = new FamilyAndFriendsFeature("familyAndFriends");

        public FamilyAndFriendsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof FamilyAndFriendsFeature);
        }

        public int hashCode() {
            return -1383797355;
        }

        public String toString() {
            return "FamilyAndFriends";
        }
    }

    public static final class GeofencingFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The shortest key in the set; toString just capitalises it.
         */
        public static final GeofencingFeature GEOFENCING = new GeofencingFeature("geofencing");

        public GeofencingFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            // Any GeofencingFeature equals GEOFENCING, since only the class is checked.
            return this == other || (other instanceof GeofencingFeature);
        }

        public int hashCode() {
            return -868094512;
        }

        public String toString() {
            return "Geofencing";
        }
    }

    public static final class HeatingCurveDiyFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key "HeatingCurveDIY" starts upper case and matches the toString text exactly.
         */
        public static final HeatingCurveDiyFeature HEATING_CURVE_DIY = new HeatingCurveDiyFeature("HeatingCurveDIY");

        public HeatingCurveDiyFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof HeatingCurveDiyFeature);
        }

        public int hashCode() {
            return 54059396;
        }

        public String toString() {
            return "HeatingCurveDIY";
        }
    }

    public static final class IntelligentHeatControlFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Key and display name are both "IntelligentHeatControl".
         */
        public static final IntelligentHeatControlFeature INTELLIGENT_HEAT_CONTROL = new IntelligentHeatControlFeature("IntelligentHeatControl");

        public IntelligentHeatControlFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof IntelligentHeatControlFeature);
        }

        public int hashCode() {
            return 1140767593;
        }

        public String toString() {
            return "IntelligentHeatControl";
        }
    }

    public static final class OpenWindowDetectionFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key "showOpenWindowDetection" carries a prefix that toString drops, so key and
         * display name do not line up here.
         */
        public static final OpenWindowDetectionFeature OPEN_WINDOW_DETECTION = new OpenWindowDetectionFeature("showOpenWindowDetection");

        public OpenWindowDetectionFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof OpenWindowDetectionFeature);
        }

        public int hashCode() {
            return 1400021144;
        }

        public String toString() {
            return "OpenWindowDetection";
        }
    }

    public static final class PdfReportsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * The key is "pdfReports", while toString writes "PDFReports" with the acronym upper case.
         */
        public static final PdfReportsFeature PDF_REPORTS = new PdfReportsFeature("pdfReports");

        public PdfReportsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof PdfReportsFeature);
        }

        public int hashCode() {
            return -2129031680;
        }

        public String toString() {
            // The display name differs from the key in case only.
            return "PDFReports";
        }
    }

    public static final class ScheduleOptionsFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Key "scheduleOptions"; equals and hashCode follow the same class-only rule as the other
         * features.
         */
        public static final ScheduleOptionsFeature SCHEDULE_OPTIONS = new ScheduleOptionsFeature("scheduleOptions");

        public ScheduleOptionsFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof ScheduleOptionsFeature);
        }

        public int hashCode() {
            return -953163180;
        }

        public String toString() {
            return "ScheduleOptions";
        }
    }

    public static final class SevenDayEnergyComparisonFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Keyed "sevenDayEnergyComparison"; it comes second in ALL_FEATURES.
         */
        public static final SevenDayEnergyComparisonFeature SEVEN_DAY_ENERGY_COMPARISON = new SevenDayEnergyComparisonFeature("sevenDayEnergyComparison");

        public SevenDayEnergyComparisonFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof SevenDayEnergyComparisonFeature);
        }

        public int hashCode() {
            return -1475767437;
        }

        public String toString() {
            return "SevenDayEnergyComparison";
        }
    }

    public static final class WeatherForecastFeature extends KeyedItem.ValueKey implements Feature2 {

        /**
         * Key "weatherForecast", display name "WeatherForecast".
         */
        public static final WeatherForecastFeature WEATHER_FORECAST = new WeatherForecastFeature("weatherForecast");

        public WeatherForecastFeature(String key) {
            super(key);
        }

        public boolean equals(Object other) {
            return this == other || (other instanceof WeatherForecastFeature);
        }

        public int hashCode() {
            // Constant hash, consistent with equality by class.
            return 1943621724;
        }

        public String toString() {
            return "WeatherForecast";
        }
    }
}
