/*
 * Holds many small mapping lambdas in one function type, selected by the caseId fixed at
 * construction. Each invoke casts the untyped argument to the type its case expects and returns a
 * mapped value, or Unit for cases run only for a side effect such as logging. An argument of the
 * wrong type for the chosen case fails the cast with a ClassCastException. Any caseId outside 0 to
 * 28 falls through to the default branch, which combines a list of observables.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsProperties
import com.android.billingclient.api.Purchase
import com.fasterxml.jackson.databind.BeanDescription
import com.zenbetor.vicare.screen.analysis.energy.factory.AnalysisConsumerItemPrototype
import com.zenbetor.vicare.screen.analysis.finance.FinanceAnalysisScreen
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails
import com.zenbetor.vicare.service.resource.BatteryLocator
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Battery
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import java.lang.reflect.Type
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

@OptIn(ExperimentalMaterial3Api::class)
class ResultMapper3(private val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseId) {
            // Hides the louver sheet and, when louver params exist, collapses them. Every other
            // field of the view state is kept.
            0 -> {
                ((p as AirConditioningDetails.ViewState).let { viewState ->
                    viewState.copy(
                        isLouverSheetVisible = false,
                        louverParams = viewState.louverParams?.copy(isExpanded = false)
                    )
                })
            }
            // Logs a failed commissioning and returns Unit, so the error is consumed here.
            1 -> {
                p as Throwable
                AirConditioningGatewayBackend.logger.error("Cannot finalise commissioning", p)
                Unit
            }
            2 -> {
                (p as Resource<*>) is Resource.Success
            }
            // Yields true only when the list's first element is a non-null, active
            // AutopilotFeature. An empty list or an inactive first feature gives false, and later
            // elements are ignored.
            3 -> {
                (p as List<*>).let {
                    val autopilotFeature = it.firstOrNull() as AutopilotFeature?
                    !(it.isEmpty() || autopilotFeature == null || !autopilotFeature.active)
                }
            }
            4 -> {
                p as BalanceSheetItem
                p.showDiscount
            }
            5 -> {
                val success = (p as Resource<*>) as? Resource.Success
                (success?.data as AnalysisDataSet?) ?: run {
                    ErrorReporter.throwIllegalState("Missing data")
                    null
                }
            }
            // Cases 6 and 10 map identically.
            6 -> {
                p as InstallationsPayload
                p.buildRequestBody()
            }
            7 -> {
                p as AnalysisConsumerItemPrototype
                p.item
            }
            // Worked cases: null gives Full, 20f gives Low, 34f gives Optimal, and 67f or more
            // gives Full. The resulting status is then turned into an icon resource through
            // BatteryLocator.
            8 -> {
                p as Float?
                when {
                    p == null -> Battery.Status.Full
                    p < 34.0f -> Battery.Status.Low
                    p < 67.0f -> Battery.Status.Optimal
                    else -> Battery.Status.Full
                }.let {
                    BatteryLocator.fromStatus(it).iconRes
                }
            }
            // Lists the property names that EvCommand.MAPPER's serialization config finds when it
            // introspects the given reflected Type.
            9 -> {
                val mapper = EvCommand.MAPPER
                val javaType = mapper.typeFactory.constructType(p as Type)
                val description: BeanDescription = mapper.serializationConfig.introspect(javaType)
                description.findProperties().map { beanPropertyDefinition ->
                    beanPropertyDefinition.name
                }
            }
            10 -> {
                p as InstallationsPayload
                p.buildRequestBody()
            }
            11 -> {
                // requireNonNullResult unwraps the EverestData, and its result is cast to
                // EverestTariff before conversion.
                TariffUtils.convert(
                    requireNonNullResult(p as EverestData<*>) as EverestTariff
                )
            }
            12 -> {
                (p as RemoteDataSource<*>).getDevices().stream()
            }
            // The status is matched by tag against the backend name, ignoring case, and falls back
            // to Unknown when no tag matches. A maintenance window is attached only when
            // nextMaintenance is present.
            13 -> {
                (p as EverestBackendStatus).let { backendStatus ->
                    val status = CurrentBackendStatus.values().firstOrNull {
                        it.tag.equals(backendStatus.name, ignoreCase = true)
                    } ?: CurrentBackendStatus.Unknown
                    val maintenance = backendStatus.nextMaintenance
                    StatusUpdate(
                        status,
                        if (maintenance != null) UpcomingBackendMaintenance(
                            maintenance.startDate,
                            maintenance.endDate,
                            maintenance.remindFromDate
                        ) else null
                    )
                }
            }
            // Returns the throwable's cause, which is null when none was set.
            14 -> {
                (p as Throwable).cause
            }
            15 -> {
                (p as FinanceAnalysisScreen.ViewState).notificationsState
            }
            16 -> {
                (p as Throwable)
                FullPotentialManager.LOG.error("Unable to update full potential settings", p)
                Unit
            }
            // Yields true when at least one purchase is not yet acknowledged. An empty list gives
            // false.
            17 -> {
                (p as List<*>).let { purchases ->
                    !purchases.isEmpty() && purchases.any { !(it as Purchase).isAcknowledged }
                }
            }
            // This is an unchecked cast only; no element is converted or checked here.
            18 -> {
                (p as List<*>) as Iterable<Float>
            }
            // Returns true for every SheetValue.
            19 -> {
                p as SheetValue
                true
            }
            20 -> {
                (p as xzb).a(SemanticsProperties.y, Unit)
                Unit
            }
            // Each dynamic assistant plan gets relatedPackages set to the other dynamic plans
            // whose plan differs. For example, with dynamic A and B and static C, A gets [B], B
            // gets [A] and C is untouched. Items are changed in place and the same objects are
            // returned in a new list.
            21 -> {
                (p as List<MonetizationPackage>).let { plans ->
                    val dynamicPlans = plans.filter { MonetizationManager.PlanResolver.isDynamicAssistantPlan(it.plan) }
                    plans.map { item ->
                        if (MonetizationManager.PlanResolver.isDynamicAssistantPlan(item.plan)) {
                            item.relatedPackages = dynamicPlans.filter { it.plan != item.plan }
                        }
                        item
                    }
                }
            }
            // Sets the maximum to 6000 and adds eight entries that form a staircase. The value is
            // 90 from 300 to 1500, 180 from 1800 to 3000, 270 from 3300 to 4500 and 360 from 4800
            // to 6000. Only the first entry is given the success color.
            22 -> {
                (p as EntryMapper.EntryFactory<*>).let {
                    it.maxValue = 6000
                    it.createEntry(300, 90.0f).color =
                        PaletteColors.successColor
                    it.createEntry(1500, 90.0f)
                    it.createEntry(1800, 180.0f)
                    it.createEntry(3000, 180.0f)
                    it.createEntry(3300, 270.0f)
                    it.createEntry(4500, 270.0f)
                    it.createEntry(4800, 360.0f)
                    it.createEntry(6000, 360.0f)
                    Unit
                }
            }
            // Returns the id of the installation's details.
            23 -> {
                (p as Installation).getDetails().getId()
            }
            24 -> {
                Multiplier2((p as Float).toFloat())
            }
            // Wraps the float in a Multiplier2.
            25 -> {
                // A false argument yields sw9 built from a fixed constant. Any other argument must
                // be a list whose first two elements are floats.
                if (p == false) {
                    sw9(9205357640488583168L)
                } else {
                    // Example: x = 1.0f and y = 2.0f have raw bits 0x3F800000 and 0x40000000,
                    // giving 0x3F80000040000000. Masking y with 0xffffffffL keeps a negative y
                    // from sign-extending into x's half.
                    val array = p as List<*>
                    val x = array[0] as Float
                    val y = array[1] as Float
                    // Both coordinates packed into one long, x in the high 32 bits
                    sw9((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
                }
            }
            26 -> {
                (p as List<*>).let {
                    // The first element must be a Boolean and is passed through to nha unchanged.
                    val booleanValue = it[0] as Boolean
                    val primitiveValue = it[1]
                    // When the second element is null or false, restored stays null and the !!
                    // below throws a NullPointerException.
                    val restored = if (primitiveValue != false && primitiveValue != null) {
                        (vjb.b.d as (Any?) -> Any?).invoke(primitiveValue) as kb4
                    } else {
                        null
                    }
                    nha(restored!!.a, booleanValue)
                }
            }
            27 -> {
                p as xzb
                Unit
            }
            // Yields null when the model has no heating primary.
            28 -> {
                (p as GatewayModel).getHeatingPrimary()?.thirdSwitch
            }
            else -> {
                // Combines the latest value of every observable in the given iterable through
                // FunctionAdapter2 over ValueMapper5(2), with subscription moved to the io
                // scheduler.
                Observable.combineLatest(
                    p as Iterable<Observable<Any>>,
                    FunctionAdapter2(
                        ValueMapper5(2),
                        15
                    )
                ).subscribeOn(Schedulers.io())
            }
        }
    }
}
