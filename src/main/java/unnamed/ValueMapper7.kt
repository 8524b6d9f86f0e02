/*
 * Implements one Function1 whose behavior is chosen by an integer kind fixed at construction.
 * invoke casts its untyped argument to the type expected for that kind and maps it, covering
 * analysis tiles, legal documents, Everest responses, autopilot history, Compose semantics and
 * text values, navigation and gateway checks. Any kind not matched by an explicit branch falls
 * into the GatewayModel branch. Callers must pass an argument of the type the branch expects,
 * because a mismatched cast throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsNode
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallationAccessList
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.backend.platform.protocol.legal.LegalMapper
import com.zenbetor.viconnect.logic.analysis.data.PercentageResult
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl
import com.zenbetor.viconnect.logic.analysis.tile.TileLoadingRetrier
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.eebus.CommunicationPartnerType
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuit
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.user.value.UserEmail
import java.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import androidx.navigation.NavDestination

class ValueMapper7(kind: Int) : Function1<Any?, Any?> {

    /**
     * Selects kind 15, the forecast-tile branch.
     */
    constructor(owner: AnalysisTilesManagerImpl) : this(15)

    override fun invoke(it: Any?): Any? = when (switchingField) {
            15 -> {
                // Kind 15: true builds an electricity consumption forecast tile and false a heat
                // pump forecast tile with a null first argument. Both carry the percentage value
                // inside an already completed Single.
                val (flag, consumptionData) = it as Pair<Boolean, PercentageResult>
                if (flag) {
                    Single.just(
                        AnalysisTilesManagerImpl.TileResult.Available(
                            ElectricityConsumptionForecastTile(consumptionData.value)
                        )
                    )
                } else {
                    Single.just(
                        AnalysisTilesManagerImpl.TileResult.Available(
                            ElectricityConsumptionHeatpumpForecastTile(null, consumptionData.value)
                        )
                    )
                }
            }

            14 -> {
                // Kind 14 keeps only the title and drops the map.
                val (title, _) = it as Pair<String?, Map<String, Double>?>
                title
            }

            13 -> {
                val viDocuments = it as LegalDocuments
                LegalMapper.map(viDocuments, LegalMapper.Include.ALL)
            }

            12 -> {
            // Kind 12 reports whether any legal document types came back, and null entries still
            // count.
            !(it as ArrayList<LegalDocumentType?>).isEmpty()
        }

            11 -> {
                // Kind 11 unwraps the Everest result and uses only its first access list; first()
                // throws on an empty list. A missing owner stays null.
                val accessList = (requireNonNullResult(it as EverestData<*>) as List<EverestInstallationAccessList>).first()
                InstallationAccessList(
                    owner = accessList.owner?.let {
                        UserEmail(
                            viAccount = it.viAccount,
                            email = it.email
                        )
                    },
                    familyMembers = ArrayUtils2.toList(accessList.familyMembers),
                    consumers = ArrayUtils2.toList(accessList.consumers)
                )
            }

            10 -> {
                (requireNonNullResult(it as EverestData<*>) as List<HeatingCircuitDto>)
                    .map {
                        // Kind 10 maps each circuit DTO, turning missing string fields into empty
                        // strings and parsing the id as an Int.
                        HeatingCircuit(
                            HeatingCircuitIdentifier(
                                id = it.id.orEmpty().toInt(),
                                deviceId = it.deviceId.orEmpty(),
                                gatewaySerial = it.gatewaySerial.orEmpty(),
                                name = it.name.orEmpty()
                            ),
                            heatingCurve = it.heatingCurve
                        )
                    }
            }

            9 -> {
                (it as List<AutopilotHistoryEntry>)
                    .filter {
                        // Kind 9 drops any history entry whose event type, subtype or role is
                        // UNKNOWN; a single unknown field is enough to remove it.
                        it.eventType != AutopilotHistoryEntry.EventType.UNKNOWN &&
                                it.subtype != AutopilotHistoryEntry.Subtype.UNKNOWN &&
                                it.role != AutopilotHistoryEntry.Role.UNKNOWN
                    }
            }

            8 -> {
                AnalysisDataMapper.toDataSetInfo(
                    requireNonNullResult(it as EverestData<*>) as AnalysisDataSetInfoDto
                )
            }

            7 -> {
                // Kinds 7 and 6 use their input only for the cast and return a fixed value.
                it as Throwable
                emptyList<Nothing>()
            }

            6 -> {
                it as Float
                R.drawable.ic_pv_heater
            }

            5 -> (it as Pair<MonetizationPlan?, MonetizationPlan?>).first

            // Kind 4 turns a non-empty list into one Placeholder, so three items give a single
            // placeholder, and turns an empty list into an empty list.
            4 -> (it as List<*>).takeIf {
                it.isNotEmpty()
            }?.let {
                listOf(Placeholder())
            } ?: emptyList()

            3 -> (it as BalanceSheetItem).showEarnings

            2 -> (it as List<Pair<String?, Map<String, Double>?>>).let {
                Resource.Success(
                    data = it
                )
            }

            // Optional.get throws NoSuchElementException when the Optional is empty.
            1 -> (it as Optional<PotentialSettings?>).get()

            27 -> {
                val navigator = it as TextSelectionNavigator<*>
                // Kind 27 returns null when there is no line end. Otherwise it subtracts the line
                // end from the low 32 bits of the packed selection: a low part of 20 and a line
                // end of 15 give DeleteSurroundingTextCommand(5, 0).
                navigator.getLineEnd()
                    ?.toInt()
                    ?.let {
                        val packedSelection = navigator.selection
                        DeleteSurroundingTextCommand(
                            (packedSelection and 4294967295L).toInt() - it,
                            0
                        )
                    }
            }

            26 -> (it as FeedInInstallation).deactivationDate == null

            25 -> (it as Tariff).currency

            // Kind 24 is true only for lists of ten or more entries, so nine entries give false.
            24 -> (it as List<ChartBarEntry?>).size >= 10

            // Kind 23 is the only branch that accepts any argument type.
            23 -> it == null
            // Kind 22 rebuilds a TextShadow from a list holding color, offset and a Float at index
            // 2. A color of false means unspecified, and any other non-null color must be an ARGB
            // Int. Both color and offset must be non-null, or the !! throws.
            22 -> (it as List<Any?>).let { rawList ->
                val rawColor = rawList[0]
                val color = if (rawColor != null) {
                    if (rawColor == false) {
                        ColorValue(ColorValue.UNSPECIFIED)
                    } else {
                        ColorValue(ColorConverter.fromArgb(rawColor as Int))
                    }
                } else {
                    null
                }
                val colorValue = color!!.value
                val rawOffset = rawList[1]
                val offset = if (rawOffset != null) {
                    androidx.compose.ui.text.m.x.restore(rawOffset) as OffsetValue?
                } else {
                    null
                }
                val offsetValue = offset!!.packedValue
                TextShadow(
                    rawList[2] as Float,
                    colorValue,
                    offsetValue
                )
            }

            // Kind 21 marks the semantics node as an indeterminate progress bar.
            21 -> (it as SemanticsNode).set(
                SemanticsProperties.ProgressBarRangeInfo,
                ProgressBarRangeInfo.Indeterminate
            )

            20 -> (it as List<CommunicationPartner>).let {
                // Kind 20 is true if at least one partner has type ENERGY_GUARD, so an empty list
                // gives false.
                it.any {
                    it.type == CommunicationPartnerType.ENERGY_GUARD
                }
            }

            // Kind 19 returns the parent graph only when this destination is that graph's start
            // destination, and null otherwise or when there is no parent.
            19 -> (it as NavDestination).let { destination ->
                destination.parentGraph?.takeIf { graph ->
                    graph.impl.startDestinationId == destination.impl.id
                }
            }

            18 -> {
                it as Throwable
                // Kind 18 logs and swallows the error, returning Unit, while kind 17 swallows it
                // without logging.
                InstallationSettingItemsFactory.logger.error("Error occurred during fetching geofencing monetization data")
                Unit
            }

            17 -> {
                it as Throwable
                Unit
            }

            // Kind 16 emits each tile type as its own Observable item, in list order.
            16 -> Observable.fromIterable(
                (it as List<AnalysisTileTypeDto>)
            )

            0 -> (it as SemanticsNode).let {
                Unit
            }

            else -> (it as GatewayModel).let {
                // Returns whether the gateway's Zigbee coordinator blocks commands. When no
                // coordinator exists, it reports an error and returns null.
                val zigbeeCoordinator = it.features.zigbeeCoordinator
                if (zigbeeCoordinator != null) {
                    zigbeeCoordinator.isCommandBlocked
                } else {
                    ErrorReporter.report("ZigbeeCoordinator can't be null if user tries to pair new device to it")
                    null
                }
            }
        }

    /**
     * Selector read by invoke on every call, set once from the constructor argument.
     */
    val switchingField: Int

    init {
        switchingField = kind
    }
}
