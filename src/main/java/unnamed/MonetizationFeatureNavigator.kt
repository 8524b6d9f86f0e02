package unnamed

import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import io.reactivex.Single

/**
 * Opens the details screen of a paid feature from tiles, banners and package lists: it loads what
 * the screen needs about the feature in the given plan and hands it to the navigation manager.
 */
class MonetizationFeatureNavigator(
    navigationManager: NavigationManager,
    private val tileProvider: TileProvider,
    private val installationRepository: InstallationRepository,
    internal val monetizationManager: MonetizationManager,
) {

    /**
     * The navigation manager that opens the details screen; callers also open it through this
     * field once they hold the params.
     */
    @JvmField
    val screen: NavigationManager = navigationManager

    /**
     * The details screen params for feature in plan, read from the plan's current package:
     * supported when one of the feature's configurations is, its configuration state, bought
     * when the package is active and contains the feature. A purchase counts as awaiting
     * acknowledgement when the store reports a paid subscription while the backend does not show
     * the package active yet. Fails when the plan has no package.
     */
    fun loadFeatureDetails(feature: MonetizationFeature, plan: MonetizationPlan): Single<MonetizationFeatureDetailsParams> {
        return Single.zip(
            monetizationManager.awaitPlanState(plan).toSingle(),
            monetizationManager.hasPaidSubscription(null),
        ) { information: MonetizationPackageInformation, storeHasPurchase: Boolean ->
            val monetizationPackage = information.monetizationPackage
            MonetizationFeatureDetailsParams(
                relatedMonetizationPlan = plan,
                monetizationFeature = feature,
                isFeatureSupported = information.isFeatureAvailable(feature, false),
                configurationState = information.getFeatureConfigurationState(feature),
                isRelatedPackageBought = monetizationPackage.isActive && monetizationPackage.features.contains(feature),
                isAnyPurchaseAwaitingAcknowledgement = storeHasPurchase && !monetizationPackage.isActive,
            )
        }
    }

    fun openFeatureDetails(params: MonetizationFeatureDetailsParams) {
        screen.openMonetizationFeatureDetails(params)
    }

    fun showFeatureDetails(params: MonetizationFeatureDetailsParams) {
        openFeatureDetails(params)
    }

    companion object {
        /**
         * The features that have a layout on the details screen (MonetizationFeatureDetailsViewModel
         * refuses the others), so only these are opened from lists.
         */
        private val NAVIGABLE_FEATURES = setOf(
            MonetizationFeature.Preheating,
            MonetizationFeature.AdvancedReportsComparison,
            MonetizationFeature.HeatingCurveOptimiser,
            MonetizationFeature.Geofencing,
            MonetizationFeature.AdvancedReports,
            MonetizationFeature.SrcWindowOpenDetection,
            MonetizationFeature.FamilyAndFriends,
            MonetizationFeature.IntelligentHeatControl,
            MonetizationFeature.SavingsOverview,
            MonetizationFeature.DHWSavingsCalculator,
            MonetizationFeature.ClimateControlTips,
            MonetizationFeature.PDFReports,
            MonetizationFeature.ComparisonOfEnergyConsumption,
            MonetizationFeature.ForecastOfEnergyConsumption,
            MonetizationFeature.AutopilotSmartHysteresis,
            MonetizationFeature.AutopilotSmartHeatingCurve,
        )

        @JvmStatic
        fun isNavigableFeature(feature: MonetizationFeature): Boolean = feature in NAVIGABLE_FEATURES
    }
}
