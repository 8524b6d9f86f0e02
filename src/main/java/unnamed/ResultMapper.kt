/*
 * Holds many unrelated one-argument conversions and side effects behind a single Function1, and
 * picks one by the integer selector fixed at construction. Most branches cast the untyped argument
 * to the type that branch expects. They then map or filter it, read a field, or start a UI or
 * navigation action, and return the result or Unit. The only state is the immutable selector, so
 * every call on an instance runs the same branch. Callers must pass the kind of value their
 * selector expects, because a mismatch fails at the cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset as Vector2D
import androidx.compose.ui.unit.IntOffset as PackedIntSize
import androidx.navigation.NavDestination as NavigationDestination
import unnamed.EverestGeofencingHeatingCircuit as GeofencingDevice2
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

/**
 * The selector is read on every call and never changes. Values outside 0 to 24 fall to the last
 * branch, which casts the value to Int and returns Unit.
 */
class ResultMapper(val selector: Int) : Function1<Any?, Any?> {
    // The data source itself is not used; this always selects the gateway model mapping.
    constructor(dataSource: DynamicAssistantBasicPlanDataSource) : this(6)

    /**
     * Branches that run only for a side effect return Unit, and the rest return the mapped value.
     * A value of the wrong type for the selector makes the cast at the start of its branch throw.
     */
    override operator fun invoke(value: Any?): Any? {
        when (this.selector) {
            0 -> {
                val networks =
                    (value as AirConditioningResponse<*>).data as AirConditioningReachableNetworksResponse
                val items = networks.networks
                // Keeps the order and count of the reported networks, so an empty network list
                // maps to an empty list.
                val result = items.map { item ->
                    ReachableWifiConfig(
                        ssid = item.ssid,
                        cipherType = item.cipherType,
                        signalStrength = item.signalStrength,
                        bssid = item.bssid,
                    )
                }
                return result
            }
            // Ignores the value and always reports the tile as unavailable.
            1 -> return AnalysisTilesManagerImpl.TileResult.Unavailable
            2 -> return (value as BalanceSheetItem).discount
            3 -> {
                (value as DashboardHeaderBinding).hintView.visibility = View.GONE
                return Unit
            }
            4 -> {
                val navigationManager = value as NavigationManager
                // Pops first and then navigates, so any entry that popBackStackIfNeeded removes is
                // gone before the discovery channel item is opened.
                navigationManager.popBackStackIfNeeded()
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                return Unit
            }
            5 -> {
                val dataSource = (value as AnalysisConsumerItemPrototype).dataSource
                return dataSource.items
            }
            6 -> {
                // A missing gateway details, feature states or schedule state all fall back to
                // true, so only an explicit false yields false.
                return (value as GatewayModel).gatewayDetails?.featureStates?.scheduleFeatureState ?: true
            }
            7 -> {
                val context = value as Context
                // Inflates with no parent and attachToRoot false, so the layout is built detached
                // from any view tree. Only the chart view of the resulting binding is returned.
                return TrendChartViewBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.include_dynamic_assistant_insights_chart,
                            null as ViewGroup?,
                            false
                        )
                ).chart
            }
            8 -> {
                val listMonetizationPackageInformation = value as List<*>
                return when {
                    // An empty input list gives false before any plan is examined.
                    listMonetizationPackageInformation.isEmpty() -> false
                    else -> {
                        // True when dynamic assistant plans exist and none of them is active.
                        var hasNoPlans = true
                        val plans =
                            listMonetizationPackageInformation as List<MonetizationPackageInformation>
                        val dynamicAssistantPlans = plans.filter {
                            MonetizationManager.PlanResolver
                                .isDynamicAssistantPlan(it.monetizationPackage.plan)
                        }
                        // Suppose the list has plans but none of them is a dynamic assistant plan.
                        // The first any finds nothing active, and the second any over the empty
                        // list is false. Its negation is then true, so the result is false. One
                        // inactive dynamic assistant plan gives true, and one active plan gives
                        // false.
                        if (dynamicAssistantPlans
                                .any { planIntro: MonetizationPackageInformation ->
                                    planIntro.monetizationPackage.isActive
                                }
                        ) {
                            hasNoPlans = false
                        } else if (!dynamicAssistantPlans
                                .any { planIntro: MonetizationPackageInformation ->
                                    !planIntro.monetizationPackage.isActive
                                }
                        ) {
                            hasNoPlans = false
                        }
                        hasNoPlans
                    }
                }
            }
            9 -> return R.drawable.ic_electricity
            10 -> {
                val autopilotFeatures =
                    requireNonNullResult(value as EverestData<*>) as List<EverestAutopilotFeature>
                // Each raw type string is matched exactly against the two known names. For types
                // "SmartHysteresis" and "Other", the second becomes Unknown.
                val result = autopilotFeatures.map { feature ->
                    val type = when (feature.type) {
                        "SmartHysteresis" -> AutopilotFeatureType.SmartHysteresis
                        "SmartHeatingCurve" -> AutopilotFeatureType.SmartHeatingCurve
                        else -> AutopilotFeatureType.Unknown
                    }
                    AutopilotFeature(
                        type,
                        feature.isActive,
                        feature.deviceId,
                        feature.gatewaySerial,
                        feature.installationId
                    )
                }
                // Unknown entries are dropped after mapping, so the example above returns a single
                // SmartHysteresis feature.
                return result.filter { autopilotFeature: AutopilotFeature ->
                    autopilotFeature.type != AutopilotFeatureType.Unknown
                }
            }
            11 -> return EverestInstallationMapper.map(value as EverestInstallation)
            12 -> {
                val feature = value as GeofencingDevice2
                return GeofencingHeatingCircuit(
                    HeatingCircuitIdentifier(
                        (feature.id ?: "").toInt(),
                        feature.deviceId,
                        feature.gatewaySerial,
                        feature.name
                    ),
                    feature.geofencingAllowed
                )
            }
            13 -> {
                val intent = value as Intent
                IamAuthManager.logger.debug("Web login intent created successfully")
                return Unit
            }
            14 -> {
                val installations = value as List<Installation>
                return when {
                    // Two or more installations give true at once. Otherwise the result is true
                    // only if some installation has more than one gateway. For example, one
                    // installation with two gateways gives true, and an empty list gives false.
                    installations.size > 1 -> true
                    else -> {
                        (installations as Iterable<Installation>).any { installation: Installation ->
                            val gateways = installation.gateways
                            gateways.size > 1
                        }
                    }
                }
            }
            15 -> return Unit
            16 -> {
                val legalDocuments = value as List<LegalDocument>
                return legalDocuments.filter { legalDocument: LegalDocument ->
                    val type = legalDocument.type
                    // Removes data use agreements and pre-contractual information by identity, and
                    // keeps every other document type in its original order.
                    LegalDocumentType.DataUseAgreement !== type && LegalDocumentType.PreContractualInformation !== type
                }
            }
            17 -> return (value as List<MonetizationPackage>).map { planIntro: MonetizationPackage ->
                planIntro.copy(
                    features = planIntro.features.filter { monetizationFeature: MonetizationFeature? ->
                        MonetizationFeature.Unknown !== monetizationFeature
                    })
            }
            18 -> {
                val navigationManager = value as NavigationDestination
                // The route of a NavDestination is nullable, so this can return null.
                return navigationManager.route
            }
            19 -> {
                val pendingAction = value as GuardedLauncher.PendingAction
                // A null action invokes nothing, and Unit is still returned.
                pendingAction.action?.invoke()
                return Unit
            }
            20 -> {
                val url = value as String
                return R.string.components_url_other
            }
            21 -> {
                val installation = value as Installation
                // The installation's registration time becomes the start, the end stays null, and
                // the installation's time zone is passed through.
                return TimeConstraints(
                    installation.registeredAt,
                    null,
                    installation.timeZone
                )
            }
            22 -> {
                // Null when the gateway has no ventilation device or the device has no ventilation
                // sensor.
                return (value as GatewayModel).ventilationDevice?.ventilationSensor
            }
            23 -> {
                val installation = value as FeedInInstallation
                return installation.remuneration
            }
            24 -> {
                val size = value as Vector2D
                // For a size of (10.4, 3.6), the width rounds to 10 and the height to 4. The
                // packed value is 10 shl 32 or 4 = 42949672964. The mask keeps a negative height
                // from filling the high 32 bits that hold the width.
                val width = Math.round(size.x)
                // Packs the rounded width into the high and the rounded height into the low 32 bits.
                return PackedIntSize(
                    (Math.round(size.y).toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
                )
            }
            else -> {
                value as Int
                return Unit
            }
        }
    }
}
