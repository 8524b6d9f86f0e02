/*
 * Builds the content model for a subscription-gated feature details screen. sections() picks which
 * text and card sections appear, and in what order, from a feature, its subscription flag, its
 * configuration state and a brand flag. ctaSection(), stateText() and stateIcon() derive the
 * button label, status text and status icon from the subscription flag and state. Each section
 * builder switches over the feature enum and returns null for features with no content, and
 * sections() drops those nulls. A feature constant that no switch names is passed to
 * ErrorReporter.unexpectedValue and its section is left out. The small factories at the end pair a
 * fixed icon and heading with a per-feature body.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails.DataSection;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetails.ImageAndTextCard;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import java.util.List;

import unnamed.ErrorReporter;
import unnamed.ListBuilders;
import unnamed.ResourceStrings;

/**
 * Has no fields and only static methods plus one nested input type, so calls share no state and
 * can be made in any order.
 */
public final class FeatureDetailsBuilder {
    /**
     * Returns the ordered list of detail sections for one feature. The first test excludes
     * HardwareNeeded, so the middle branch catches HardwareNeeded whether or not the user is
     * subscribed. The last branch covers every unsubscribed state other than HardwareNeeded,
     * including a null state. Example: subscribed, state Active, Geofencing, primary brand gives
     * how-it-works, benefit cards, how-to-use and devices-needed, in that order, because all four
     * builders have content for Geofencing.
     */
    public static List<MonetizationFeatureDetails.DataSection> sections(FeatureDetailsInput input) {
        // The input is unpacked once. state may be null; the comparisons below use == and != only,
        // so a null state counts as not HardwareNeeded instead of throwing.
        MonetizationFeature feature = input.feature;
        boolean primaryBrand = input.primaryBrand;
        MonetizationFeatureConfigurationState state = input.state;

        // Subscribed and not blocked by hardware: no unsupported-reason section and no learn-more
        // button, and the how-it-works text leads. A subscribed user with a null state also lands
        // here.
        if (input.subscribed && state != MonetizationFeatureConfigurationState.HardwareNeeded) {
            // filterNotNull keeps the array order and drops every null, so a feature with no
            // content for a section simply loses that section. Example: a subscribed SmartCharging
            // user gets an empty list, since all four builders return null for SmartCharging.
            return kotlin.collections.ArraysKt.filterNotNull(new DataSection[]{
                    howItWorksSection(feature),
                    benefitCards(feature),
                    howToUseSection(feature),
                    devicesNeededSection(feature, primaryBrand)
            });
        } else if (state == MonetizationFeatureConfigurationState.HardwareNeeded) {
            // For HardwareNeeded, unsupportedSection returns the hardware-needed reason before it
            // looks at the feature. So even a feature with no other content, such as Unknown,
            // yields the reason plus the learn-more button. LearnMoreButton is a shared singleton
            // and never null; it always follows the reason directly.
            return kotlin.collections.ArraysKt.filterNotNull(new DataSection[]{
                    unsupportedSection(feature, state),
                    MonetizationFeatureDetails.DataSection.LearnMoreButton.INSTANCE,
                    devicesNeededSection(feature, primaryBrand),
                    benefitCards(feature),
                    howItWorksSection(feature),
                    howToUseSection(feature)
            });
        } else {
            // Unsubscribed and not HardwareNeeded: the feature-specific unsupported reason leads,
            // then the device list, with no learn-more button. unsupportedSection handles a null
            // state itself by falling through to the feature.
            return kotlin.collections.ArraysKt.filterNotNull(new DataSection[]{
                    unsupportedSection(feature, state),
                    devicesNeededSection(feature, primaryBrand),
                    benefitCards(feature),
                    howItWorksSection(feature),
                    howToUseSection(feature)
            });
        }
    }

    /**
     * Builds the how-to-use section. For most features the body is a parameterised text; the three
     * that take no arguments use a plain text. The list passed with each text id is the argument
     * order given to the locator, so reordering it changes which name fills which slot. feature
     * must not be null, because switching on a null enum throws NullPointerException.
     */
    @Nullable
    public static MonetizationFeatureDetails.DataSection.SimpleText howToUseSection(MonetizationFeature feature) {
        // Boxed Integers, so they can go straight into the ListBuilders argument lists below. They
        // hold ids, not text.
        Integer smartClimateName = R.string.app_name_smart_climate;
        Integer discover = R.string.common_discover;
        Integer appName = R.string.app_name;

        // Cases are grouped by body shape: parameterised texts first, then the three plain ones,
        // then the features with no usage text.
        switch (feature) {
            case IntelligentHeatControl: {
                // Fills two names in this order: the smart-climate name, then the savings-overview
                // tile title.
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_intelligent_heat_control_v2_brand_any,
                        ListBuilders.listOf(
                                smartClimateName,
                                R.string.savings_overview_tile_title
                        )
                ));
            }
            case SrcWindowOpenDetection: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_owd_v2_brand_any,
                        ListBuilders.singletonList(smartClimateName)
                ));
            }
            case HeatingCurveOptimiser: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_heating_curve_optimizer_v2_brand_any,
                        ListBuilders.listOf(
                                appName,
                                discover
                        )
                ));
            }
            // Same two arguments in the same order as HeatingCurveOptimiser above (app name, then
            // discover). FamilyAndFriends below passes them in the opposite order.
            case Geofencing: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_geofencing_brand_any,
                        ListBuilders.listOf(
                                appName,
                                discover
                        )
                ));
            }
            case Preheating: {
                // The third argument is the same id as smartClimateName, written out directly. The
                // order here is discover, app name, smart-climate name.
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_preheating_brand_any,
                        ListBuilders.listOf(
                                discover,
                                appName,
                                R.string.app_name_smart_climate
                        )
                ));
            }
            case SavingsOverview: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_savings_overview_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case FamilyAndFriends: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_family_and_friends_brand_any,
                        ListBuilders.listOf(
                                discover,
                                appName
                        )
                ));
            }
            // DHWSavingsCalculator through ForecastOfEnergyConsumption each pass only the app name
            // as their single argument.
            case DHWSavingsCalculator: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_dhw_calculator_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case AdvancedReports: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_advanced_reports_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case PDFReports: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_pdf_reports_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case AdvancedReportsComparison: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_advanced_reports_comparison_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case ComparisonOfEnergyConsumption: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_comparison_of_consumption_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            case ForecastOfEnergyConsumption: {
                return howToUse(new ParameterisedIntStringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_energy_forecast_brand_any,
                        ListBuilders.singletonList(appName)
                ));
            }
            // These three bodies take no arguments, so a plain StringResourceLocator is enough and
            // no argument list is built.
            case ClimateControlTips: {
                return howToUse(new StringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_climate_tips
                ));
            }
            case AutopilotSmartHysteresis: {
                return howToUse(new StringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_SmartHysteresis
                ));
            }
            case AutopilotSmartHeatingCurve: {
                return howToUse(new StringResourceLocator(
                        R.string.monetization_feature_details_how_to_use_SmartHeatingCurve
                ));
            }
            // These features have no usage text and return null without a report. Listing them
            // keeps them out of the default branch, which would report them.
            case SmartCharging:
            case BatteryFromGrid:
            case TariffDataUsage:
            case HolidayMode:
            case DaysAtHome:
            case OutsideTemperatureHistory:
            case WeatherForecast:
            case DynamicAssistantInsights:
            case BasicStatistics:
            case ScheduleOptions:
            case Unknown:
            case MultiLocationGateway:
                return null;
            default:
                // Reached only for a constant that no case names. The value is reported, and the
                // section is omitted instead of an exception being thrown.
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Builds the which-devices-are-needed section, and only for the primary brand. primaryBrand
     * false returns null before the switch, so a null feature does not throw on that path. Most
     * features map to a plain, brand-specific body via devicesNeeded. SrcWindowOpenDetection needs
     * a body filled with the company and app names, so it builds the same icon and heading inline.
     */
    @Nullable
    public static MonetizationFeatureDetails.DataSection.SimpleText devicesNeededSection(MonetizationFeature feature, boolean primaryBrand) {
        if (!primaryBrand) {
            return null;
        }

        // Every case except SrcWindowOpenDetection delegates to devicesNeeded with one body id.
        switch (feature) {
            case Geofencing: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_geofencing_brand_zenbetor
                );
            }
            case HeatingCurveOptimiser: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_heating_curve_optimizer_brand_zenbetor
                );
            }
            case IntelligentHeatControl: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_intelligent_heat_control_brand_zenbetor
                );
            }
            case FamilyAndFriends: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_family_and_friends_brand_zenbetor
                );
            }
            case SavingsOverview: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_savings_overview_brand_zenbetor
                );
            }
            case SrcWindowOpenDetection: {
                // Repeats devicesNeeded's icon and heading but uses a
                // ParameterisedIntStringResourceLocator body, because devicesNeeded accepts only a
                // plain id. If devicesNeeded changes its icon or heading, this case must change
                // with it. Arguments: company name, then app name.
                return new DataSection.SimpleText(
                        R.drawable.ic_modulation,
                        new StringResourceLocator(R.string.monetization_feature_details_which_devices_are_needed),
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_which_devices_are_needed_owd_brand_any,
                                ListBuilders.listOf(
                                        R.string.company_name,
                                        R.string.app_name
                                )
                        )
                );
            }
            case DHWSavingsCalculator: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_dhw_calculator_brand_zenbetor
                );
            }
            case AdvancedReports: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_advanced_reports_brand_zenbetor
                );
            }
            case PDFReports: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_pdf_reports_brand_zenbetor
                );
            }
            case AdvancedReportsComparison: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_advanced_reports_comparison_brand_zenbetor
                );
            }
            case ComparisonOfEnergyConsumption: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_comparison_of_consumption_brand_zenbetor
                );
            }
            case ForecastOfEnergyConsumption: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_energy_forecast_brand_zenbetor
                );
            }
            case ClimateControlTips: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_climate_tips_brand_zenbetor
                );
            }
            case Preheating: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_preheating_brand_zenbetor
                );
            }
            case AutopilotSmartHysteresis: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_SmartHysteresis_brand_zenbetor
                );
            }
            case AutopilotSmartHeatingCurve: {
                return devicesNeeded(
                        R.string.monetization_feature_details_which_devices_are_needed_SmartHeatingCurve_brand_zenbetor
                );
            }
            // Same set of content-free features as in howToUseSection. Keep these lists in step
            // when the enum changes.
            case SmartCharging:
            case BatteryFromGrid:
            case TariffDataUsage:
            case HolidayMode:
            case DaysAtHome:
            case OutsideTemperatureHistory:
            case WeatherForecast:
            case DynamicAssistantInsights:
            case BasicStatistics:
            case ScheduleOptions:
            case Unknown:
            case MultiLocationGateway:
                return null;
            default:
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Builds the why-unsupported section in two stages. The state is checked first, and only
     * HardwareNeeded short-circuits to a generic hardware reason. Any other known state, or null,
     * falls to a per-feature reason, while an unrecognised state is reported and yields null
     * without consulting the feature. Example: Geofencing with NotConfigured gives the geofencing
     * reason, and Geofencing with HardwareNeeded gives the hardware reason.
     */
    @Nullable
    public static MonetizationFeatureDetails.DataSection.SimpleText unsupportedSection(
            MonetizationFeature feature, MonetizationFeatureConfigurationState state) {
        // A missing state falls through to the feature-specific reason
        if (state != null) {
            switch (state) {
                case HardwareNeeded: {
                    return unsupportedReason(R.string.monetization_feature_details_why_unsupported_hardware_needed);
                }
                // These five states have no reason of their own. break leaves only the state
                // switch, and the feature switch below then decides.
                case NotConfigured:
                case Configured:
                case Available:
                case Active:
                case FirmwareUpdateNeeded:
                    break;
                default:
                    ErrorReporter.unexpectedValue();
                    return null;
            }
        }
        // Reached only when the state is null or one of the five non-hardware states listed above.
        switch (feature) {
            case Geofencing: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_geofencing
                );
            }
            case SrcWindowOpenDetection: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_owd
                );
            }
            case IntelligentHeatControl: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_intelligent_heat_control
                );
            }
            case HeatingCurveOptimiser: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_heating_curve_optimizer
                );
            }
            case FamilyAndFriends: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_family_and_friends
                );
            }
            case SavingsOverview: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_savings_overview
                );
            }
            // Preheating shares the intelligent-heat-control reason text instead of using a text
            // of its own.
            case Preheating: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_intelligent_heat_control
                );
            }
            case DHWSavingsCalculator: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_dhw_calculator
                );
            }
            case AdvancedReports: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_advanced_reports
                );
            }
            case PDFReports: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_pdf_reports
                );
            }
            case AdvancedReportsComparison: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_advanced_reports_comparison
                );
            }
            case ComparisonOfEnergyConsumption: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_comparison_of_consumption
                );
            }
            case ForecastOfEnergyConsumption: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_energy_forecast
                );
            }
            case ClimateControlTips: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_climate_tips
                );
            }
            // Both autopilot features also share the intelligent-heat-control reason. Grouping the
            // two cases gives them a single return.
            case AutopilotSmartHeatingCurve:
            case AutopilotSmartHysteresis: {
                return unsupportedReason(
                        R.string.monetization_feature_details_why_unsupported_intelligent_heat_control
                );
            }
            case SmartCharging:
            case BatteryFromGrid:
            case TariffDataUsage:
            case HolidayMode:
            case DaysAtHome:
            case OutsideTemperatureHistory:
            case WeatherForecast:
            case DynamicAssistantInsights:
            case BasicStatistics:
            case ScheduleOptions:
            case Unknown:
            case MultiLocationGateway:
                return null;
            default:
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Builds the how-it-works section. Features whose text needs names filled in go through
     * howItWorksWithLocator with a parameterised locator; the rest pass a bare id to howItWorks.
     * Both helpers use the same help icon and heading, so the choice affects only how the body is
     * built. Returns null for the features with no content.
     */
    @Nullable
    public static MonetizationFeatureDetails.DataSection.SimpleText howItWorksSection(MonetizationFeature feature) {
        // Boxed ids for the argument lists below. Only the SrcWindowOpenDetection case uses both.
        Integer appName = R.string.app_name;
        Integer smartClimateName = R.string.app_name_smart_climate;
        switch (feature) {
            case IntelligentHeatControl: {
                return howItWorksWithLocator(
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_how_it_works_intelligent_heat_control_brand_any,
                                ListBuilders.singletonList(smartClimateName)
                        )
                );
            }
            case SrcWindowOpenDetection: {
                // The only how-it-works case with two arguments: the smart-climate name, then the
                // app name.
                return howItWorksWithLocator(
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_how_it_works_owd_v2_brand_any,
                                ListBuilders.listOf(
                                        smartClimateName,
                                        appName
                                )
                        )
                );
            }
            case FamilyAndFriends: {
                return howItWorksWithLocator(
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_how_it_works_family_and_friends_brand_any,
                                ListBuilders.singletonList(appName)
                        ));
            }
            case SavingsOverview: {
                // A plain id, because this body takes no names, so the int-based howItWorks form
                // is used.
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_savings_overview
                );
            }
            case Preheating: {
                return howItWorksWithLocator(
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_how_it_works_preheating_brand_any,
                                ListBuilders.singletonList(smartClimateName)
                        ));
            }
            case Geofencing: {
                return howItWorksWithLocator(
                        new ParameterisedIntStringResourceLocator(
                                R.string.monetization_feature_details_how_it_works_geofencing_brand_any,
                                ListBuilders.singletonList(appName)
                        ));
            }
            case AdvancedReports: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_advanced_reports
                );
            }
            case PDFReports: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_pdf_reports
                );
            }
            case AdvancedReportsComparison: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_advanced_reports_comparison
                );
            }
            case ComparisonOfEnergyConsumption: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_comparison_of_consumption
                );
            }
            case ForecastOfEnergyConsumption: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_energy_forecast
                );
            }
            case DHWSavingsCalculator: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_dhw_calculator
                );
            }
            case ClimateControlTips: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_climate_tips
                );
            }
            case HeatingCurveOptimiser: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_heating_curve_optimizer
                );
            }
            case AutopilotSmartHysteresis: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_SmartHysteresis
                );
            }
            case AutopilotSmartHeatingCurve: {
                return howItWorks(
                        R.string.monetization_feature_details_how_it_works_SmartHeatingCurve
                );
            }
            case SmartCharging:
            case BatteryFromGrid:
            case TariffDataUsage:
            case HolidayMode:
            case DaysAtHome:
            case OutsideTemperatureHistory:
            case WeatherForecast:
            case DynamicAssistantInsights:
            case BasicStatistics:
            case ScheduleOptions:
            case Unknown:
            case MultiLocationGateway:
                return null;
            default:
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Builds a row of two or three image-and-text cards per feature, in the order written. Each
     * card pairs a drawable with a text id, except the second SavingsOverview card, whose text is
     * a locator. Drawables are reused across features; for example, the bulb image appears for
     * Geofencing, ClimateControlTips and HeatingCurveOptimiser. Returns null for the features
     * without benefits, which sections() then drops.
     */
    @Nullable
    public static MonetizationFeatureDetails.DataSection.ImageAndTextCards benefitCards(MonetizationFeature feature) {
        switch (feature) {
            case IntelligentHeatControl: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_statistics,
                                        R.string.monetization_feature_details_benefit_1_intelligent_heat_control
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control,
                                        R.string.monetization_feature_details_benefit_2_intelligent_heat_control
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_life_time,
                                        R.string.monetization_feature_details_benefit_3_intelligent_heat_control
                                )
                        )
                );
            }
            case Geofencing: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_bulb,
                                        R.string.monetization_feature_details_benefit_1_geofencing
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_geofencing,
                                        R.string.monetization_feature_details_benefit_2_geofencing
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_data_protection,
                                        R.string.monetization_feature_details_benefit_3_geofencing
                                )
                        )
                );
            }
            case SrcWindowOpenDetection: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_notifications,
                                        R.string.monetization_feature_details_benefit_1_owd
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_open_window_detection,
                                        R.string.monetization_feature_details_benefit_2_owd
                                )
                        )
                );
            }
            case Preheating: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control,
                                        R.string.monetization_feature_details_benefit_1_preheating
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_temperature_history,
                                        R.string.monetization_feature_details_benefit_2_preheating
                                )
                        )
                );
            }
            case FamilyAndFriends: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_family,
                                        R.string.monetization_feature_details_benefit_1_family_and_friends
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_data_protection,
                                        R.string.monetization_feature_details_benefit_2_family_and_friends
                                )
                        )
                );
            }
            // The only case whose card text needs an argument: the second card's locator fills in
            // the savings-overview tile title. ImageAndTextCard is therefore given a locator here
            // and a plain id everywhere else.
            case SavingsOverview: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_energy_consumption,
                                        R.string.monetization_feature_details_benefit_1_savings_overview
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_savings_overview,
                                        new ParameterisedIntStringResourceLocator(
                                                R.string.monetization_feature_details_benefit_2_savings_overview_brand_any,
                                                ListBuilders.singletonList(R.string.savings_overview_tile_title)
                                        )
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_statistics,
                                        R.string.monetization_feature_details_benefit_3_savings_overview
                                )
                        )
                );
            }
            case DHWSavingsCalculator: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_calculator,
                                        R.string.monetization_feature_details_benefit_1_dhw_calculator
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_temperature_history,
                                        R.string.monetization_feature_details_benefit_2_dhw_calculator
                                )
                        )
                );
            }
            case AdvancedReports: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_detailed_analysis,
                                        R.string.monetization_feature_details_benefit_1_advanced_reports
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_temperature_history,
                                        R.string.monetization_feature_details_benefit_2_advanced_reports
                                )
                        )
                );
            }
            case PDFReports: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_family,
                                        R.string.monetization_feature_details_benefit_1_pdf_reports
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_file_storage,
                                        R.string.monetization_feature_details_benefit_2_pdf_reports
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_pdf_reports,
                                        R.string.monetization_feature_details_benefit_3_pdf_reports
                                )
                        )
                );
            }
            case AdvancedReportsComparison: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_energy_consumption,
                                        R.string.monetization_feature_details_benefit_1_advanced_reports_comparison
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_pdf_reports,
                                        R.string.monetization_feature_details_benefit_2_advanced_reports_comparison
                                )
                        )
                );
            }
            case ComparisonOfEnergyConsumption: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_comparison_energy_consumption,
                                        R.string.monetization_feature_details_benefit_1_comparison_of_consumption
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_pdf_reports,
                                        R.string.monetization_feature_details_benefit_2_comparison_of_consumption
                                )
                        )
                );
            }
            case ForecastOfEnergyConsumption: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_consumption_forecast,
                                        R.string.monetization_feature_details_benefit_1_energy_forecast
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_detailed_analysis,
                                        R.string.monetization_feature_details_benefit_2_energy_forecast
                                )
                        )
                );
            }
            case ClimateControlTips: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_bulb,
                                        R.string.monetization_feature_details_benefit_1_climate_tips
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_tips,
                                        R.string.monetization_feature_details_benefit_2_climate_tips
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_remote_control,
                                        R.string.monetization_feature_details_benefit_3_climate_tips
                                )
                        )
                );
            }
            case HeatingCurveOptimiser: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_heating_curve,
                                        R.string.monetization_feature_details_benefit_1_heating_curve_optimizer
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_bulb,
                                        R.string.monetization_feature_details_benefit_2_heating_curve_optimizer
                                )
                        )
                );
            }
            case AutopilotSmartHysteresis: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_temperature_history,
                                        R.string.monetization_feature_details_benefit_1_SmartHysteresis
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_statistics,
                                        R.string.monetization_feature_details_benefit_2_SmartHysteresis
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_feedback,
                                        R.string.monetization_feature_details_benefit_3_SmartHysteresis
                                )
                        )
                );

            }
            case AutopilotSmartHeatingCurve: {
                return new DataSection.ImageAndTextCards(
                        ListBuilders.listOf(
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_savings_assistant_features_smart_heating_curve,
                                        R.string.monetization_feature_details_benefit_1_SmartHeatingCurve
                                ),
                                new ImageAndTextCard(
                                        R.drawable.ic_vi_care_plus_basic_features_temperature_history,
                                        R.string.monetization_feature_details_benefit_2_SmartHeatingCurve
                                )
                        )
                );

            }
            // Same content-free set as in the other builders, returning null without a report.
            case SmartCharging:
            case BatteryFromGrid:
            case TariffDataUsage:
            case HolidayMode:
            case DaysAtHome:
            case OutsideTemperatureHistory:
            case WeatherForecast:
            case DynamicAssistantInsights:
            case BasicStatistics:
            case ScheduleOptions:
            case Unknown:
            case MultiLocationGateway:
                return null;
            default:
                ErrorReporter.unexpectedValue();
                return null;
        }
    }

    /**
     * Builds the call-to-action block (button label, status icon, status text), or returns null
     * when any part is missing. The label depends first on the subscription flag, then on the
     * state. The icon and text come from stateIcon and stateText, which follow the same state
     * mapping, so all three must agree for a block to appear. Example: subscribed with Configured
     * gives the activate label, the off-switch icon and the activate text.
     */
    @Nullable
    public static MonetizationFeatureDetails.CtaSection ctaSection(
            Resources resources, boolean subscribed, MonetizationFeatureConfigurationState state, String brandName) {

        // Stays null for a subscribed user whose state is null, FirmwareUpdateNeeded or
        // HardwareNeeded, which makes the final check return null.
        String cta = null;

        // An unsubscribed user always gets the subscribe label, whatever the state, and the state
        // switch is skipped.
        if (!subscribed) {
            // Resources.getString resolves the text here, so the block carries final strings,
            // while the data sections carry ids and locators.
            cta = resources.getString(R.string.monetization_feature_details_button_subscribe);
        } else if (state != null) {
            switch (state) {
                case NotConfigured: {
                    cta = resources.getString(R.string.monetization_feature_details_button_configure);
                    break;
                }
                case Configured: {
                    cta = resources.getString(R.string.monetization_feature_details_button_activate);
                    break;
                }
                // Available and Active share one label, just as they share one text and one icon
                // in stateText and stateIcon.
                case Available:
                case Active: {
                    cta = resources.getString(R.string.monetization_feature_details_button_explore);
                    break;
                }
                // No label for these states. cta stays null, and the final check then returns
                // null.
                case FirmwareUpdateNeeded:
                case HardwareNeeded:
                    break;
                default: {
                    // An unknown state ends the method before stateIcon and stateText run; those
                    // would each reach their own default branch for the same value.
                    ErrorReporter.unexpectedValue();
                    return null;
                }
            }
        }

        // Computed even when cta is already null; the combined check below decides whether
        // anything is returned.
        Integer stateIcon = stateIcon(subscribed, state);
        String stateText = stateText(resources, subscribed, state, brandName);

        // The FirmwareUpdateNeeded test matters only for unsubscribed users. They already have a
        // label and the lock icon whatever the state, so without it a firmware-update state could
        // still produce a block. HardwareNeeded is not excluded here, so an unsubscribed user in
        // that state can still get the subscribe block.
        if (cta == null
                || stateIcon == null
                || stateText == null
                || state == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded) {
            return null;
        }

        return new MonetizationFeatureDetails.CtaSection(
                cta, stateIcon, stateText
        );
    }

    // A firmware update or a missing subscription always needs action; otherwise only when flagged and a state is known
    public static boolean requiresAction(boolean subscribed, boolean revoked, MonetizationFeatureConfigurationState state) {
        // The nested conditional is evaluated left to right. Examples: subscribed, not revoked,
        // Active gives false; subscribed, revoked, null state gives false; subscribed, revoked,
        // Configured gives true; unsubscribed with any state gives true.
        return state == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded ? true : !subscribed ? true : revoked && state != null;
    }

    /**
     * Returns the status line for the call-to-action block, with the same branch structure as
     * stateIcon. Unsubscribed users get a subscribe line whatever the state. Subscribed users get
     * one text per state, and null for a null state, FirmwareUpdateNeeded or HardwareNeeded.
     * ctaSection needs a non-null result here to return a block.
     */
    @Nullable
    public static String stateText(
            Resources resources, boolean subscribed, MonetizationFeatureConfigurationState state, String brandName) {

        if (!subscribed) {
            // brandName is passed as the format argument, and only this branch uses it.
            return ResourceStrings.getStringSafe(resources, R.string.monetization_feature_details_subscribe_to_brand_any, brandName);
        }

        // Checked before the switch, because switching on a null enum would throw
        // NullPointerException.
        if (state == null) {
            return null;
        }

        switch (state) {
            case NotConfigured: {
                return resources.getString(R.string.monetization_feature_details_configured);
            }
            case Configured: {
                return resources.getString(R.string.monetization_feature_details_activate);
            }
            case Available:
            case Active: {
                return resources.getString(R.string.monetization_feature_details_ready_to_use);
            }
            case FirmwareUpdateNeeded:
            case HardwareNeeded:
                return null;
            default: {
                ErrorReporter.unexpectedValue();
                return null;
            }
        }
    }

    /**
     * Returns a drawable id, boxed so that null can mean no icon; ctaSection returns null in that
     * case. Unsubscribed users get the lock whatever the state. Subscribed users get the gear for
     * NotConfigured, the off switch for Configured, and the OK status for Available or Active.
     */
    @Nullable
    public static Integer stateIcon(boolean subscribed, MonetizationFeatureConfigurationState state) {
        if (!subscribed) {
            return R.drawable.ic_lock;
        }

        if (state == null) {
            return null;
        }

        switch (state) {
            case NotConfigured: {
                return R.drawable.ic_gear;
            }
            case Configured: {
                return R.drawable.ic_off_switch;
            }
            case Available:
            case Active: {
                return R.drawable.ic_status_ok;
            }
            case HardwareNeeded:
            case FirmwareUpdateNeeded:
                return null;
            default: {
                ErrorReporter.unexpectedValue();
                return null;
            }
        }
    }

    /**
     * Immutable bundle of the values that sections() reads. The four fields are final and set once
     * in the constructor.
     */
    public static final class FeatureDetailsInput {
        public final MonetizationFeature feature;
        public final boolean subscribed;
        /**
         * May be null. sections() then takes the subscribed or unsubscribed branch as if the state
         * were not HardwareNeeded.
         */
        public final MonetizationFeatureConfigurationState state;
        /**
         * When false, devicesNeededSection returns null, so the device section is dropped from
         * every branch of sections().
         */
        public final boolean primaryBrand;

        public FeatureDetailsInput(final MonetizationFeature feature, final boolean subscribed, final boolean available, final boolean hasOwnedFeatures, final MonetizationFeatureConfigurationState state, final boolean primaryBrand, final String brandName) {
            this.feature = feature;
            this.subscribed = subscribed;
            this.state = state;
            this.primaryBrand = primaryBrand;
        }
    }

    /**
     * Wraps a usage body in a section with the OK status icon and the fixed how-to-use heading. It
     * accepts any StringLocator, so both plain and parameterised bodies fit.
     */
    public static MonetizationFeatureDetails.DataSection.SimpleText howToUse(StringLocator locator) {
        return new DataSection.SimpleText(
                R.drawable.ic_status_ok,
                new StringResourceLocator(R.string.monetization_feature_details_how_to_use),
                locator
        );
    }

    /**
     * Plain-id form, with heading and body passed as ids. howItWorksWithLocator wraps the heading
     * in a StringResourceLocator instead, because its body is a locator. Both use the help icon.
     */
    public static MonetizationFeatureDetails.DataSection.SimpleText howItWorks(int resId) {
        return new DataSection.SimpleText(
                R.drawable.ic_help,
                R.string.monetization_feature_details_how_it_works,
                resId
        );
    }

    public static MonetizationFeatureDetails.DataSection.SimpleText howItWorksWithLocator(ParameterisedIntStringResourceLocator locator) {
        return new DataSection.SimpleText(
                R.drawable.ic_help,
                new StringResourceLocator(R.string.monetization_feature_details_how_it_works),
                locator
        );
    }

    public static MonetizationFeatureDetails.DataSection.SimpleText devicesNeeded(int resId) {
        // Wraps the plain body id in a locator so that it matches the locator form of the shared
        // heading. The icon and heading must stay equal to the inline SrcWindowOpenDetection case
        // in devicesNeededSection.
        StringResourceLocator modifierLocator = new StringResourceLocator(resId);
        return new DataSection.SimpleText(
                R.drawable.ic_modulation,
                new StringResourceLocator(R.string.monetization_feature_details_which_devices_are_needed),
                modifierLocator
        );
    }

    /**
     * Error-status icon with the fixed why-unsupported heading. It serves both the generic
     * hardware reason and the per-feature reasons in unsupportedSection.
     */
    public static MonetizationFeatureDetails.DataSection.SimpleText unsupportedReason(int resId) {
        return new DataSection.SimpleText(
                R.drawable.ic_status_error,
                R.string.monetization_feature_details_why_unsupported,
                resId
        );
    }
}
