/*
 * Maps monetization values (benefits, plan features, plans) to Android drawable and string
 * resource ids, and turns resource ids into display strings. The three nested enums each hold a
 * fixed set of ids per constant. The three `to…Resources` functions pick a constant for a domain
 * value, or return null when none fits. The remaining functions read strings from the injected
 * `Resources` or pick an icon id. The only state is that `Resources` instance, so the calls can be
 * made in any order.
 */
package com.zenbetor.vicare.screen.monetization.vicareplus

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.util.formatter.value.monetization.SubscriptionStateFormatter
import com.zenbetor.viconnect.logic.monetization.value.MonetizationSubscriptionState
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import javax.inject.Inject

/**
 * Only the string methods use the injected `Resources`. The enums and the mapping functions return
 * plain ids, which callers can later resolve, for example through `getString`.
 */
class VicarePlusLocator @Inject constructor(private val resources: Resources) {
    /**
     * Constructor order here is icon, title, description, but `PlanFeatureResources` takes title,
     * description, icon. Because all three are `Int`, swapping arguments between the two enums
     * still compiles and silently shows the wrong resource.
     */
    enum class BenefitResources(
        @DrawableRes val iconResource: Int,
        @StringRes val titleResource: Int,
        @StringRes val descriptionResource: Int) {
        EnergySavingReports(
            AppResources.DrawableIds.energySavingReportsIcon,
            AppResources.StringIds.benefitEnergySavingReportsTitle,
            AppResources.StringIds.benefitEnergySavingReportsDescription
        ),
        OneMonthFreeTrial(
            AppResources.DrawableIds.oneMonthFreeTrialIcon,
            AppResources.StringIds.benefitOneMonthFreeTrialTitle,
            AppResources.StringIds.benefitOneMonthFreeTrialDescription
        ),
        /**
         * Shares `fullControlIcon` with `PlanFeatureResources.FullControl`, so replacing that
         * drawable changes both screens.
         */
        OneAppManyPossibilities(
            AppResources.DrawableIds.fullControlIcon,
            AppResources.StringIds.benefitOneAppManyPossibilitiesTitle,
            AppResources.StringIds.benefitOneAppManyPossibilitiesDescription
        ),
        /**
         * Shares `quickSelectionsIcon` with `PlanFeatureResources.QuickSelections`.
         */
        EasyToUse(
            AppResources.DrawableIds.quickSelectionsIcon,
            AppResources.StringIds.benefitEasyToUseTitle,
            AppResources.StringIds.benefitEasyToUseDescription
        )
    }

    /**
     * Each constant bundles the title, description and icon ids for one feature. The constants are
     * reached only through `toPlanFeatureResources`, where two of them have names that differ from
     * their `MonetizationFeature` source.
     */
    enum class PlanFeatureResources(
        @StringRes val titleResource: Int,
        @StringRes val descriptionResource: Int,
        @DrawableRes val iconResource: Int) {
        FullControl(
            AppResources.StringIds.featureFullControlTitle,
            AppResources.StringIds.featureFullControlDescription,
            AppResources.DrawableIds.fullControlIcon
        ),
        RealTimeNotification(
            AppResources.StringIds.featureRealTimeNotificationTitle,
            AppResources.StringIds.featureRealTimeNotificationDescription,
            AppResources.DrawableIds.realTimeNotificationIcon
        ),
        RemoteService(
            AppResources.StringIds.featureRemoteServiceTitle,
            AppResources.StringIds.featureRemoteServiceDescription,
            AppResources.DrawableIds.remoteServiceIcon
        ),
        CustomSchedules(
            AppResources.StringIds.featureCustomSchedulesTitle,
            AppResources.StringIds.featureCustomSchedulesDescription,
            AppResources.DrawableIds.customSchedulesIcon
        ),
        BuildInWizards(
            AppResources.StringIds.featureBuildInWizardsTitle,
            AppResources.StringIds.featureBuildInWizardsDescription,
            AppResources.DrawableIds.buildInWizardsIcon
        ),
        QuickSelections(
            AppResources.StringIds.featureQuickSelectionsTitle,
            AppResources.StringIds.featureQuickSelectionsDescription,
            AppResources.DrawableIds.quickSelectionsIcon
        ),
        HolidayMode(
            AppResources.StringIds.featureHolidayModeTitle,
            AppResources.StringIds.featureHolidayModeDescription,
            AppResources.DrawableIds.holidayModeIcon
        ),
        BasicStatistics(
            AppResources.StringIds.featureBasicStatisticsTitle,
            AppResources.StringIds.featureBasicStatisticsDescription,
            AppResources.DrawableIds.basicStatisticsIcon
        ),
        OutsideTemperatureHistory(
            AppResources.StringIds.featureOutsideTemperatureHistoryTitle,
            AppResources.StringIds.featureOutsideTemperatureHistoryDescription,
            AppResources.DrawableIds.outsideTemperatureHistoryIcon
        ),
        AdvancedSystemConfiguration(
            AppResources.StringIds.featureAdvancedSystemConfigurationTitle,
            AppResources.StringIds.featureAdvancedSystemConfigurationDescription,
            AppResources.DrawableIds.advancedSystemConfigurationIcon
        ),
        ViCareSmartClimateComponents(
            AppResources.StringIds.featureViCareSmartClimateComponentsTitle,
            AppResources.StringIds.featureViCareSmartClimateComponentsDescription,
            AppResources.DrawableIds.viCareSmartClimateComponentsIcon
        ),
        FeedbackAndSupport(
            AppResources.StringIds.featureFeedbackAndSupportTitle,
            AppResources.StringIds.featureFeedbackAndSupportDescription,
            AppResources.DrawableIds.feedbackAndSupportIcon
        ),
        AmazonAlexa(
            AppResources.StringIds.featureAmazonAlexaTitle,
            AppResources.StringIds.featureAmazonAlexaDescription,
            AppResources.DrawableIds.amazonAlexaIcon
        ),
        WeatherForecast(
            AppResources.StringIds.featureWeatherForecastTitle,
            AppResources.StringIds.featureWeatherForecastDescription,
            AppResources.DrawableIds.weatherForecastIcon
        ),
        FamilyAndFriends(
            AppResources.StringIds.featureFamilyAndFriendsTitle,
            AppResources.StringIds.featureFamilyAndFriendsDescription,
            AppResources.DrawableIds.familyAndFriendsIcon
        ),
        HeatingCurveOptimiser(
            AppResources.StringIds.featureHeatingCurveOptimiserTitle,
            AppResources.StringIds.featureHeatingCurveOptimiserDescription,
            AppResources.DrawableIds.heatingCurveOptimiserIcon
        ),
        AdvancedReports(
            AppResources.StringIds.featureAdvancedReportsTitle,
            AppResources.StringIds.featureAdvancedReportsDescription,
            AppResources.DrawableIds.advancedReportsIcon
        ),
        IntelligentHeatControl(
            AppResources.StringIds.featureIntelligentHeatControlTitle,
            AppResources.StringIds.featureIntelligentHeatControlDescription,
            AppResources.DrawableIds.intelligentHeatControlIcon
        ),
        Geofencing(
            AppResources.StringIds.featureGeofencingTitle,
            AppResources.StringIds.featureGeofencingDescription,
            AppResources.DrawableIds.geofencingIcon
        ),
        ViCareSmartClimate(
            AppResources.StringIds.featureViCareSmartClimateTitle,
            AppResources.StringIds.featureViCareSmartClimateDescription,
            AppResources.DrawableIds.viCareSmartClimateIcon
        ),
        ComparisonOfEnergyConsumption(
            AppResources.StringIds.featureComparisonOfEnergyConsumptionTitle,
            AppResources.StringIds.featureComparisonOfEnergyConsumptionDescription,
            AppResources.DrawableIds.comparisonOfEnergyConsumptionIcon
        ),
        SmartClimateSavings(
            AppResources.StringIds.featureSmartClimateSavingsTitle,
            AppResources.StringIds.featureSmartClimateSavingsDescription,
            AppResources.DrawableIds.smartClimateSavingsIcon
        ),
        /**
         * Reached from `MonetizationFeature.ForecastOfEnergyConsumption`, not from a value with
         * the same name, so a rename on either side has to be mirrored in
         * `toPlanFeatureResources`.
         */
        ConsumptionForecast(
            AppResources.StringIds.featureConsumptionForecastTitle,
            AppResources.StringIds.featureConsumptionForecastDescription,
            AppResources.DrawableIds.consumptionForecastIcon
        ),
        /**
         * Reached from `MonetizationFeature.SrcWindowOpenDetection`, the second mapping whose
         * names differ.
         */
        OpenWindowDetection(
            AppResources.StringIds.featureOpenWindowDetectionTitle,
            AppResources.StringIds.featureOpenWindowDetectionDescription,
            AppResources.DrawableIds.openWindowDetectionIcon
        )
    }

    /**
     * Besides image, title and description ids, each plan carries `isShowDarkTitle`: `Basic` sets
     * it to true and `SavingAssistant` to false.
     */
    enum class PlanResources(
        @DrawableRes val imageResource: Int,
        @StringRes val titleResource: Int,
        @StringRes val descriptionResource: Int,
        val isShowDarkTitle: Boolean) {
        SavingAssistant(
            AppResources.DrawableIds.planSavingAssistantImage,
            AppResources.StringIds.planSavingAssistantTitle,
            AppResources.StringIds.planSavingAssistantDescription,
            false
        ),
        Basic(
            AppResources.DrawableIds.planBasicImage,
            AppResources.StringIds.planBasicTitle,
            AppResources.StringIds.planBasicDescription,
            true
        )
    }

    /**
     * Values without resources here give null, and callers skip them. The two mappings below
     * work the same way.
     */
    fun toBenefitResources(benefit: MonetizationBenefit) = when(benefit) {
        // No return type is declared, so it is inferred as nullable `BenefitResources` because of
        // the `else -> null` branch. For example, `MonetizationBenefit.EasyToUse` gives
        // `BenefitResources.EasyToUse`, and any value not listed here falls to `else`.
        MonetizationBenefit.EnergySavingReports -> BenefitResources.EnergySavingReports
        MonetizationBenefit.OneMonthFreeTrial -> BenefitResources.OneMonthFreeTrial
        MonetizationBenefit.OneAppManyPossibilities -> BenefitResources.OneAppManyPossibilities
        MonetizationBenefit.EasyToUse -> BenefitResources.EasyToUse
        else -> null
    }

    /**
     * Declares the nullable return type explicitly, unlike `toBenefitResources`. Most branches
     * pair values with the same name, but the two at the end of the list do not.
     */
    fun toPlanFeatureResources(feature: MonetizationFeature): PlanFeatureResources? =
        when(feature) {
            MonetizationFeature.FullControl -> PlanFeatureResources.FullControl
            MonetizationFeature.RealTimeNotification -> PlanFeatureResources.RealTimeNotification
            MonetizationFeature.RemoteService -> PlanFeatureResources.RemoteService
            MonetizationFeature.CustomSchedules -> PlanFeatureResources.CustomSchedules
            MonetizationFeature.BuildInWizards -> PlanFeatureResources.BuildInWizards
            MonetizationFeature.QuickSelections -> PlanFeatureResources.QuickSelections
            MonetizationFeature.HolidayMode -> PlanFeatureResources.HolidayMode
            MonetizationFeature.BasicStatistics -> PlanFeatureResources.BasicStatistics
            MonetizationFeature.OutsideTemperatureHistory -> PlanFeatureResources.OutsideTemperatureHistory
            MonetizationFeature.AdvancedSystemConfiguration -> PlanFeatureResources.AdvancedSystemConfiguration
            MonetizationFeature.ViCareSmartClimateComponents -> PlanFeatureResources.ViCareSmartClimateComponents
            MonetizationFeature.FeedbackAndSupport -> PlanFeatureResources.FeedbackAndSupport
            MonetizationFeature.AmazonAlexa -> PlanFeatureResources.AmazonAlexa
            MonetizationFeature.WeatherForecast -> PlanFeatureResources.WeatherForecast
            MonetizationFeature.FamilyAndFriends -> PlanFeatureResources.FamilyAndFriends
            MonetizationFeature.HeatingCurveOptimiser -> PlanFeatureResources.HeatingCurveOptimiser
            MonetizationFeature.AdvancedReports -> PlanFeatureResources.AdvancedReports
            MonetizationFeature.IntelligentHeatControl -> PlanFeatureResources.IntelligentHeatControl
            MonetizationFeature.Geofencing -> PlanFeatureResources.Geofencing
            MonetizationFeature.ViCareSmartClimate -> PlanFeatureResources.ViCareSmartClimate
            MonetizationFeature.ComparisonOfEnergyConsumption -> PlanFeatureResources.ComparisonOfEnergyConsumption
            MonetizationFeature.SmartClimateSavings -> PlanFeatureResources.SmartClimateSavings
            // The names differ: a feature named `ForecastOfEnergyConsumption` maps to the constant
            // `ConsumptionForecast`.
            MonetizationFeature.ForecastOfEnergyConsumption -> PlanFeatureResources.ConsumptionForecast
            // The names differ: `SrcWindowOpenDetection` maps to `OpenWindowDetection`.
            MonetizationFeature.SrcWindowOpenDetection -> PlanFeatureResources.OpenWindowDetection
            // `Unknown` is listed on its own but gives the same null as the `else` branch below
            // it.
            MonetizationFeature.Unknown -> null
            else -> null
        }

    /**
     * Only `SavingAssistant` and `Basic` produce resources. `Unknown` and any other plan give
     * null.
     */
    fun toPlanResources(plan: MonetizationPlan): PlanResources? =
        when(plan) {
            MonetizationPlan.SavingAssistant -> PlanResources.SavingAssistant
            MonetizationPlan.Basic -> PlanResources.Basic
            MonetizationPlan.Unknown -> null
            else -> null
        }

    /**
     * Delegates to `SubscriptionStateFormatter` with this instance's `Resources`, so the text
     * follows that object's configuration, such as its locale.
     */
    fun formatSubscriptionState(state: MonetizationSubscriptionState) : String =
        SubscriptionStateFormatter.format(resources, state)

    /**
     * `formattedPrice` is passed as a format argument to the `priceTitle` string, which
     * `Resources.getString` fills in the way `String.format` does. For example, a price already
     * formatted as "4,99 €" is placed at the template's placeholder. No currency or number
     * formatting happens here.
     */
    fun getPriceTitle(formattedPrice: String) : String =
        resources.getString(AppResources.StringIds.priceTitle, formattedPrice)

    /**
     * A plain lookup for ids taken from the enums, such as `titleResource` or
     * `descriptionResource`. `Resources.getString` throws `Resources.NotFoundException` for an id
     * that does not exist.
     */
    fun getString(@StringRes stringRes: Int) : String = resources.getString(stringRes)

    /**
     * The `subscriptionId` is substituted into the `subscriptionDeepLink` format string. The id is
     * inserted exactly as given, without any escaping here.
     */
    fun getSubscriptionDeepLink(subscriptionId: String) : String =
        resources.getString(AppResources.StringIds.subscriptionDeepLink, subscriptionId)

    /**
     * Returns a drawable resource id, not a `Drawable`. For example, true gives
     * `toggleEnabledIcon` and false gives `toggleDisabledIcon`, so the caller must load the image
     * itself.
     */
    fun getToggleIconResource(enabled: Boolean) : Int =
        if (enabled) AppResources.DrawableIds.toggleEnabledIcon else AppResources.DrawableIds.toggleDisabledIcon
}
