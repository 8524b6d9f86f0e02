/*
 * Builds and runs a details screen for one paid feature. The companion's initialState turns the
 * fragment params, a feature flag, string resources and the session into a ScreenState. A
 * per-feature when picks the title, description, header image, analytics name and call-to-action
 * section, and a last step may drop that section for some sessions. The state goes to
 * AttachedInstallationViewModel and is read back later through viewState. onRefresh uses the same
 * params: with the related package bought it routes to the feature's own screen, otherwise it
 * opens the purchase flow; onClose and showContent both end in NavigationManager calls.
 */
package com.zenbetor.vicare.screen.monetization.featuredetails

import android.content.res.Resources
import unnamed.ResourceStrings
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.SavingsOverviewRedesginedScreen
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastScreen
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState
import io.reactivex.rxkotlin.subscribeBy

import unnamed.AdvancedReportsTile
import unnamed.AttachedInstallationViewModel
import unnamed.ComparisonTile
import unnamed.ClimateTipsTile
import unnamed.ComponentUrlResolver
import unnamed.ElectricityConsumptionForecastTile
import unnamed.ElectricityConsumptionHeatpumpForecastTile
import unnamed.StringParameter
import unnamed.FamilyAndFriendsTile
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.GasConsumptionForecastTile
import unnamed.GasSevenPastDaysAnalysisTile
import unnamed.HeatingCurveTile
import unnamed.InstallationGatewayModel
import unnamed.InstallationRepository
import unnamed.MonetizationFeatureNavigator
import unnamed.MultiFunctionAdapter
import unnamed.NavigationManager
import unnamed.OpenWindowTile
import unnamed.PdfReportTile as PdfReportsTile
import unnamed.PlanDetails
import unnamed.PowerSevenPastDaysAnalysisTile
import unnamed.ScheduleHelper
import unnamed.SavingsOverviewTile
import unnamed.SimpleView
import unnamed.StringFormatter
import unnamed.ComposeUtils
import unnamed.AppUtils2

/**
 * Holds no mutable state of its own. Everything the screen shows is fixed once, in the
 * constructor, by initialState. The action methods below only read params, viewState and the tiles
 * exposed by the actions navigator. navigator and resources are internal rather than private, so
 * other code in the same module can reach them. The constructor parameters without val or var
 * (intent, installationModelManager, featureFlagManager, locator, connectionManager) are not
 * stored as properties here; they only feed the superclass call or initialState.
 */
class MonetizationFeatureDetailsViewModel(
    intent: ViewIntent,
    installationModelManager: InstallationModelManager,
    featureFlagManager: FeatureFlagManager,
    private val params: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams,
    internal val navigator: NavigationManager,
    private val actions: MonetizationFeatureNavigator,
    private val installations: InstallationRepository,
    private val componentUrlResolver: ComponentUrlResolver,
    internal val resources: Resources,
    private val session: Session,
    locator: MonetizationLocator,
    connectionManager: ConnectionManager,
) : AttachedInstallationViewModel<MonetizationFeatureDetails.ScreenState>(
    initialState(params, featureFlagManager, resources, session),
    intent,
    installationModelManager,
    connectionManager
), SimpleView {
    /**
     * Runs asynchronously: the purchase screen is dismissed only after the repository has produced
     * the current installation, not during this call. Nothing here closes the details screen
     * itself; that happens only in showContent, in some onRefresh branches, or elsewhere.
     */
    override fun onClose() {
        // The subscription is handed to addOnStopDisposable rather than kept in a field, so
        // whatever that helper does on stop also governs this one-shot lookup. If the lookup has
        // not finished by then, the dismiss may never happen.
        addOnStopDisposable {
            // Only the installation id is needed, because dismissPurchaseScreenIfOpened is keyed
            // by id. If the repository fails, the error is only logged, no dismiss is attempted,
            // and the screen stays as it was.
            installations.observeInstallation()
                .map { it.id }
                .subscribeBy(
                    onError = log::error,
                    onSuccess = { navigator.dismissPurchaseScreenIfOpened(it) }
                )
        }
    }

    /**
     * Closes this screen without inspecting state. Unlike onClose, it does not touch the purchase
     * screen.
     */
    override fun showContent() {
        navigator.close()
    }

    /**
     * Does one of two things, chosen only by params.isRelatedPackageBought. With the package
     * bought it logs a navigate_clicked event and opens the feature's own destination. Without it,
     * it logs subscribe_clicked and opens the purchase screen for params.relatedMonetizationPlan.
     * Both events carry the same analytics name, so the two cases can be told apart in analytics
     * only by their type parameter.
     */
    override fun onRefresh() {
        // The name comes from the ScreenState built in initialState, for example "preheating" or
        // "7d_energy_usage", so the tracked name always matches the feature the screen was opened
        // for.
        val analyticsName = viewState.analyticsName

        // This flag is the raw parameter, not the MCS-adjusted ctaSection from initialState. The
        // branch taken here therefore does not depend on whether a call-to-action section is
        // shown.
        when (params.isRelatedPackageBought) {
            true -> {
                // Logged before any navigation. The event is recorded even when the chosen branch
                // below finds no matching tile and navigates nowhere.
                AnalyticsTracker.trackEventWithParams(
                    "discovery_fd_action",
                    StringParameter("type", "navigate_clicked"),
                    StringParameter("name", analyticsName)
                )

                // The when covers every MonetizationFeature value explicitly, with no else. A new
                // enum value will fail to compile here until it is given a destination or added to
                // the group that just closes the screen.
                when (params.monetizationFeature) {
                    // Features whose related package is bought are handled here.
                    MonetizationFeature.AdvancedReports -> {
                        // A direct open with no precondition. It needs no tile lookup, unlike the
                        // comparison, savings and PDF branches.
                        actions.screen.openAdvancedReportsDetails()
                    }

                    MonetizationFeature.ClimateControlTips -> {
                        actions.screen.openClimateControlTips()
                    }

                    // Goes through actions.openPreheating rather than actions.screen, as do
                    // DHWSavingsCalculator and IntelligentHeatControl below.
                    MonetizationFeature.Preheating -> {
                        actions.openPreheating()
                    }

                    MonetizationFeature.Geofencing -> {
                        actions.screen.openGeofencing()
                    }

                    // Navigation happens only if the navigator's tile list holds a ComparisonTile.
                    // With no such tile the event above is still logged, but the user stays on
                    // this screen.
                    MonetizationFeature.AdvancedReportsComparison -> {
                        // The found tile is only used as a gate: openAdvancedReportsComparison is
                        // given null, not the tile.
                        actions.actions
                            .items
                            .firstOrNull { it is ComparisonTile }
                            ?.let { actions.screen.openAdvancedReportsComparison(null) }
                    }

                    // Null is passed, the same way the tile-gated branches pass null as their
                    // first argument.
                    MonetizationFeature.HeatingCurveOptimiser -> {
                        actions.screen.openHeatingCurveDiy(null)
                    }

                    MonetizationFeature.FamilyAndFriends -> {
                        actions.screen.openUsers()
                    }

                    // Same gating pattern as the comparison branch, here on a SavingsOverviewTile.
                    // If the list holds none, nothing opens.
                    MonetizationFeature.SavingsOverview -> {
                        actions.actions
                            .items
                            .firstOrNull { it is SavingsOverviewTile }
                            ?.let {
                                // Always opens on the preset last-two-weeks range and marks the
                                // entry as a user action, since it is reached from a user tap on
                                // this screen.
                                actions.screen.openSavingsOverviewRedesigned(
                                    entryTimeRange = SavingsOverviewRedesginedScreen.EntryPointPresetTimeRange.LastTwoWeeks(
                                        isUserAction = true
                                    )
                                )
                            }
                    }

                    // No tile check is made, so this opens even when the navigator exposes no
                    // related tile.
                    MonetizationFeature.DHWSavingsCalculator -> {
                        actions.openDhwSavingsCalculator()
                    }

                    // Opens the monthly PDF reports only when a PdfReportsTile is present; the
                    // tile itself is not passed on.
                    MonetizationFeature.PDFReports -> {
                        actions.actions
                            .items
                            .firstOrNull { it is PdfReportsTile }
                            ?.let { actions.screen.openMonthlyPdfReports(null) }

                    }

                    // Picks the first power or gas seven-day tile in list order. If both kinds are
                    // present, whichever comes first in actions.actions.items decides gas versus
                    // electricity. For example, the items [Gas, Power] lead to the gas branch.
                    // With neither present, the else branch does nothing.
                    MonetizationFeature.ComparisonOfEnergyConsumption -> {
                        when (val consumptionTile = actions.actions.items.filter {
                            it is PowerSevenPastDaysAnalysisTile ||
                                    it is GasSevenPastDaysAnalysisTile
                        }.firstOrNull()) {
                            is GasSevenPastDaysAnalysisTile -> {
                                // The tile's result carries both a sufficiency flag and the value
                                // used to build the consumption screen arguments.
                                val gasData = consumptionTile.result
                                // Sufficient data opens the consumption screen with gas arguments
                                // built from gasData.value. Insufficient data routes to the
                                // not-ready screen typed for gas instead, so the consumption
                                // screen is never opened without enough data.
                                if (gasData.isPropertySufficient) {
                                    actions.screen.openConsumptionScreen(
                                        null,
                                        ConsumptionScreenDescriptor.GasConsumptionDescriptor.createArguments(
                                            gasData.value
                                        )
                                    )
                                } else {
                                    actions.screen.openDataNotReady(
                                        type = DataNotReadyScreen.ScreenType.GAS_PAST_7_DAYS
                                    )
                                }
                            }
                            is PowerSevenPastDaysAnalysisTile -> {
                                // Mirrors the gas branch, using the electricity descriptor and the
                                // ENERGY_PAST_7_DAYS not-ready type.
                                val energyData = consumptionTile.result

                                // The check and both outcomes have the same shape as in the gas
                                // case. Only the descriptor and the screen type differ.
                                if (energyData.isPropertySufficient) {
                                    actions.screen.openConsumptionScreen(
                                        null,
                                        ConsumptionScreenDescriptor.ElectricityConsumptionDescriptor.createArguments(
                                            energyData.value
                                        )
                                    )
                                } else {
                                    actions.screen.openDataNotReady(
                                        type = DataNotReadyScreen.ScreenType.ENERGY_PAST_7_DAYS
                                    )
                                }
                            }
                            else -> {
                                // no consumption tile available
                            }
                        }
                    }

                    // Picks the first forecast tile of the three forecast kinds, in list order.
                    // The matched subtype alone selects ForecastType; the tile is not passed (tile
                    // = null).
                    MonetizationFeature.ForecastOfEnergyConsumption -> {
                        // Because the result is matched with an exhaustive when that includes
                        // null, adding a new tile type to the item hierarchy will require a branch
                        // here too.
                        when (val consumptionTile = actions.actions.items.filter {
                            it is ElectricityConsumptionForecastTile ||
                                    it is ElectricityConsumptionHeatpumpForecastTile ||
                                    it is GasConsumptionForecastTile
                        }.firstOrNull()) {
                            is GasConsumptionForecastTile -> {
                                // Gas forecast tile found, so the forecast screen opens in Gas
                                // mode.
                                actions.screen.openConsumptionForecast(
                                    forecastType = ConsumptionForecastScreen.ForecastType.Gas,
                                    tile = null
                                )
                            }

                            is ElectricityConsumptionForecastTile -> {
                                // The plain electricity forecast tile maps to the detailed
                                // electricity forecast.
                                actions.screen.openConsumptionForecast(
                                    forecastType = ConsumptionForecastScreen.ForecastType.ElectricityDetailed,
                                    tile = null
                                )
                            }

                            is ElectricityConsumptionHeatpumpForecastTile -> {
                                // The heat-pump electricity tile maps to its own forecast type,
                                // separate from ElectricityDetailed.
                                actions.screen.openConsumptionForecast(
                                    forecastType = ConsumptionForecastScreen.ForecastType.ElectricityHeatpump,
                                    tile = null
                                )
                            }

                            is PowerSevenPastDaysAnalysisTile,
                            is GasSevenPastDaysAnalysisTile,
                            is AdvancedReportsTile,
                            is ComparisonTile,
                            is FamilyAndFriendsTile,
                            is OpenWindowTile,
                            is PlanDetails,
                            is PdfReportsTile,
                            is SavingsOverviewTile,
                            is HeatingCurveTile,
                            is ClimateTipsTile -> {
                                // not a forecast tile
                            }

                            // No forecast tile in the list: nothing opens and this screen stays,
                            // after the event above was already logged.
                            null -> {
                                // no forecast tile available
                            }
                        }
                    }

                    // Reads the gateway model at tap time rather than from params, so it reflects
                    // whatever installationModelManager holds at that moment.
                    MonetizationFeature.IntelligentHeatControl -> {
                        val gatewayModel = installationModelManager.getGatewayModel()
                        // The nullable cast together with ?. makes both a missing gateway model
                        // and a missing feature give null.
                        val monovalentFeature = (gatewayModel as InstallationGatewayModel?)
                            ?.monovalentFeature

                        // Receives the monovalent feature, or null, and decides on its own which
                        // room to open.
                        actions.selectFirstExecutableRoom(monovalentFeature)
                    }

                    // These features have no destination on this screen, so tapping just closes
                    // it. Several of them are rejected by initialState when the state is built
                    // (see below). SrcWindowOpenDetection, AutopilotSmartHysteresis and
                    // AutopilotSmartHeatingCurve do get a full screen state, yet still land here.
                    MonetizationFeature.OutsideTemperatureHistory,
                    MonetizationFeature.WeatherForecast,
                    MonetizationFeature.HolidayMode,
                    MonetizationFeature.TariffDataUsage,
                    MonetizationFeature.BatteryFromGrid,
                    MonetizationFeature.DynamicAssistantInsights,
                    MonetizationFeature.AutopilotSmartHeatingCurve,
                    MonetizationFeature.SmartCharging,
                    MonetizationFeature.ScheduleOptions,
                    MonetizationFeature.DaysAtHome,
                    MonetizationFeature.AutopilotSmartHysteresis,
                    MonetizationFeature.MultiLocationGateway,
                    MonetizationFeature.BasicStatistics,
                    MonetizationFeature.SrcWindowOpenDetection,
                    MonetizationFeature.Unknown -> {
                        // The same action as showContent: it only closes, without dismissing any
                        // purchase screen.
                        navigator.close()
                    }
                }
            }

            // Not bought: the purchase flow opens for the plan taken from params, with no check of
            // tiles or configuration state.
            false -> {
                // The same event name as the bought case, told apart only by the type parameter
                // "subscribe_clicked".
                AnalyticsTracker.trackEventWithParams(
                    "discovery_fd_action",
                    StringParameter("type", "subscribe_clicked"),
                    StringParameter("name", analyticsName)
                )

                // The plan comes straight from params; initialState uses the same plan to look up
                // the plan name shown in the CTA texts.
                navigator.openPurchasePackage(params.relatedMonetizationPlan)
            }
        }
    }

    /**
     * Holds initialState. It must live outside the instance because it is evaluated as an argument
     * to the superclass constructor, before any property of this class is initialized.
     */
    companion object {
        /**
         * Builds the screen's only state, in three steps. First it collects the flags from params
         * and the feature flag. Then it builds a feature-specific ScreenState, mostly via
         * FeatureDetailsBuilder. Finally it rebuilds that state with an adjusted ctaSection. It
         * reads no instance state and returns a fresh ScreenState each call.
         */
        private fun initialState(
            params: MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams,
            featureFlagManager: FeatureFlagManager,
            resources: Resources,
            session: Session,
        ): MonetizationFeatureDetails.ScreenState {
            // These values are copied out once so every branch below uses the same inputs. They
            // also feed featureDetailsInput, which goes to sections() unchanged.
            val monetizationFeature = params.monetizationFeature
            val isFeatureSupported = params.isFeatureSupported
            val isRelatedPackageBought = params.isRelatedPackageBought
            // Used below in shouldShowConfigurationStateSection: a purchase still awaiting
            // acknowledgement counts as not bought for that check, while anySubscriptionBought
            // keeps the raw value.
            val anyPurchaseAwaitingAcknowledgement = params.isAnyPurchaseAwaitingAcknowledgement
            val configurationState = params.configurationState
            // The flag is read once, at construction. Changing it later does not affect a screen
            // that is already built; it only travels inside featureDetailsInput to
            // FeatureDetailsBuilder.sections.
            val showDevicesNeeded: Boolean =
                featureFlagManager.getBooleanValue(FeatureFlag.ShowWhichDevicesNeededSectionFlag.INSTANCE)
            
            // Called on the MonetizationLocator type rather than on the injected locator instance,
            // so the constructor's locator parameter plays no part here.
            val planResources = MonetizationLocator.getPlanResources(params.relatedMonetizationPlan)
            // If the plan has no resources, planName falls back to an empty string rather than
            // null. The CTA and state text builders then always get a non-null name.
            val planName: String = planResources?.let { resources.getString(it.titleRes) }
                ?: ""
            
            // One input object is shared by every branch that calls
            // FeatureDetailsBuilder.sections, so all supported features derive their sections from
            // the same set of flags and the plan name.
            val featureDetailsInput =
                FeatureDetailsBuilder.FeatureDetailsInput(
                    monetizationFeature,
                    isFeatureSupported,
                    isRelatedPackageBought,
                    anyPurchaseAwaitingAcknowledgement,
                    configurationState,
                    showDevicesNeeded,
                    planName
                )
            
            // Each supported feature sets its own analytics name, title, description and header
            // image. Most branches reuse ctaSection and requiresAction unchanged;
            // IntelligentHeatControl and ClimateControlTips build the CTA differently. The
            // unsupported group at the end ends in a call that must either give a ScreenState or
            // not return, because screenState is read as one below.
            val screenState = when (monetizationFeature) {
                // The title is the room-settings preheating string rather than a
                // vicareplus_feature_title entry. The description is formatted with that title as
                // its argument.
                MonetizationFeature.Preheating -> {
                    val featureName =
                        resources.getString(R.string.screen_settings_roomSettings_preheating)
                    val description =
                        StringFormatter.format(R.string.monetization_feature_details_description_preheating, resources, featureName)
                    // Standard CTA, built from the raw bought flag, the configuration state and
                    // the plan name; most features below build it the same way.
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    // The two bought-related fields take different inputs. anySubscriptionBought
                    // gets the raw flag, while requiresAction gets bought && not awaiting
                    // acknowledgement. For example, bought = true and awaiting = true passes false
                    // to requiresAction, even though anySubscriptionBought stays true. Every
                    // branch below repeats this pattern.
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "preheating",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_preheating,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(featureDetailsInput)
                    )
                }

                // Same construction as Preheating with its own strings and image; the analytics
                // name "compare_data" is what onRefresh later reports for this feature.
                MonetizationFeature.AdvancedReportsComparison -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_AdvancedReportsComparison)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_advanced_reports_comparison,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "compare_data",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_energy_consumption_comparer,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Standard CTA and sections; only the strings, image and the "heating_curve"
                // analytics name are specific.
                MonetizationFeature.HeatingCurveOptimiser -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_HeatingCurveOptimiser)
                    val description =
                        StringFormatter.format(
                            R.string.monetization_feature_details_description_heating_curve_optimizer,
                            resources,
                            featureName
                        )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "heating_curve",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_heating_curve_optimizer,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Unlike most branches, the description is not formatted with the feature name.
                MonetizationFeature.Geofencing -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_Geofencing)
                    // The description takes the app name from AppUtils2 as its format argument,
                    // through ResourceStrings.getStringSafe rather than StringFormatter.
                    val description = ResourceStrings.getStringSafe(
                        resources,
                        R.string.screen_smartcomfort_locked_geofencing_description_brand_any,
                        AppUtils2.getAppName(resources)
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "geofencing",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_geofencing,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Title from a common string resource, the description formatted with it;
                // everything else is standard.
                MonetizationFeature.AdvancedReports -> {
                    val featureName =
                        resources.getString(R.string.common_advanced_reports)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_advanced_reports,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "advanced_reports",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_advanced_reports,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Has a full screen state, although onRefresh only closes the screen for this
                // feature even when bought.
                MonetizationFeature.SrcWindowOpenDetection -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_SRCWindowOpenDetection)
                    // Formatted with the smart-climate app name instead of the plain app name used
                    // for Geofencing.
                    val description = ResourceStrings.getStringSafe(
                        resources,
                        R.string.monetization_feature_details_description_owd_brand_any,
                        AppUtils2.getAppNameSmartClimate(resources)
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "open_window",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_open_window_detection,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // The description string takes no format argument, neither the feature name nor an
                // app name.
                MonetizationFeature.FamilyAndFriends -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_FamilyAndFriends)
                    val description = ResourceStrings.getStringSafe(
                        resources,
                        R.string.monetization_feature_details_description_family_and_friends
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "family_n_friends",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_family_and_friends,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // The only branch whose CTA depends on configurationState directly. When bought, a
                // button is never shown, only an optional status line.
                MonetizationFeature.IntelligentHeatControl -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_IntelligentHeatControl)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_intelligent_heat_control,
                        resources,
                        featureName
                    )
                    
                    // Not bought: the standard CTA, same as the other features, with the purchase
                    // prompt built from planName.
                    val ctaSection = if (!isRelatedPackageBought) {
                        FeatureDetailsBuilder.ctaSection(
                            resources,
                            isRelatedPackageBought,
                            configurationState,
                            planName
                        )
                    } else {
                        // Bought: a section exists only in the Active state. Any other state gives
                        // null, so no CTA area at all.
                        if (configurationState == MonetizationFeatureConfigurationState.Active) {
                            val stateIcon =
                                FeatureDetailsBuilder.stateIcon(isRelatedPackageBought, configurationState)
                            val stateText = FeatureDetailsBuilder.stateText(
                                resources,
                                isRelatedPackageBought,
                                configurationState,
                                planName
                            )
                            // Both the icon and the text must resolve. If either builder returns
                            // null, the section is dropped rather than shown half-filled.
                            if (stateIcon != null && stateText != null) {
                                // ctaButtonText is null, so this section shows only the status
                                // icon and text, with no button.
                                MonetizationFeatureDetails.CtaSection(
                                    ctaButtonText = null,
                                    ctaDescriptionIcon = stateIcon,
                                    ctaDescriptionText = stateText
                                )
                            } else null
                        } else {
                            // Bought but not Active: no CTA section. Whether a configuration hint
                            // appears is then left to shouldShowConfigurationStateSection.
                            null
                        }
                    }
                    
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "heat_control",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_intelligent_heat_control,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Title from the savings overview tile string, so the details page and the tile
                // share the same name.
                MonetizationFeature.SavingsOverview -> {
                    val featureName =
                        resources.getString(R.string.savings_overview_tile_title)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_savings_overview,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "savings_overview",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_savings_overview,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Standard construction; its analytics name "dhw_calculator" is what onRefresh
                // reports.
                MonetizationFeature.DHWSavingsCalculator -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_dhwSavingsCalculator)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_dhw_savings_calculator,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "dhw_calculator",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_dhw_savings_calculator,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Differs from the standard pattern only in its CTA handling below.
                MonetizationFeature.ClimateControlTips -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_ClimateControlTips)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_climate_control_tips,
                        resources,
                        featureName
                    )
                    // Once bought, no CTA section at all, whatever the configuration state. For
                    // comparison, IntelligentHeatControl still shows a status line when Active.
                    val ctaSection = if(!isRelatedPackageBought)
                        FeatureDetailsBuilder.ctaSection(
                            resources,
                            isRelatedPackageBought,
                            configurationState,
                            planName
                        )
                    else
                        null
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "climate_tips",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_climate_control_tips,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Standard construction for the monthly PDF reports feature.
                MonetizationFeature.PDFReports -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_pdf_reports)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_pdf_reports,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "pdf_reports",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_monthly_pdf_reports,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Uses the second variant of the comparison title string; its analytics name is
                // "7d_energy_usage".
                MonetizationFeature.ComparisonOfEnergyConsumption -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_ComparisonOfEnergyConsumption_2)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_comparison_of_consumption,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "7d_energy_usage",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_7_day_energy_usage,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Standard construction; onRefresh picks the actual forecast type from the
                // available tiles.
                MonetizationFeature.ForecastOfEnergyConsumption -> {
                    val featureName =
                        resources.getString(R.string.vicareplus_feature_title_energy_forecast)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_consumption_forecast,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "energy_forecast",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_vi_care_plus_intermediate_feature_details_7_day_energy_forecast,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Title and image come from dynamic_assistant resources rather than vicareplus
                // ones. onRefresh only closes the screen for this feature.
                MonetizationFeature.AutopilotSmartHysteresis -> {
                    val featureName =
                        resources.getString(R.string.dynamic_assistant_feature_title_SmartHysteresis)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_SmartHysteresis,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "hysteresis",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_dynamic_assistant_feature_details_smart_hysteresis,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // Like SmartHysteresis: dynamic_assistant resources, a standard CTA, and only a
                // close action in onRefresh.
                MonetizationFeature.AutopilotSmartHeatingCurve -> {
                    val featureName =
                        resources.getString(R.string.dynamic_assistant_feature_title_SmartHeatingCurve)
                    val description = StringFormatter.format(
                        R.string.monetization_feature_details_description_SmartHeatingCurve,
                        resources,
                        featureName
                    )
                    val ctaSection = FeatureDetailsBuilder.ctaSection(
                        resources,
                        isRelatedPackageBought,
                        configurationState,
                        planName
                    )
                    MonetizationFeatureDetails.ScreenState(
                        analyticsName = "autopilot_smart_heating_curve",
                        featureName = featureName,
                        description = description,
                        headerImage = R.drawable.ic_dynamic_assistant_feature_details_smart_heating_curve,
                        ctaSection = ctaSection,
                        configurationState = configurationState,
                        isSupported = isFeatureSupported,
                        anySubscriptionBought = isRelatedPackageBought,
                        shouldShowConfigurationStateSection = FeatureDetailsBuilder.requiresAction(
                            isFeatureSupported,
                            isRelatedPackageBought && !anyPurchaseAwaitingAcknowledgement,
                            configurationState
                        ),
                        anyPurchaseAwaitingAcknowledgement = anyPurchaseAwaitingAcknowledgement,
                        sections = FeatureDetailsBuilder.sections(
                            featureDetailsInput
                        )
                    )
                }

                // These features have no details content here. Opening the screen for one of them
                // reaches the MultiFunctionAdapter call instead of a normal state.
                // SrcWindowOpenDetection and the two Autopilot features are not in this group.
                MonetizationFeature.BasicStatistics,
                MonetizationFeature.ScheduleOptions,
                MonetizationFeature.DaysAtHome,
                MonetizationFeature.HolidayMode,
                MonetizationFeature.MultiLocationGateway,
                MonetizationFeature.OutsideTemperatureHistory,
                MonetizationFeature.SmartCharging,
                MonetizationFeature.WeatherForecast,
                MonetizationFeature.DynamicAssistantInsights,
                MonetizationFeature.BatteryFromGrid,
                MonetizationFeature.TariffDataUsage,
                MonetizationFeature.Unknown -> {
                    // Receives the feature and a message suffix. Whatever it does, this branch
                    // must either yield a ScreenState or not return for screenState to be usable
                    // below.
                    MultiFunctionAdapter.throwIllegalArgumentPair(monetizationFeature, " is not supported at the moment")
                }
            }

            // On a mobile MCS session, a not-bought feature loses its CTA section entirely, so no
            // purchase prompt is shown. Bought features keep the section built above. For example,
            // isMobileMcs true and bought false gives null; bought true keeps the Active status
            // line for IntelligentHeatControl.
            val ctaSection = if (session.isMobileMcs() && !params.isRelatedPackageBought) {
                null
            } else {
                screenState.ctaSection
            }

            // Copies every field from screenState except ctaSection. Any field later added to
            // ScreenState has to be copied here too, or the per-feature value would not reach the
            // screen.
            val updatedScreenState = MonetizationFeatureDetails.ScreenState(
                analyticsName = screenState.analyticsName,
                featureName = screenState.featureName,
                description = screenState.description,
                headerImage = screenState.headerImage,
                ctaSection = ctaSection,
                configurationState = screenState.configurationState,
                isSupported = screenState.isSupported,
                anySubscriptionBought = screenState.anySubscriptionBought,
                shouldShowConfigurationStateSection = screenState.shouldShowConfigurationStateSection,
                anyPurchaseAwaitingAcknowledgement = screenState.anyPurchaseAwaitingAcknowledgement,
                sections = screenState.sections
            )

            // This is the state passed to the superclass, and it is what viewState.analyticsName
            // later returns in onRefresh.
            return updatedScreenState
        }
    }
    
}
