/*
 * Recomputes per-gateway monetization feature flags when run as an RxJava Action. It first unions
 * the features of every active purchase package. Then, for each installation/gateway pair, it
 * opens a settings configuration keyed by installation source, installation id and gateway id, and
 * writes one enabled value per entry of Feature2.ALL_FEATURES. A feature in the pair's override
 * set is written as disabled even when purchased. The whole pass stops at the first Feature2 value
 * the mapping does not cover, which leaves later flags and gateways unwritten.
 */
package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import io.reactivex.functions.Action

class MonetizationFeatureFlagUpdater(
    private val purchaseRecords: List<MonetizationPackage<*>>,
    private val gatewayPairs: List<InstallationGatewayPair>,
    private val featureFlagRepository: MonetizationFeatureFlagProvider,
    private val featureOverrides: Map<InstallationGatewayPair, Set<MonetizationFeature>>
) : Action {
    override fun run() {
        // A set, so a feature shared by several active packages counts once; inactive packages
        // contribute nothing.
        val features = HashSet<MonetizationFeature>()
        purchaseRecords.forEach { packageInfo ->
            if (packageInfo.isActive) {
                features.addAll(packageInfo.features)
            }
        }
        // Each pair gets its own configuration, named
        // MONETIZATION_FEATURE_FLAG_SETTING.<source>.<installationId>.<gatewayId>.
        gatewayPairs.forEach { gatewayPair ->
            val configuration: SharedPrefsConfiguration = featureFlagRepository.settingsRepository.a(
                String.format(
                    "MONETIZATION_FEATURE_FLAG_SETTING.%s.%s.%s",
                    featureFlagRepository.installationSource.d(),
                    gatewayPair.installationId,
                    gatewayPair.gatewayId
                )
            )
            // Null when the pair has no entry in featureOverrides, which then counts as no
            // override.
            val additionalFeatures = featureOverrides[gatewayPair]
            Feature2.ALL_FEATURES.forEach { featureFlag ->
                val featureToUpdate = when (featureFlag) {
                    Feature2.HeatingCurveDiyFeature.HEATING_CURVE_DIY -> MonetizationFeature.HeatingCurveOptimiser

                    Feature2.SevenDayEnergyComparisonFeature.SEVEN_DAY_ENERGY_COMPARISON -> MonetizationFeature.ComparisonOfEnergyConsumption

                    Feature2.OpenWindowDetectionFeature.OPEN_WINDOW_DETECTION -> MonetizationFeature.SrcWindowOpenDetection

                    Feature2.AdvancedReportsFeature.ADVANCED_REPORTS -> MonetizationFeature.AdvancedReports

                    Feature2.FamilyAndFriendsFeature.FAMILY_AND_FRIENDS -> MonetizationFeature.FamilyAndFriends

                    Feature2.GeofencingFeature.GEOFENCING -> MonetizationFeature.Geofencing

                    Feature2.DhwSavingsCalculatorFeature.DHW_SAVINGS_CALCULATOR -> MonetizationFeature.DHWSavingsCalculator

                    Feature2.PdfReportsFeature.PDF_REPORTS -> MonetizationFeature.PDFReports

                    Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS -> MonetizationFeature.ScheduleOptions

                    Feature2.BasicStatisticsFeature.BASIC_STATISTICS -> MonetizationFeature.BasicStatistics

                    Feature2.WeatherForecastFeature.WEATHER_FORECAST -> MonetizationFeature.WeatherForecast

                    Feature2.ClimateControlTipsFeature.CLIMATE_CONTROL_TIPS -> MonetizationFeature.ClimateControlTips

                    Feature2.IntelligentHeatControlFeature.INTELLIGENT_HEAT_CONTROL -> MonetizationFeature.IntelligentHeatControl

                    else -> {
                        ErrorReporter.e()
                        // This returns from run itself, not just from the lambda. After the error
                        // report, every remaining feature and gateway pair is skipped.
                        return
                    }
                }

                // enabled means purchased and not overridden. For example, Geofencing that was
                // bought but sits in this pair's override set is written as false. subscription is
                // passed as null on every write.
                val hasOverride = additionalFeatures?.contains(featureToUpdate) ?: false
                featureFlagRepository.m(
                    source = featureFlag,
                    settings = configuration,
                    subscription = null,
                    enabled = !hasOverride && features.contains(featureToUpdate)
                )
            }
        }
    }
}
