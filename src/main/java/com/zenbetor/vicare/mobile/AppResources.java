/*
 * Collects the app's generated resource ids under alias names, sorted into nested holder classes
 * by resource kind, plus one enum of date kinds. No method runs here. Each field holds the same
 * value as the single R field it is assigned from. That value is a static final int, or an int[]
 * for styleable arrays, so callers can hand it to the Android lookup APIs exactly as they would
 * the R field. The only state shared with other code is the styleable arrays, which refer to R's
 * own array objects. Many aliases are named differently from the resource they point to, so always
 * check the right-hand side before assuming which resource a name reaches.
 */
package com.zenbetor.vicare.mobile;

import com.zenbetor.vicare.R;

/**
 * Named aliases for the app's resources, grouped by kind. Each field holds the id of the resource it
 * stands for, so callers can use these names wherever an R id is expected.
 */
public final class AppResources {

    /**
     * The private constructor blocks new AppResources() from outside, so the class only groups the
     * nested holders. Every nested holder below repeats this pattern, and none of them has
     * instance members.
     */
    private AppResources() {
    }

    /** String resources of the analysis screens. */
    public static final class AnalysisStringRes {

        /**
         * This holder gives the analysis strings their own group apart from StringIds and Strings.
         * Its ids work with the same getString calls as any other string id.
         */
        private AnalysisStringRes() {
        }

        /**
         * The alias name and the resource name are the same here. Resolve the id with
         * Context.getString or Resources.getString to get the text for the current locale; the int
         * itself is not the text.
         */
        public static final int timeframe_selection_subtitle = R.string.timeframe_selection_subtitle;
        public static final int timeframe_selection_title = R.string.timeframe_selection_title;
    }

    /** Theme attributes. */
    public static final class Attr {

        private Attr() {
        }

        /**
         * The alias name differs from the attribute it points to (colorSurface). An attr id is not
         * a colour: it has to be resolved against a theme, for example with Theme.resolveAttribute
         * or obtainStyledAttributes. The result then depends on the theme of the Context used.
         */
        public static final int surfaceColor = R.attr.colorSurface;
        /**
         * Like every field in Attr and Attrs, this yields a value only after a theme lookup. If
         * the active theme does not define the attribute, the lookup finds nothing rather than a
         * default colour.
         */
        public static final int systemBarBackground = R.attr.systemBarBackground;
    }

    /** Theme attributes. */
    public static final class Attrs {

        private Attrs() {
        }

        /**
         * SYSTEM_UI_STYLE and systemUiStyle further down point to two separate attributes whose
         * names differ only in case. A theme that sets one does not set the other, so keep reads
         * and theme definitions on the same spelling.
         */
        public static final int SYSTEM_UI_STYLE = R.attr.SYSTEM_UI_STYLE;
        /**
         * The alias name differs from the attribute it points to (colorAccent). Code that searches
         * the theme files for "accentColor" will not find the attribute this field resolves.
         */
        public static final int accentColor = R.attr.colorAccent;
        public static final int analysisBackgroundColor = R.attr.analysisBackgroundColor;
        public static final int bodyTextAppearance = R.attr.bodyTextAppearance;
        /**
         * This is the only field in the file taken from the platform's android.R, not the app's R.
         * A theme lookup with it reads the framework attribute android:colorBackground, not an
         * app-defined attribute of the same name.
         */
        public static final int colorBackground = android.R.attr.colorBackground;
        public static final int colorError = R.attr.colorError;
        public static final int colorInfo = R.attr.colorInfo;
        public static final int colorOutline = R.attr.colorOutline;
        public static final int colorPremiumServiceAccent = R.attr.colorPremiumServiceAccent;
        /**
         * colorPrimary and primaryColor below hold the same int, because both are assigned from
         * R.attr.colorPrimary. Either name resolves the same theme value, and code that compares
         * ids cannot tell which alias a caller used.
         */
        public static final int colorPrimary = R.attr.colorPrimary;
        public static final int colorScreenBackground = R.attr.colorScreenBackground;
        /**
         * colorSystemBars, colorSystemBarsSecondary, systemBarColor, systemBarsColor and
         * system_bars_color each point to their own attribute. Changing one in a theme leaves the
         * others as they were, so match the exact field name when tracing where a system-bar
         * colour comes from.
         */
        public static final int colorSystemBars = R.attr.colorSystemBars;
        public static final int colorSystemBarsSecondary = R.attr.colorSystemBarsSecondary;
        public static final int colorWarning = R.attr.colorWarning;
        public static final int commissioningBackgroundColor = R.attr.commissioningBackgroundColor;
        /**
         * gradientAlpha, gradientEnd and gradientStart are theme attributes like the rest of
         * Attrs. Each must be resolved through the theme, and the type of value each one holds is
         * decided by the attribute's declaration, not here.
         */
        public static final int gradientAlpha = R.attr.gradientAlpha;
        public static final int gradientEnd = R.attr.gradientEnd;
        public static final int gradientStart = R.attr.gradientStart;
        public static final int highlightTextAppearance = R.attr.highlightTextAppearance;
        public static final int marketingCtaViewStyle = R.attr.marketingCtaViewStyle;
        /**
         * This is the same id as colorPrimary above (R.attr.colorPrimary), so the two aliases are
         * interchangeable.
         */
        public static final int primaryColor = R.attr.colorPrimary;
        public static final int regularTextAppearance = R.attr.regularTextAppearance;
        /**
         * The alias name differs from the attribute it points to (colorSecondary).
         */
        public static final int secondaryColor = R.attr.colorSecondary;
        public static final int settingsScreen = R.attr.settingsScreen;
        /**
         * This is a separate attribute from systemBarsColor on the next line and from
         * system_bars_color below. The three names differ only in a plural s or in underscores.
         */
        public static final int systemBarColor = R.attr.systemBarColor;
        public static final int systemBarsColor = R.attr.systemBarsColor;
        public static final int systemUiStyle = R.attr.systemUiStyle;
        public static final int system_bars_color = R.attr.system_bars_color;
        /**
         * temperatureAverage, temperatureMax and temperatureMin are three independent theme
         * attributes, each resolved on its own.
         */
        public static final int temperatureAverage = R.attr.temperatureAverage;
        public static final int temperatureMax = R.attr.temperatureMax;
        public static final int temperatureMin = R.attr.temperatureMin;
        public static final int timeAxisMajorTickColor = R.attr.timeAxisMajorTickColor;
        public static final int timelineBorderColor = R.attr.timelineBorderColor;
    }

    /** Boolean resources. */
    public static final class Bools {

        private Bools() {
        }

        /**
         * A bool resource can have a different value per configuration. Resources.getBoolean
         * returns the value for the configuration in force when it is called, so a result stored
         * before a rotation or resize can go stale.
         */
        public static final int isLargeScreen = R.bool.isLargeScreen;
    }

    /** Colour resources. */
    public static final class Color {

        private Color() {
        }

        /**
         * These four ids name colour resources, not ARGB values. Resolve them with
         * ContextCompat.getColor or Resources.getColor first. Passing the id straight to a method
         * that expects a colour would paint the id number as a colour.
         */
        public static final int previewAccent = R.color.previewAccent;
        public static final int previewPrimary = R.color.previewPrimary;
        public static final int previewScaleSecondary = R.color.previewScaleSecondary;
        public static final int previewTrack = R.color.previewTrack;
    }

    /** Colour resources. */
    public static final class ColorIds {

        private ColorIds() {
        }

        /**
         * cta_background and cta_content are colour resource ids that need the same resolving step
         * as the other colour holders. A colour resource can also be a state list, which only
         * getColorStateList keeps whole.
         */
        public static final int cta_background = R.color.cta_background;
        public static final int cta_content = R.color.cta_content;
    }

    /** Colour resources. */
    public static final class Colors {

        private Colors() {
        }

        /**
         * Colour names here mix upper case, camel case and snake case. The alias is the only name
         * callers use, so renaming a field means updating every caller, while the resource it
         * points to stays as it is.
         */
        public static final int TEXT_PRIMARY = R.color.TEXT_PRIMARY;
        public static final int balanceDelivered = R.color.balanceDelivered;
        public static final int balanceReceived = R.color.balanceReceived;
        public static final int buttonDisabled = R.color.buttonDisabled;
        public static final int buttonEnabled = R.color.buttonEnabled;
        public static final int carCharger = R.color.carCharger;
        public static final int electricityPrimary = R.color.electricityPrimary;
        public static final int electricityPrimaryForecast = R.color.electricityPrimaryForecast;
        public static final int electricitySecondary = R.color.electricitySecondary;
        public static final int electricitySecondaryForecast = R.color.electricitySecondaryForecast;
        public static final int entryTextColor = R.color.entryTextColor;
        public static final int gasPrimary = R.color.gasPrimary;
        public static final int gasPrimaryForecast = R.color.gasPrimaryForecast;
        public static final int gasSecondary = R.color.gasSecondary;
        public static final int gasSecondaryForecast = R.color.gasSecondaryForecast;
        /**
         * Colors.grid, DrawableIds.grid and StringIds.gridDelivered-style names reuse the same
         * words across different resource types. An id from one holder cannot stand in for another
         * of the same name, because each points to a different kind of resource.
         */
        public static final int grid = R.color.grid;
        public static final int heatPump = R.color.heatPump;
        public static final int household = R.color.household;
        public static final int production = R.color.production;
        public static final int recyclerShadow = R.color.recyclerShadow;
        public static final int sectionBackground = R.color.sectionBackground;
        public static final int sectionBackgroundAlternate = R.color.sectionBackgroundAlternate;
        /**
         * The alias is camel case, but the colour resource it points to is state_of_charge.
         * StringIds.stateOfCharge, by contrast, points to a string resource really named
         * stateOfCharge.
         */
        public static final int stateOfCharge = R.color.state_of_charge;
        public static final int storage = R.color.storage;
        public static final int textSecondary = R.color.textSecondary;
        public static final int text_highlight = R.color.text_highlight;
        public static final int timeAxisMinorTickColor = R.color.timeAxisMinorTickColor;
        public static final int wizard_progress_bar = R.color.wizard_progress_bar;
    }

    /** Date kinds compared against a date selection's type. */
    public enum DateType {
        /**
         * DAY is the only constant, so values() has length 1 and DAY.ordinal() is 0.
         * valueOf("DAY") returns it, and any other name throws IllegalArgumentException. Adding a
         * constant changes values() and every switch over this type, so check those when extending
         * it.
         */
        DAY
    }

    /** Dimension resources. */
    public static final class Dimen {

        /**
         * Dimen groups dimension resource ids. Each id holds no size of its own until it is read
         * from Resources.
         */
        private Dimen() {
        }

        /**
         * How a dimension id becomes pixels depends on the getter. With a resolved value of 12.5
         * px, getDimension returns 12.5f, getDimensionPixelSize rounds to 13 (and never returns 0
         * for a non-zero size), and getDimensionPixelOffset truncates to 12. Pick the getter to
         * match how the value is used.
         */
        public static final int cardInnerPadding = R.dimen.cardInnerPadding;
        public static final int cardOuterPadding = R.dimen.cardOuterPadding;
        public static final int cardRadius = R.dimen.cardRadius;
        public static final int columnMargin = R.dimen.columnMargin;
        public static final int contentTopMargin = R.dimen.contentTopMargin;
        public static final int cornerRadius = R.dimen.cornerRadius;
        public static final int datePickerHorizontalMargin = R.dimen.datePickerHorizontalMargin;
        public static final int datePickerMinWidth = R.dimen.datePickerMinWidth;
        public static final int gaugeArcStrokeWidth = R.dimen.gaugeArcStrokeWidth;
        /**
         * gaugeEndAngle and gaugeStartAngle are declared as dimension resources, not numbers.
         * Whatever unit the resource declares is converted by the dimension getters, so read them
         * with the getter that matches that declaration.
         */
        public static final int gaugeEndAngle = R.dimen.gaugeEndAngle;
        public static final int gaugeInnerShadowBlur = R.dimen.gaugeInnerShadowBlur;
        public static final int gaugeInnerStrokeWidth = R.dimen.gaugeInnerStrokeWidth;
        public static final int gaugeLabelMargin = R.dimen.gaugeLabelMargin;
        public static final int gaugeLabelWidth = R.dimen.gaugeLabelWidth;
        public static final int gaugeLineStrokeWidth = R.dimen.gaugeLineStrokeWidth;
        public static final int gaugePointStrokeWidth = R.dimen.gaugePointStrokeWidth;
        public static final int gaugeRingGap = R.dimen.gaugeRingGap;
        public static final int gaugeRingPadding = R.dimen.gaugeRingPadding;
        public static final int gaugeSecondaryLineLength = R.dimen.gaugeSecondaryLineLength;
        /**
         * gaugeShadowAlpha is also a dimension resource. The value it yields depends on the unit
         * declared for it and on the getter used, exactly as for the sizes around it.
         */
        public static final int gaugeShadowAlpha = R.dimen.gaugeShadowAlpha;
        public static final int gaugeShadowRadius = R.dimen.gaugeShadowRadius;
        public static final int gaugeStartAngle = R.dimen.gaugeStartAngle;
        public static final int gridItemSpacing = R.dimen.gridItemSpacing;
        /**
         * headerTopMargin, contentTopMargin and columnMargin are separate resources. Overriding
         * one for a screen size or orientation does not change the others.
         */
        public static final int headerTopMargin = R.dimen.headerTopMargin;
        public static final int iconOffsetTop = R.dimen.iconOffsetTop;
        public static final int iconSizeRegular = R.dimen.iconSizeRegular;
        public static final int iconSizeSmall = R.dimen.iconSizeSmall;
        public static final int installationListSpacing = R.dimen.installationListSpacing;
        public static final int liftShadowHeight = R.dimen.liftShadowHeight;
        public static final int lineWidth = R.dimen.lineWidth;
        public static final int marketing_cta_corner_radius = R.dimen.marketing_cta_corner_radius;
        public static final int packageSpacing = R.dimen.packageSpacing;
        public static final int sceneSetupListSpacing = R.dimen.sceneSetupListSpacing;
        public static final int strokeWidth = R.dimen.strokeWidth;
        public static final int timeAxisHeight = R.dimen.timeAxisHeight;
        public static final int timeAxisMinorTickHeight = R.dimen.timeAxisMinorTickHeight;
        public static final int timeAxisTickWidth = R.dimen.timeAxisTickWidth;
        public static final int timelineBorderWidth = R.dimen.timelineBorderWidth;
        public static final int timelineCornerRadius = R.dimen.timelineCornerRadius;
        public static final int timelineHeight = R.dimen.timelineHeight;
        public static final int timelineIconSize = R.dimen.timelineIconSize;
        /**
         * This snake-case name sits among camel-case ones but follows the same rule: it points to
         * the dimension resource with exactly this name.
         */
        public static final int wizard_progress_bar_height = R.dimen.wizard_progress_bar_height;
    }

    /** Drawable resources. */
    public static final class DrawableIds {

        /**
         * DrawableIds holds drawable resource ids. Most camel-case aliases point to a snake-case
         * file name (for example HeatingZoneImage to heating_zone_image), so search by the
         * resource name on the right, not by the alias.
         */
        private DrawableIds() {
        }

        /**
         * HeatingZoneImage, NoDemandPill and SummerEcoPill start with a capital letter, but the
         * drawables they point to are lower-case snake case.
         */
        public static final int HeatingZoneImage = R.drawable.heating_zone_image;
        public static final int NoDemandPill = R.drawable.no_demand_pill;
        public static final int SummerEcoPill = R.drawable.summer_eco_pill;
        public static final int accumulatorDelivered = R.drawable.accumulator_delivered;
        public static final int accumulatorReceived = R.drawable.accumulator_received;
        /**
         * Each feature…Title/Description pair in StringIds has an icon here with the same stem
         * plus Icon (advancedReports, amazonAlexa, geofencing and so on). oneMonthFreeTrialIcon
         * likewise matches the benefitOneMonthFreeTrial strings. Keep the stems aligned when
         * adding a feature.
         */
        public static final int advancedReportsIcon = R.drawable.advanced_reports_icon;
        public static final int advancedSystemConfigurationIcon = R.drawable.advanced_system_configuration_icon;
        public static final int amazonAlexaIcon = R.drawable.amazon_alexa_icon;
        public static final int basicStatisticsIcon = R.drawable.basic_statistics_icon;
        public static final int buildInWizardsIcon = R.drawable.build_in_wizards_icon;
        public static final int carCharger = R.drawable.car_charger;
        /**
         * climate_sensor and co2_sensor keep the snake-case name of their drawable, while most
         * neighbours are camel case. The alias spelling does not affect which file is loaded.
         */
        public static final int climate_sensor = R.drawable.climate_sensor;
        public static final int co2_sensor = R.drawable.co2_sensor;
        public static final int comparisonOfEnergyConsumptionIcon = R.drawable.comparison_of_energy_consumption_icon;
        public static final int consumptionForecastIcon = R.drawable.consumption_forecast_icon;
        public static final int customSchedulesIcon = R.drawable.custom_schedules_icon;
        public static final int defaultImage = R.drawable.default_image;
        public static final int display_orientation_image = R.drawable.display_orientation_image;
        public static final int energySavingReportsIcon = R.drawable.energy_saving_reports_icon;
        /**
         * expandLess and expandMore are separate drawables. Code that toggles between them has to
         * pick the id itself, because nothing here links the two.
         */
        public static final int expandLess = R.drawable.expand_less;
        public static final int expandMore = R.drawable.expand_more;
        public static final int extend_system = R.drawable.extend_system;
        public static final int familyAndFriendsIcon = R.drawable.family_and_friends_icon;
        public static final int feedbackAndSupportIcon = R.drawable.feedback_and_support_icon;
        public static final int fullControlIcon = R.drawable.full_control_icon;
        /**
         * geofencingActive and geofencingInactive match string ids of the same name in StringIds.
         * Each pair is a drawable id and a string id, and the two cannot stand in for each other.
         */
        public static final int geofencingActive = R.drawable.geofencing_active;
        public static final int geofencingIcon = R.drawable.geofencing_icon;
        public static final int geofencingInactive = R.drawable.geofencing_inactive;
        public static final int grid = R.drawable.grid;
        public static final int gridDelivered = R.drawable.grid_delivered;
        public static final int gridReceived = R.drawable.grid_received;
        /**
         * heatPump (heat_pump) and heatpump (heatpump) two lines down point to two different
         * drawables. The names differ only in one capital letter, so a one-character slip silently
         * loads the other image.
         */
        public static final int heatPump = R.drawable.heat_pump;
        public static final int heatingCurveOptimiserIcon = R.drawable.heating_curve_optimiser_icon;
        public static final int heatpump = R.drawable.heatpump;
        public static final int holidayModeIcon = R.drawable.holiday_mode_icon;
        public static final int household = R.drawable.household;
        /**
         * Aliases starting with ic_ keep the drawable's own name unchanged. The ic_tab_ icons
         * share their suffixes with the Id.navigation_ destinations and the StringIds.tab_ labels.
         */
        public static final int ic_arrow_back = R.drawable.ic_arrow_back;
        public static final int ic_bypass = R.drawable.ic_bypass;
        public static final int ic_chevron_right = R.drawable.ic_chevron_right;
        public static final int ic_details_default = R.drawable.ic_details_default;
        public static final int ic_frost_protection = R.drawable.ic_frost_protection;
        public static final int ic_geofencing_away = R.drawable.ic_geofencing_away;
        public static final int ic_geofencing_home = R.drawable.ic_geofencing_home;
        public static final int ic_help_operation = R.drawable.ic_help_operation;
        public static final int ic_help_other_room = R.drawable.ic_help_other_room;
        public static final int ic_help_workaround = R.drawable.ic_help_workaround;
        public static final int ic_levels_unavailable = R.drawable.ic_levels_unavailable;
        public static final int ic_sensor_level = R.drawable.ic_sensor_level;
        public static final int ic_smart_climate_savings = R.drawable.ic_smart_climate_savings;
        public static final int ic_status_away = R.drawable.ic_status_away;
        public static final int ic_tab_analysis = R.drawable.ic_tab_analysis;
        public static final int ic_tab_home = R.drawable.ic_tab_home;
        public static final int ic_tab_messages = R.drawable.ic_tab_messages;
        public static final int ic_tab_plus = R.drawable.ic_tab_plus;
        public static final int ic_tab_settings = R.drawable.ic_tab_settings;
        /**
         * iconError, iconInfo and iconWarning point to icon_error, icon_info and icon_warning.
         * They share their suffixes with the Attrs colours colorError, colorInfo and colorWarning,
         * but nothing in this file pairs them.
         */
        public static final int iconError = R.drawable.icon_error;
        public static final int iconInfo = R.drawable.icon_info;
        public static final int iconWarning = R.drawable.icon_warning;
        public static final int installation = R.drawable.installation;
        public static final int intelligentHeatControlIcon = R.drawable.intelligent_heat_control_icon;
        public static final int liftShadow = R.drawable.lift_shadow;
        public static final int navigationBackIcon = R.drawable.navigation_back_icon;
        public static final int navigation_icon = R.drawable.navigation_icon;
        public static final int oneMonthFreeTrialIcon = R.drawable.one_month_free_trial_icon;
        public static final int openWindowDetectionIcon = R.drawable.open_window_detection_icon;
        public static final int outsideTemperatureHistoryIcon = R.drawable.outside_temperature_history_icon;
        public static final int photovoltaic = R.drawable.photovoltaic;
        public static final int planBasicImage = R.drawable.plan_basic_image;
        public static final int planSavingAssistantImage = R.drawable.plan_saving_assistant_image;
        public static final int production = R.drawable.production;
        public static final int quickSelectionsIcon = R.drawable.quick_selections_icon;
        public static final int realTimeNotificationIcon = R.drawable.real_time_notification_icon;
        public static final int remoteServiceIcon = R.drawable.remote_service_icon;
        public static final int schedule_point_arrow = R.drawable.schedule_point_arrow;
        public static final int smartClimateSavingsIcon = R.drawable.smart_climate_savings_icon;
        /**
         * src points to the drawable named src. StringIds.src_title and src_description use the
         * same stem.
         */
        public static final int src = R.drawable.src;
        public static final int storage = R.drawable.storage;
        public static final int thermostat = R.drawable.thermostat;
        public static final int toggleDisabledIcon = R.drawable.toggle_disabled_icon;
        public static final int toggleEnabledIcon = R.drawable.toggle_enabled_icon;
        /**
         * ubisys_repeater and vicare_repeater match the StringIds descriptions
         * ubisys_repeater_description and vicare_repeater_description by stem.
         */
        public static final int ubisys_repeater = R.drawable.ubisys_repeater;
        public static final int vehicleChargingStation = R.drawable.vehicle_charging_station;
        public static final int viCareSmartClimateComponentsIcon = R.drawable.vi_care_smart_climate_components_icon;
        public static final int viCareSmartClimateIcon = R.drawable.vi_care_smart_climate_icon;
        public static final int vicare_repeater = R.drawable.vicare_repeater;
        public static final int weatherForecastIcon = R.drawable.weather_forecast_icon;
    }

    /** View and destination ids. */
    public static final class Id {

        /**
         * Id holds ids of views, navigation destinations and actions. These ids come from one
         * shared space, so findViewById and NavController calls accept them the same way they
         * accept R.id fields.
         */
        private Id() {
        }

        /**
         * The upper-case ids DISMISS_SCREEN, LAN_SETTINGS_SCREEN, PROGRESS_SCREEN and RETRY_SCREEN
         * keep their resource names unchanged. The upper case does not make them any different
         * from the other ids.
         */
        public static final int DISMISS_SCREEN = R.id.DISMISS_SCREEN;
        public static final int LAN_SETTINGS_SCREEN = R.id.LAN_SETTINGS_SCREEN;
        public static final int PROGRESS_SCREEN = R.id.PROGRESS_SCREEN;
        public static final int RETRY_SCREEN = R.id.RETRY_SCREEN;
        /**
         * actionNext and actionWifiError are ids like the rest. Whether each one names a
         * navigation action or a view is set where the id is declared, not here.
         */
        public static final int actionNext = R.id.actionNext;
        public static final int actionWifiError = R.id.actionWifiError;
        public static final int alertLayer = R.id.alertLayer;
        public static final int content = R.id.content;
        public static final int current_stage = R.id.current_stage;
        /**
         * The alias is snake case, but the id it points to is editEmail. layout_email below points
         * to layoutEmail in the same way, while image_email keeps its name, so the three email ids
         * follow mixed naming.
         */
        public static final int edit_email = R.id.editEmail;
        public static final int entryText = R.id.entryText;
        public static final int fragment_container = R.id.fragment_container;
        public static final int gaugeLabel = R.id.gaugeLabel;
        public static final int gaugeMarker = R.id.gaugeMarker;
        public static final int geofenceSetupFragment = R.id.geofenceSetupFragment;
        public static final int heatingCircuitCheckbox = R.id.heatingCircuitCheckbox;
        public static final int image_email = R.id.image_email;
        public static final int layout_email = R.id.layoutEmail;
        /**
         * navHostFragment and fragment_container are distinct ids. Looking up a NavController
         * needs the id of the view that actually holds the NavHostFragment.
         */
        public static final int navHostFragment = R.id.navHostFragment;
        /**
         * navigation_analysis through navigation_settings share the suffixes analysis, home,
         * messages, plus and settings with the DrawableIds ic_tab_ icons and the StringIds tab_
         * labels.
         */
        public static final int navigation_analysis = R.id.navigation_analysis;
        /**
         * navigation_bar_inset, navigation_bar_inset_left, navigation_bar_inset_right and
         * status_bar_inset are four separate view ids. Each has to exist in the layout being
         * searched, or findViewById returns null for it.
         */
        public static final int navigation_bar_inset = R.id.navigation_bar_inset;
        public static final int navigation_bar_inset_left = R.id.navigation_bar_inset_left;
        public static final int navigation_bar_inset_right = R.id.navigation_bar_inset_right;
        public static final int navigation_home = R.id.navigation_home;
        public static final int navigation_messages = R.id.navigation_messages;
        public static final int navigation_plus = R.id.navigation_plus;
        public static final int navigation_settings = R.id.navigation_settings;
        public static final int progress_overlay = R.id.progress_overlay;
        public static final int root = R.id.root;
        public static final int selectionFragment = R.id.selectionFragment;
        public static final int status_bar_inset = R.id.status_bar_inset;
        public static final int summaryFragment = R.id.summaryFragment;
        public static final int tablets_overlay = R.id.tablets_overlay;
        public static final int toolbar = R.id.toolbar;
        public static final int wizard_progress_bar = R.id.wizard_progress_bar;
    }

    /** Integer resources. */
    public static final class IntegerIds {

        private IntegerIds() {
        }

        /**
         * IntegerIds and Integers are separate holders for the same resource kind.
         * Resources.getInteger returns the value for the current configuration, and the unit of
         * widget_update_interval is not stated here.
         */
        public static final int widget_update_interval = R.integer.widget_update_interval;
    }

    /** Integer resources. */
    public static final class Integers {

        private Integers() {
        }

        /**
         * gridSpanCount is read with getInteger, and a configuration-specific resource can give it
         * a different value per screen size. Read it again after a configuration change rather
         * than caching it.
         */
        public static final int gridSpanCount = R.integer.gridSpanCount;
    }

    /** Layout resources. */
    public static final class Layout {

        private Layout() {
        }

        /**
         * NETWORK_ITEM points to the layout network_item. Layout ids are inflated with
         * LayoutInflater.inflate, and the alias name plays no part in that.
         */
        public static final int NETWORK_ITEM = R.layout.network_item;
        public static final int add_schedule_point_widget = R.layout.add_schedule_point_widget;
        public static final int edit_schedule_point_widget = R.layout.edit_schedule_point_widget;
        /**
         * energy_balance_chart points to item_hems_analysis_energy_balance_chart.
         * gaugeTemperatureValue, list_item_consumer and temperatureValue below are also renamed
         * aliases, so search the layout folder by the right-hand name.
         */
        public static final int energy_balance_chart = R.layout.item_hems_analysis_energy_balance_chart;
        public static final int gaugeTemperatureValue = R.layout.item_temperature_static_on_gauge;
        public static final int list_item_consumer = R.layout.consumer_list_item;
        public static final int temperatureValue = R.layout.item_temperature_static;
        public static final int view_integer_value = R.layout.view_integer_value;
    }

    /** Navigation graphs. */
    public static final class Navigation {

        private Navigation() {
        }

        /**
         * The alias name says geofencing, but the graph it loads is device_commissioning. The
         * graph, its start destination and its actions all come from that navigation resource, for
         * example when the id is passed to setGraph.
         */
        public static final int geofencingGraph = R.navigation.device_commissioning;
    }

    /** Plurals resources. */
    public static final class QuantityResIds {

        private QuantityResIds() {
        }

        /**
         * A plurals id picks its text by count and locale. For example, getQuantityString(id, 1,
         * 1) uses the "one" form in English and getQuantityString(id, 3, 3) uses "other". The
         * first count selects the form, and if that text has a placeholder the count must also be
         * passed as a format argument.
         */
        public static final int geofencing_people_at_home = R.plurals.geofencing_people_at_home;
    }

    /** String resources. */
    public static final class String {

        /**
         * Within AppResources and its nested classes, the plain name String now means this holder,
         * not java.lang.String. Any text-typed member added inside AppResources must write
         * java.lang.String. Color and Navigation shadow other simple names in the same way.
         */
        private String() {
        }

        /**
         * version_label is resolved with getString. If the text has a format placeholder, the
         * value for it must be supplied as an argument.
         */
        public static final int version_label = R.string.version_label;
    }

    /** String resources. */
    public static final class StringIds {

        private StringIds() {
        }

        /**
         * The alias is upper case, but the string it points to is
         * accessibility_action_more_options. accessibility_action_edit further down keeps its
         * lower-case name.
         */
        public static final int ACCESSIBILITY_ACTION_MORE_OPTIONS = R.string.accessibility_action_more_options;
        public static final int ANALYSIS_EFFICIENCY = R.string.ANALYSIS_EFFICIENCY;
        public static final int BACKUP_SETTINGS_MEASUREMENTS = R.string.BACKUP_SETTINGS_MEASUREMENTS;
        public static final int BACKUP_SETTINGS_START = R.string.BACKUP_SETTINGS_START;
        public static final int BurnerDiagnosticLegendDescription = R.string.BurnerDiagnosticLegendDescription;
        public static final int ComfortHotWaterModeLegendTitle = R.string.ComfortHotWaterModeLegendTitle;
        public static final int ConcernsB = R.string.ConcernsB;
        public static final int CoolingModeTitle = R.string.CoolingModeTitle;
        public static final int DashSeparatingConcerns = R.string.DashSeparatingConcerns;
        public static final int DomesticHotWaterEfficiency = R.string.DomesticHotWaterEfficiency;
        public static final int DomesticHotWaterEfficiencyTextDescription = R.string.DomesticHotWaterEfficiencyTextDescription;
        /**
         * FrostProtectionMessage and FrostProtectionTitle point to different string resources from
         * frost_protection_message and frost_protection_title further down. Updating the text of
         * one pair leaves the other pair unchanged.
         */
        public static final int FrostProtectionMessage = R.string.FrostProtectionMessage;
        public static final int FrostProtectionTitle = R.string.FrostProtectionTitle;
        public static final int HeatingModeTitle = R.string.HeatingModeTitle;
        /**
         * The alias is Pascal case, but the string it points to is info_boiler_main_temperature.
         */
        public static final int InfoBoilerMainTemperature = R.string.info_boiler_main_temperature;
        public static final int MainCircuit = R.string.MainCircuit;
        public static final int NoDemandMessage = R.string.NoDemandMessage;
        public static final int NoDemandTitle = R.string.NoDemandTitle;
        public static final int OK_BUTTON = R.string.OK_BUTTON;
        public static final int PASSWORD_TRANSFER_ERROR_MESSAGE = R.string.PASSWORD_TRANSFER_ERROR_MESSAGE;
        public static final int PASSWORD_TRANSFER_ERROR_TITLE = R.string.PASSWORD_TRANSFER_ERROR_TITLE;
        public static final int SecondaryCircuit = R.string.SecondaryCircuit;
        public static final int SummerEcoMessage = R.string.SummerEcoMessage;
        public static final int SummerEcoTitle = R.string.SummerEcoTitle;
        public static final int TemperatureChangeFailed = R.string.TemperatureChangeFailed;
        public static final int accessibility_action_edit = R.string.accessibility_action_edit;
        public static final int accumulatorDelivered = R.string.accumulatorDelivered;
        public static final int accumulatorReceived = R.string.accumulatorReceived;
        public static final int allFeaturesIncludedHeader = R.string.allFeaturesIncludedHeader;
        public static final int benefitEasyToUseDescription = R.string.benefitEasyToUseDescription;
        public static final int benefitEasyToUseTitle = R.string.benefitEasyToUseTitle;
        public static final int benefitEnergySavingReportsDescription = R.string.benefitEnergySavingReportsDescription;
        public static final int benefitEnergySavingReportsTitle = R.string.benefitEnergySavingReportsTitle;
        public static final int benefitOneAppManyPossibilitiesDescription = R.string.benefitOneAppManyPossibilitiesDescription;
        public static final int benefitOneAppManyPossibilitiesTitle = R.string.benefitOneAppManyPossibilitiesTitle;
        public static final int benefitOneMonthFreeTrialDescription = R.string.benefitOneMonthFreeTrialDescription;
        public static final int benefitOneMonthFreeTrialTitle = R.string.benefitOneMonthFreeTrialTitle;
        /**
         * The bypass strings come in three state/description pairs (active, inactive, off). Each
         * pair's two ids are separate resources that callers pick together.
         */
        public static final int bypass_state_active = R.string.bypass_state_active;
        public static final int bypass_state_active_description = R.string.bypass_state_active_description;
        public static final int bypass_state_inactive = R.string.bypass_state_inactive;
        public static final int bypass_state_inactive_description = R.string.bypass_state_inactive_description;
        public static final int bypass_state_off = R.string.bypass_state_off;
        public static final int bypass_state_off_description = R.string.bypass_state_off_description;
        public static final int carCharger = R.string.carCharger;
        public static final int chargingModeHintsButton = R.string.chargingModeHintsButton;
        public static final int chargingModeHintsTitle = R.string.chargingModeHintsTitle;
        public static final int chargingModeSelectionHints = R.string.chargingModeSelectionHints;
        public static final int climate_sensor_title = R.string.climate_sensor_title;
        /**
         * Six separate co2_level_ strings exist: good, moderate, high, unhealthy, very_unhealthy
         * and hazardous. How a reading is mapped onto one of them is not decided in this file.
         */
        public static final int co2_level_good = R.string.co2_level_good;
        public static final int co2_level_hazardous = R.string.co2_level_hazardous;
        public static final int co2_level_high = R.string.co2_level_high;
        public static final int co2_level_moderate = R.string.co2_level_moderate;
        public static final int co2_level_unhealthy = R.string.co2_level_unhealthy;
        public static final int co2_level_very_unhealthy = R.string.co2_level_very_unhealthy;
        public static final int co2_sensor_title = R.string.co2_sensor_title;
        public static final int common_on = R.string.common_on;
        public static final int confirmChangeMessage = R.string.confirmChangeMessage;
        public static final int confirmChangeTitle = R.string.confirmChangeTitle;
        public static final int confirmNegative = R.string.confirmNegative;
        public static final int confirmPositive = R.string.confirmPositive;
        public static final int contractor_data_protection_text = R.string.contractor_data_protection_text;
        public static final int contractor_privacy_link_text = R.string.contractor_privacy_link_text;
        public static final int cta_sales_message = R.string.cta_sales_message;
        public static final int cta_sales_title = R.string.cta_sales_title;
        public static final int day_indicator_today = R.string.day_indicator_today;
        public static final int day_indicator_tomorrow = R.string.day_indicator_tomorrow;
        public static final int detailedConsumption = R.string.detailedConsumption;
        public static final int details_default_title = R.string.details_default_title;
        public static final int device_wizard_title = R.string.device_wizard_title;
        public static final int dialog_negative_button = R.string.dialog_negative_button;
        public static final int dialog_positive_button = R.string.dialog_positive_button;
        public static final int display_orientation_description = R.string.display_orientation_description;
        public static final int display_orientation_title = R.string.display_orientation_title;
        public static final int durationPickerExtend = R.string.durationPickerExtend;
        public static final int durationPickerSubtitle = R.string.durationPickerSubtitle;
        public static final int durationPickerTurnOff = R.string.durationPickerTurnOff;
        public static final int durationPickerTurnOn = R.string.durationPickerTurnOn;
        public static final int error_dialog_message = R.string.error_dialog_message;
        public static final int error_network = R.string.error_network;
        public static final int error_title = R.string.error_title;
        public static final int error_unknown = R.string.error_unknown;
        public static final int extend_system_description = R.string.extend_system_description;
        public static final int extend_system_title = R.string.extend_system_title;
        public static final int faqTitle = R.string.faqTitle;
        /**
         * faqUrl is a string resource like faqTitle, so its text comes from getString and can
         * differ per locale or configuration.
         */
        public static final int faqUrl = R.string.faqUrl;
        public static final int featureAdvancedReportsDescription = R.string.featureAdvancedReportsDescription;
        public static final int featureAdvancedReportsTitle = R.string.featureAdvancedReportsTitle;
        public static final int featureAdvancedSystemConfigurationDescription = R.string.featureAdvancedSystemConfigurationDescription;
        public static final int featureAdvancedSystemConfigurationTitle = R.string.featureAdvancedSystemConfigurationTitle;
        public static final int featureAmazonAlexaDescription = R.string.featureAmazonAlexaDescription;
        public static final int featureAmazonAlexaTitle = R.string.featureAmazonAlexaTitle;
        public static final int featureBasicStatisticsDescription = R.string.featureBasicStatisticsDescription;
        public static final int featureBasicStatisticsTitle = R.string.featureBasicStatisticsTitle;
        public static final int featureBuildInWizardsDescription = R.string.featureBuildInWizardsDescription;
        public static final int featureBuildInWizardsTitle = R.string.featureBuildInWizardsTitle;
        public static final int featureComparisonOfEnergyConsumptionDescription = R.string.featureComparisonOfEnergyConsumptionDescription;
        public static final int featureComparisonOfEnergyConsumptionTitle = R.string.featureComparisonOfEnergyConsumptionTitle;
        public static final int featureConsumptionForecastDescription = R.string.featureConsumptionForecastDescription;
        public static final int featureConsumptionForecastTitle = R.string.featureConsumptionForecastTitle;
        public static final int featureCustomSchedulesDescription = R.string.featureCustomSchedulesDescription;
        public static final int featureCustomSchedulesTitle = R.string.featureCustomSchedulesTitle;
        public static final int featureFamilyAndFriendsDescription = R.string.featureFamilyAndFriendsDescription;
        public static final int featureFamilyAndFriendsTitle = R.string.featureFamilyAndFriendsTitle;
        public static final int featureFeedbackAndSupportDescription = R.string.featureFeedbackAndSupportDescription;
        public static final int featureFeedbackAndSupportTitle = R.string.featureFeedbackAndSupportTitle;
        public static final int featureFullControlDescription = R.string.featureFullControlDescription;
        public static final int featureFullControlTitle = R.string.featureFullControlTitle;
        public static final int featureGeofencingDescription = R.string.featureGeofencingDescription;
        public static final int featureGeofencingTitle = R.string.featureGeofencingTitle;
        public static final int featureHeatingCurveOptimiserDescription = R.string.featureHeatingCurveOptimiserDescription;
        public static final int featureHeatingCurveOptimiserTitle = R.string.featureHeatingCurveOptimiserTitle;
        public static final int featureHolidayModeDescription = R.string.featureHolidayModeDescription;
        public static final int featureHolidayModeTitle = R.string.featureHolidayModeTitle;
        public static final int featureIntelligentHeatControlDescription = R.string.featureIntelligentHeatControlDescription;
        public static final int featureIntelligentHeatControlTitle = R.string.featureIntelligentHeatControlTitle;
        public static final int featureOpenWindowDetectionDescription = R.string.featureOpenWindowDetectionDescription;
        public static final int featureOpenWindowDetectionTitle = R.string.featureOpenWindowDetectionTitle;
        public static final int featureOutsideTemperatureHistoryDescription = R.string.featureOutsideTemperatureHistoryDescription;
        public static final int featureOutsideTemperatureHistoryTitle = R.string.featureOutsideTemperatureHistoryTitle;
        public static final int featureQuickSelectionsDescription = R.string.featureQuickSelectionsDescription;
        public static final int featureQuickSelectionsTitle = R.string.featureQuickSelectionsTitle;
        public static final int featureRealTimeNotificationDescription = R.string.featureRealTimeNotificationDescription;
        public static final int featureRealTimeNotificationTitle = R.string.featureRealTimeNotificationTitle;
        public static final int featureRemoteServiceDescription = R.string.featureRemoteServiceDescription;
        public static final int featureRemoteServiceTitle = R.string.featureRemoteServiceTitle;
        public static final int featureSmartClimateSavingsDescription = R.string.featureSmartClimateSavingsDescription;
        public static final int featureSmartClimateSavingsTitle = R.string.featureSmartClimateSavingsTitle;
        public static final int featureViCareSmartClimateComponentsDescription = R.string.featureViCareSmartClimateComponentsDescription;
        public static final int featureViCareSmartClimateComponentsTitle = R.string.featureViCareSmartClimateComponentsTitle;
        public static final int featureViCareSmartClimateDescription = R.string.featureViCareSmartClimateDescription;
        public static final int featureViCareSmartClimateTitle = R.string.featureViCareSmartClimateTitle;
        public static final int featureWeatherForecastDescription = R.string.featureWeatherForecastDescription;
        public static final int featureWeatherForecastTitle = R.string.featureWeatherForecastTitle;
        public static final int featuresIncludedHeader = R.string.featuresIncludedHeader;
        public static final int fieldRequired = R.string.fieldRequired;
        public static final int frost_protection_message = R.string.frost_protection_message;
        public static final int frost_protection_title = R.string.frost_protection_title;
        /**
         * The three gateway_credentials_ strings and the six registration_error_ strings further
         * down are separate resources, each resolved on its own with getString.
         */
        public static final int gateway_credentials_already_registered = R.string.gateway_credentials_already_registered;
        public static final int gateway_credentials_invalid_password = R.string.gateway_credentials_invalid_password;
        public static final int gateway_credentials_invalid_serial = R.string.gateway_credentials_invalid_serial;
        public static final int geofencingActive = R.string.geofencingActive;
        public static final int geofencingInactive = R.string.geofencingInactive;
        public static final int geofencing_away = R.string.geofencing_away;
        public static final int geofencing_device_status_away = R.string.geofencing_device_status_away;
        public static final int geofencing_help_operation_text = R.string.geofencing_help_operation_text;
        public static final int geofencing_help_operation_title = R.string.geofencing_help_operation_title;
        public static final int geofencing_help_other_room_text = R.string.geofencing_help_other_room_text;
        public static final int geofencing_help_other_room_title = R.string.geofencing_help_other_room_title;
        public static final int geofencing_help_title = R.string.geofencing_help_title;
        public static final int geofencing_help_workaround_text = R.string.geofencing_help_workaround_text;
        public static final int geofencing_help_workaround_title = R.string.geofencing_help_workaround_title;
        public static final int geofencing_home = R.string.geofencing_home;
        public static final int geofencing_permission_denied_message_text = R.string.geofencing_permission_denied_message_text;
        public static final int geofencing_permission_denied_title_text = R.string.geofencing_permission_denied_title_text;
        public static final int geofencing_shortcut_nobody = R.string.geofencing_shortcut_nobody;
        public static final int geofencing_shortcut_somebody = R.string.geofencing_shortcut_somebody;
        public static final int geofencing_shortcut_status = R.string.geofencing_shortcut_status;
        public static final int geofencing_shortcut_title = R.string.geofencing_shortcut_title;
        public static final int gridBottomSheetSubtitle = R.string.gridBottomSheetSubtitle;
        public static final int gridBottomSheetTitle = R.string.gridBottomSheetTitle;
        public static final int gridDelivered = R.string.gridDelivered;
        public static final int gridReceived = R.string.gridReceived;
        public static final int gridToConsumption = R.string.gridToConsumption;
        /**
         * heatPump and heatpump point to two different string resources. The same split exists for
         * DrawableIds.heatPump and heatpump, so match case exactly.
         */
        public static final int heatPump = R.string.heatPump;
        public static final int heatpump = R.string.heatpump;
        public static final int heatpumpMessage = R.string.heatpumpMessage;
        public static final int household = R.string.household;
        public static final int installationChooserHeadline = R.string.installationChooserHeadline;
        public static final int installationChooserTitle = R.string.installationChooserTitle;
        public static final int installation_description = R.string.installation_description;
        public static final int installation_title = R.string.installation_title;
        /**
         * invalidInput points to invalid_input. logout_dialog_message and logout_dialog_title
         * below point to log_out_dialog_message and log_out_dialog_title, so searching for
         * "logout" in the string files misses them.
         */
        public static final int invalidInput = R.string.invalid_input;
        public static final int invalidPhoneNumber = R.string.invalidPhoneNumber;
        public static final int levels_unavailable = R.string.levels_unavailable;
        public static final int logout_dialog_message = R.string.log_out_dialog_message;
        public static final int logout_dialog_title = R.string.log_out_dialog_title;
        public static final int maximum_rooms_reached_message = R.string.maximum_rooms_reached_message;
        public static final int maximum_rooms_reached_title = R.string.maximum_rooms_reached_title;
        public static final int ok = R.string.ok;
        public static final int operating_mode_legend_title = R.string.operating_mode_legend_title;
        public static final int overview_button_commissioned = R.string.overview_button_commissioned;
        public static final int overview_button_default = R.string.overview_button_default;
        public static final int overview_button_with_gateways = R.string.overview_button_with_gateways;
        public static final int overview_dialog_message = R.string.overview_dialog_message;
        public static final int overview_dialog_title = R.string.overview_dialog_title;
        public static final int passwordError = R.string.passwordError;
        public static final int passwordRepeatError = R.string.passwordRepeatError;
        public static final int photovoltaic = R.string.photovoltaic;
        public static final int planBasicDescription = R.string.planBasicDescription;
        public static final int planBasicTitle = R.string.planBasicTitle;
        public static final int planSavingAssistantDescription = R.string.planSavingAssistantDescription;
        public static final int planSavingAssistantTitle = R.string.planSavingAssistantTitle;
        public static final int powerBalanceDescription = R.string.powerBalanceDescription;
        public static final int previewBody = R.string.previewBody;
        public static final int previewTitle = R.string.previewTitle;
        public static final int priceTitle = R.string.priceTitle;
        public static final int productionToConsumption = R.string.productionToConsumption;
        public static final int registration_error_device_communication = R.string.registration_error_device_communication;
        public static final int registration_error_external_service = R.string.registration_error_external_service;
        public static final int registration_error_gateway_has_owner = R.string.registration_error_gateway_has_owner;
        public static final int registration_error_gateway_not_found = R.string.registration_error_gateway_not_found;
        public static final int registration_error_gateway_not_online = R.string.registration_error_gateway_not_online;
        public static final int registration_error_validation = R.string.registration_error_validation;
        /**
         * The relative_time_ strings are six separate resources, from just_now to absolute_date.
         * Whether each has format placeholders depends on its text in the resources, which
         * getString resolves.
         */
        public static final int relative_time_absolute_date = R.string.relative_time_absolute_date;
        public static final int relative_time_just_now = R.string.relative_time_just_now;
        public static final int relative_time_minutes_ago = R.string.relative_time_minutes_ago;
        public static final int relative_time_today = R.string.relative_time_today;
        public static final int relative_time_weekday = R.string.relative_time_weekday;
        public static final int relative_time_yesterday = R.string.relative_time_yesterday;
        public static final int repeater_title = R.string.repeater_title;
        public static final int secondary_heat_generator_mode_subtitle = R.string.secondary_heat_generator_mode_subtitle;
        public static final int secondary_heat_generator_mode_title = R.string.secondary_heat_generator_mode_title;
        public static final int sensor_level_summary = R.string.sensor_level_summary;
        public static final int set_location_wizard_title = R.string.set_location_wizard_title;
        public static final int showLess = R.string.showLess;
        public static final int showMore = R.string.showMore;
        public static final int smart_climate_savings_description = R.string.smart_climate_savings_description;
        /**
         * smart_climate_savings_percentage is a string resource. Any number shown with it has to
         * be passed as a format argument to getString if the text holds a placeholder.
         */
        public static final int smart_climate_savings_percentage = R.string.smart_climate_savings_percentage;
        public static final int src_description = R.string.src_description;
        public static final int src_title = R.string.src_title;
        public static final int stateOfCharge = R.string.stateOfCharge;
        public static final int storageToConsumption = R.string.storageToConsumption;
        /**
         * The alias is camel case, but the string it points to is subscription_deep_link.
         * updateProfileSuccess below likewise points to update_profile_success.
         */
        public static final int subscriptionDeepLink = R.string.subscription_deep_link;
        public static final int tab_analysis = R.string.tab_analysis;
        public static final int tab_home = R.string.tab_home;
        public static final int tab_messages = R.string.tab_messages;
        public static final int tab_plus = R.string.tab_plus;
        public static final int tab_settings = R.string.tab_settings;
        public static final int temperatureDescription = R.string.temperatureDescription;
        public static final int temperatureRange = R.string.temperatureRange;
        public static final int thermostat_title = R.string.thermostat_title;
        public static final int totalConsumption = R.string.totalConsumption;
        public static final int ubisys_repeater_description = R.string.ubisys_repeater_description;
        public static final int updateProfileSuccess = R.string.update_profile_success;
        public static final int vehicleChargingStation = R.string.vehicleChargingStation;
        public static final int vicare_repeater_description = R.string.vicare_repeater_description;
        public static final int weatherForecastLocation = R.string.weatherForecastLocation;
        public static final int wifi_wizard_title = R.string.wifi_wizard_title;
    }

    /** String resources. */
    public static final class Strings {

        /**
         * Strings is separate from StringIds. Strings.dialogPositiveButton points to
         * dialogPositiveButton, which is not the same resource as
         * StringIds.dialog_positive_button.
         */
        private Strings() {
        }

        public static final int dialogPositiveButton = R.string.dialogPositiveButton;
        /**
         * The timeOfDay12h and timeOfDay24h fields form two parallel sets of five with the same
         * suffixes: Start, Quarter, Middle, ThreeQuarters and End. A caller choosing between the
         * two sets must choose every entry from the same set.
         */
        public static final int timeOfDay12hEnd = R.string.timeOfDay12hEnd;
        public static final int timeOfDay12hMiddle = R.string.timeOfDay12hMiddle;
        public static final int timeOfDay12hQuarter = R.string.timeOfDay12hQuarter;
        public static final int timeOfDay12hStart = R.string.timeOfDay12hStart;
        public static final int timeOfDay12hThreeQuarters = R.string.timeOfDay12hThreeQuarters;
        public static final int timeOfDay24hEnd = R.string.timeOfDay24hEnd;
        public static final int timeOfDay24hMiddle = R.string.timeOfDay24hMiddle;
        public static final int timeOfDay24hQuarter = R.string.timeOfDay24hQuarter;
        public static final int timeOfDay24hStart = R.string.timeOfDay24hStart;
        public static final int timeOfDay24hThreeQuarters = R.string.timeOfDay24hThreeQuarters;
    }

    /** Styleable arrays and the indices of their attributes. */
    public static final class Styleable {

        /**
         * Each int[] here is the attribute array passed to Context.obtainStyledAttributes, and
         * each int next to it is a position in that array. The arrays refer to R's own objects, so
         * writing into them changes the array every user of R.styleable sees.
         */
        private Styleable() {
        }

        /**
         * AlertView is the attribute array. AlertViewBody, AlertViewTitle and AlertViewType are
         * positions in it, read from the TypedArray that obtainStyledAttributes(attrs, AlertView)
         * returns.
         */
        public static final int[] AlertView = R.styleable.AlertView;
        /**
         * This alias drops the underscore that the R name AlertView_body has. The other styleable
         * indices here keep it.
         */
        public static final int AlertViewBody = R.styleable.AlertView_body;
        public static final int AlertViewTitle = R.styleable.AlertView_title;
        public static final int AlertViewType = R.styleable.AlertView_type;
        public static final int[] ChartViewportLayout = R.styleable.ChartViewportLayout;
        /**
         * An index is only meaningful with the TypedArray obtained from its own array. For
         * example, typedArray.getDimension(ChartViewportLayout_dataPaddingBottom, 0f) reads that
         * attribute from a ChartViewportLayout lookup and returns 0f when the layout set none.
         * Using it on another styleable's TypedArray reads an unrelated slot.
         */
        public static final int ChartViewportLayout_dataPaddingBottom = R.styleable.ChartViewportLayout_dataPaddingBottom;
        public static final int ChartViewportLayout_dataPaddingLeft = R.styleable.ChartViewportLayout_dataPaddingLeft;
        public static final int ChartViewportLayout_dataPaddingRight = R.styleable.ChartViewportLayout_dataPaddingRight;
        public static final int ChartViewportLayout_dataPaddingStrategy = R.styleable.ChartViewportLayout_dataPaddingStrategy;
        public static final int ChartViewportLayout_dataPaddingTop = R.styleable.ChartViewportLayout_dataPaddingTop;
        /**
         * ChartViewportLayout_padding and the four side-specific padding indices are separate
         * attributes. Which one wins when a layout sets both is decided by the code that reads
         * them, not here.
         */
        public static final int ChartViewportLayout_padding = R.styleable.ChartViewportLayout_padding;
        public static final int ChartViewportLayout_paddingBottom = R.styleable.ChartViewportLayout_paddingBottom;
        public static final int ChartViewportLayout_paddingLeft = R.styleable.ChartViewportLayout_paddingLeft;
        public static final int ChartViewportLayout_paddingRight = R.styleable.ChartViewportLayout_paddingRight;
        public static final int ChartViewportLayout_paddingTop = R.styleable.ChartViewportLayout_paddingTop;
        public static final int ChartViewportLayout_viewportBottom = R.styleable.ChartViewportLayout_viewportBottom;
        public static final int ChartViewportLayout_viewportLeft = R.styleable.ChartViewportLayout_viewportLeft;
        public static final int ChartViewportLayout_viewportRight = R.styleable.ChartViewportLayout_viewportRight;
        public static final int ChartViewportLayout_viewportTop = R.styleable.ChartViewportLayout_viewportTop;
        public static final int ChartViewportLayout_vsMinSampleWidth = R.styleable.ChartViewportLayout_vsMinSampleWidth;
        /**
         * ComponentGaugePicker's indices parallel the Dimen gauge resources by name
         * (arcStrokeWidth, startAngle and so on). A value set in XML reaches the TypedArray, while
         * a Dimen resource only applies where the reading code supplies it.
         */
        public static final int[] ComponentGaugePicker = R.styleable.ComponentGaugePicker;
        public static final int ComponentGaugePicker_arcStrokeWidth = R.styleable.ComponentGaugePicker_arcStrokeWidth;
        public static final int ComponentGaugePicker_endAngle = R.styleable.ComponentGaugePicker_endAngle;
        public static final int ComponentGaugePicker_innerShadowBlur = R.styleable.ComponentGaugePicker_innerShadowBlur;
        public static final int ComponentGaugePicker_innerStrokeWidth = R.styleable.ComponentGaugePicker_innerStrokeWidth;
        public static final int ComponentGaugePicker_labelMargin = R.styleable.ComponentGaugePicker_labelMargin;
        public static final int ComponentGaugePicker_labelWidth = R.styleable.ComponentGaugePicker_labelWidth;
        public static final int ComponentGaugePicker_lineStrokeWidth = R.styleable.ComponentGaugePicker_lineStrokeWidth;
        public static final int ComponentGaugePicker_pointStrokeWidth = R.styleable.ComponentGaugePicker_pointStrokeWidth;
        public static final int ComponentGaugePicker_ringGap = R.styleable.ComponentGaugePicker_ringGap;
        public static final int ComponentGaugePicker_ringPadding = R.styleable.ComponentGaugePicker_ringPadding;
        /**
         * roundZeroSweep has no Dimen counterpart among the gauge entries. Its value type is fixed
         * by the attribute's declaration.
         */
        public static final int ComponentGaugePicker_roundZeroSweep = R.styleable.ComponentGaugePicker_roundZeroSweep;
        public static final int ComponentGaugePicker_secondaryLineLength = R.styleable.ComponentGaugePicker_secondaryLineLength;
        public static final int ComponentGaugePicker_shadowAlpha = R.styleable.ComponentGaugePicker_shadowAlpha;
        public static final int ComponentGaugePicker_shadowRadius = R.styleable.ComponentGaugePicker_shadowRadius;
        public static final int ComponentGaugePicker_startAngle = R.styleable.ComponentGaugePicker_startAngle;
        /**
         * CurrentTemperatureBubble and SelectedTemperatureBubble both have a labelText index. Each
         * index is a position within its own array, so the two cannot be swapped.
         */
        public static final int[] CurrentTemperatureBubble = R.styleable.CurrentTemperatureBubble;
        public static final int CurrentTemperatureBubble_currentValue = R.styleable.CurrentTemperatureBubble_currentValue;
        public static final int CurrentTemperatureBubble_labelText = R.styleable.CurrentTemperatureBubble_labelText;
        /**
         * LabelEditText_hint, LabelEditText_label and LabelEditText_value are read from the
         * LabelEditText TypedArray. A missing attribute reads back as the default passed to the
         * getter.
         */
        public static final int[] LabelEditText = R.styleable.LabelEditText;
        public static final int LabelEditText_hint = R.styleable.LabelEditText_hint;
        public static final int LabelEditText_label = R.styleable.LabelEditText_label;
        public static final int LabelEditText_value = R.styleable.LabelEditText_value;
        /**
         * LiftOnScroll_scrollTarget is a position in the LiftOnScroll array. Whatever it holds,
         * for example a view reference, is read from the TypedArray like any other attribute.
         */
        public static final int[] LiftOnScroll = R.styleable.LiftOnScroll;
        public static final int LiftOnScroll_liftColor = R.styleable.LiftOnScroll_liftColor;
        public static final int LiftOnScroll_scrollTarget = R.styleable.LiftOnScroll_scrollTarget;
        public static final int[] OverviewCard = R.styleable.OverviewCard;
        public static final int OverviewCard_image = R.styleable.OverviewCard_image;
        public static final int OverviewCard_message = R.styleable.OverviewCard_message;
        public static final int OverviewCard_title = R.styleable.OverviewCard_title;
        public static final int[] SelectedTemperatureBubble = R.styleable.SelectedTemperatureBubble;
        public static final int SelectedTemperatureBubble_labelText = R.styleable.SelectedTemperatureBubble_labelText;
        public static final int SelectedTemperatureBubble_trackedSeriesName = R.styleable.SelectedTemperatureBubble_trackedSeriesName;
        /**
         * The three SwipeableLayout indices point to attributes named leftViewId, mainViewId and
         * rightViewId. Their values are read from the TypedArray, and any lookup of a view by
         * those values happens outside this file.
         */
        public static final int[] SwipeableLayout = R.styleable.SwipeableLayout;
        public static final int SwipeableLayout_leftViewId = R.styleable.SwipeableLayout_leftViewId;
        public static final int SwipeableLayout_mainViewId = R.styleable.SwipeableLayout_mainViewId;
        public static final int SwipeableLayout_rightViewId = R.styleable.SwipeableLayout_rightViewId;
    }

    /** Style resources. */
    public static final class Styles {

        private Styles() {
        }

        /**
         * bullet_list_item points to the style
         * Widget_AppTheme_BulletListItemView_InstallationCommissioning. A style id is applied as a
         * theme overlay or a default style resource, not resolved with getString or getColor.
         */
        public static final int bullet_list_item = R.style.Widget_AppTheme_BulletListItemView_InstallationCommissioning;
    }
}
