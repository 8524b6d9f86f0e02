/*
 * Implements one Function1 whose behaviour is fixed by arity when it is constructed, so a single
 * class can serve as many unrelated lambdas. Each call casts its untyped argument to the type its
 * branch expects and returns a converted value, a wrapped stream, or Unit. The branches map
 * backend payloads to domain models, log errors, unwrap holders and contexts, and map lists
 * element by element. Others rebuild text styling values from saved lists, or pack two floats into
 * one Long. Arity is the only state, so calls are independent, and the caller must pass an
 * argument that matches the branch or the cast throws.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.text.j
import androidx.compose.ui.text.m
import com.zenbetor.common.log.Logger
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations
import com.zenbetor.vicare.service.geofencing.worker.GeofencingSettingsNotificationsWorker
import com.zenbetor.viconnect.logic.analysis.tile.TileLoadingRetrier
import com.zenbetor.viconnect.logic.analysis.tile.TileResult
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingHeatingCircuit
import com.zenbetor.viconnect.logic.smartheatingcurve.ConstructionPeriod
import com.zenbetor.viconnect.logic.heatingtype.HeatingType
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile
import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation
import java.util.concurrent.TimeUnit
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import unnamed.BooleanResult as ResourceState
import androidx.compose.ui.text.style.TextIndent as TextIndentValue

/**
 * Shared single-argument mapping; [arity] selects which conversion [invoke] performs.
 */
public class MappingFunction9(
    val arity: Int,
) : Function1<kotlin.Any?, kotlin.Any?> {
    /**
     * Ignores the retrier and fixes arity at 17, so every invoke takes the AnalysisData branch and
     * returns a single-item stream.
     */
    constructor(retrier: TileLoadingRetrier) : this(17)

    /**
     * Dispatches on arity alone. A null or mismatched p1 throws from the cast, or from a later !!,
     * rather than producing a fallback value.
     */
    override fun invoke(p1: kotlin.Any?): kotlin.Any? =
        when (arity) {
            0 ->
                run {
                    // The cast still checks the argument, but the branch yields Unit whatever the
                    // Boolean is.
                    val flag = p1 as Boolean
                    Unit
                }

            1 ->
                run {
                    val holder = p1 as ItemHolder<*>
                    // Returns the item as is; the star projection means its element type is not
                    // checked here.
                    holder.item
                }

            2 ->
                run {
                    val invitations = p1 as EverestViCareInvitations
                    // Maps the invitations with the second argument fixed to false.
                    InvitationsMapper.map(invitations, false)
                }

            3 ->
                run {
                    val error = p1 as Throwable
                    val sinks =
                        Logger.writers
                    // The log tag is the simple name of ProPlusCardsContentSource, not of this
                    // class.
                    val sourceClass =
                        com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.ProPlusCardsContentSource::class.java
                    val tag = sourceClass.simpleName
                    // Falls back to fixed text when the throwable has no message, so logError
                    // always gets a non-null message.
                    val message = error.message ?: "Exception doesn\u0027t have message"
                    Logger.logError(tag, message, error)
                    Unit
                }

            4 ->
                run {
                    // The payload is unwrapped by requireNonNullResult and cast. The three enum
                    // fields below are then mapped independently and combined at the end.
                    val profile = requireNonNullResult(p1 as EverestData<*>) as EverestHomeProfile
                    val logger = HomeProfileMapper.logger
                    val constructionYear = profile.constructionYear
                    // Each enum is switched on ordinal + 1, so a null field becomes -1 and maps to
                    // null. For example, ordinal 0 gives 1 and BEFORE_1980, and ordinal 4 gives 5
                    // and NOT_SURE.
                    val period =
                        when (constructionYear?.ordinal?.let { it.plus(1) } ?: (-1)) {
                            -1 ->
                                null
                            1 ->
                                ConstructionPeriod.BEFORE_1980
                            2 ->
                                ConstructionPeriod.BETWEEN_1980_1995
                            3 ->
                                ConstructionPeriod.BETWEEN_1996_2015
                            4 ->
                                ConstructionPeriod.AFTER_2015
                            5 ->
                                ConstructionPeriod.NOT_SURE
                            6 -> {
                                // Ordinal 5 is reported with the field name through reportUnknown
                                // and still yields a null period instead of failing.
                                HomeProfileMapper.reportUnknown(
                                    "constructionYear",
                                    constructionYear
                                )
                                null
                            }

                            else -> {
                                // Any other ordinal goes through noWhenBranchMatched, and
                                // return@run makes the whole branch return null instead of a
                                // HomeProfile.
                                ErrorReporter.noWhenBranchMatched()
                                return@run null
                            }
                        }
                    val insulation = profile.insulation
                    // Same scheme with three known values: ordinals 0, 1 and 2 give
                    // FULLY_INSULATED, ORIGINAL and PARTIALLY_UPGRADED, while ordinal 3 is
                    // reported and becomes null.
                    val mappedInsulation =
                        when (insulation?.ordinal?.let { it.plus(1) } ?: (-1)) {
                            -1 ->
                                null
                            1 ->
                                Insulation.FULLY_INSULATED
                            2 ->
                                Insulation.ORIGINAL
                            3 ->
                                Insulation.PARTIALLY_UPGRADED
                            4 -> {
                                HomeProfileMapper.reportUnknown(
                                    "insulation",
                                    insulation
                                )
                                null
                            }

                            else -> {
                                ErrorReporter.noWhenBranchMatched()
                                return@run null
                            }
                        }
                    val heatingType = profile.heatingType
                    // Same scheme: ordinals 0 to 2 map to Floor, Radiators and Mixed, while
                    // ordinal 3 is reported and becomes null.
                    val mappedHeatingType =
                        when (heatingType?.ordinal?.let { it.plus(1) } ?: (-1)) {
                            -1 ->
                                null
                            1 ->
                                HeatingType.Floor
                            2 ->
                                HeatingType.Radiators
                            3 ->
                                HeatingType.Mixed
                            4 -> {
                                HomeProfileMapper.reportUnknown(
                                    "heatingType",
                                    heatingType
                                )
                                null
                            }

                            else -> {
                                ErrorReporter.noWhenBranchMatched()
                                return@run null
                            }
                        }
                    val optimization = profile.optimization
                    // Any of the first three values may be null; optimization passes through
                    // unchanged.
                    HomeProfile(
                        period,
                        mappedInsulation,
                        mappedHeatingType,
                        optimization
                    )
                }

            5 ->
                run {
                    val payload = requireNonNullResult(p1 as EverestData<*>) as ResponsePayload
                    // Unwrapped and cast the same way as the home profile, then handed to
                    // ResponsePayloadMapper.
                    ResponsePayloadMapper.map(payload)
                }

            6 ->
                run {
                    val contractors = requireNonNullResult(p1 as EverestData<*>) as EverestContractors
                    // Same unwrap-and-cast step, with the result handed to ContractorsMapper.
                    ContractorsMapper.map(contractors)
                }

            7 ->
                run {
                    val error = p1 as Throwable
                    val logger =
                        HolidaySettingsFeatureModel.LOG
                    // The throwable's toString is embedded in the message, and the throwable
                    // itself is also passed to the logger.
                    val message = "Command to schedule holiday program failed: $error"
                    logger.error(
                        message,
                        error
                    )
                    Unit
                }

            8 ->
                run {
                    val flag = p1 as Boolean
                    val success = Resource.Success(flag)
                    // The Boolean is wrapped twice: first in Resource.Success, then in
                    // BooleanResult, which is imported as ResourceState.
                    ResourceState(success)
                }

            9 ->
                run {
                    // Only casts to PlacementScope; nothing is placed and Unit is returned.
                    val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                    Unit
                }

            10 ->
                run {
                    val gateway = p1 as Gateway
                    gateway.identifier()
                }

            11 ->
                run {
                    val envelope = p1 as ResultEnvelope
                    // Returns the envelope's content without further conversion.
                    envelope.content
                }

            12 ->
                run {
                    // Unchecked cast: only the list itself is verified here, so a wrong element
                    // type surfaces as ClassCastException when circuit.id() runs.
                    val circuits = p1 as List<GeofencingHeatingCircuit>
                    val iterable =
                        (circuits as Iterable<GeofencingHeatingCircuit>)
                    // The initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the
                    // default. It affects allocation only, not the contents.
                    val capacity =
                        CollectionUtils.sizeOrDefault(
                            circuits,
                            10
                        )
                    val result =
                        ArrayList<kotlin.Any?>(
                            capacity
                        )
                    val iterator =
                        iterable.iterator()
                    // Keeps input order, one id per circuit; an empty list gives an empty
                    // ArrayList.
                    while (iterator.hasNext()) {
                        val circuit = iterator.next()
                        val mapped = circuit.id()
                        result.add(mapped)
                    }
                    result
                }

            13 ->
                run {
                    val number = p1 as Long
                    // toInt keeps the low 32 bits, so values beyond the Int range wrap; for
                    // example, 4294967297L becomes 1.
                    number.toInt()
                }

            14 ->
                run {
                    val manager = p1 as InstallationModelManager
                    // Returns whatever currentInstallation yields at call time.
                    manager.currentInstallation()
                }

            15 ->
                run {
                    val store = p1 as SettingsStore
                    val logger =
                        GeofencingSettingsNotificationsWorker.logger
                    // Returns whatever settingsUpdates yields for this store.
                    store.settingsUpdates()
                }

            16 ->
                run {
                    // Unchecked list cast, as in the circuit branch; element types are checked
                    // only when entry.circuit() runs.
                    val entries = p1 as List<HeatingCircuitEntry>
                    val iterable =
                        (entries as Iterable<HeatingCircuitEntry>)
                    val capacity =
                        CollectionUtils.sizeOrDefault(
                            entries,
                            10
                        )
                    val result =
                        ArrayList<kotlin.Any?>(
                            capacity
                        )
                    val iterator =
                        iterable.iterator()
                    // Same order-preserving loop as the circuit list, collecting entry.circuit()
                    // for each entry.
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val mapped = entry.circuit()
                        result.add(mapped)
                    }
                    result
                }

            17 ->
                run {
                    val data = p1 as AnalysisData
                    // The data is wrapped twice, in AnalysisDataWrapper and then
                    // TileResult.Loaded.Data, and emitted as a single-item stream through
                    // Observables.just.
                    val wrapper = AnalysisDataWrapper(data)
                    val loaded = TileResult.Loaded.Data(wrapper)
                    val stream = Observables.just(loaded)
                    stream
                }

            18 ->
                run {
                    val list = p1 as List<*>
                    // True for one or more elements; null elements count as elements.
                    val notEmpty =
                        list.isNotEmpty()
                    notEmpty
                }

            19 ->
                run {
                    val viewModel = p1 as BaseViewModel
                    // Passes the view model to androidx.lifecycle.x.a and wraps that result in
                    // ScopeState.Active.
                    val scope = androidx.lifecycle.x.a(viewModel)
                    ScopeState.Active(scope)
                }

            20 ->
                run {
                    val context = p1 as Context
                    // Only one level is unwrapped: a ContextWrapper yields its baseContext, and
                    // any other Context yields null.
                    var wrapper: ContextWrapper? = null
                    if (context is ContextWrapper) {
                        wrapper = context
                    }
                    wrapper?.baseContext
                }

            21 ->
                run {
                    val values = p1 as List<*>
                    val none = TextIndentValue.none
                    // The list holds two saved values, the first-line indent at index 0 and the
                    // rest-line indent at index 1. Each non-null value is passed through the
                    // restore function of m.v.
                    val firstLineSource = values[0]
                    val textUnitSaver = m.v
                    var firstLineUnit: TextUnitValue? = null
                    if (firstLineSource != null) {
                        val restored = textUnitSaver.restore.invoke(firstLineSource) as TextUnitValue
                        firstLineUnit = restored
                    }
                    // A null slot leaves the unit null and the !! throws, so both slots are
                    // required.
                    val firstLine = firstLineUnit!!.packedValue
                    val restLineSource = values[1]
                    var restLineUnit: TextUnitValue? = null
                    if (restLineSource != null) {
                        val restored = textUnitSaver.restore.invoke(restLineSource) as TextUnitValue
                        restLineUnit = restored
                    }
                    val restLine = restLineUnit!!.packedValue
                    // Built from the two packed values in slot order.
                    TextIndentValue(
                        firstLine,
                        restLine
                    )
                }

            22 ->
                run {
                    // A false argument stands for an unspecified unit and skips the list decoding
                    // entirely.
                    if (p1 == false) {
                        val unspecified = TextUnitValue.unspecified
                        TextUnitValue(unspecified)
                    } else {
                        // Otherwise the list carries the number at index 0, which must be a Float,
                        // and a saved unit type at index 1.
                        val values = p1 as List<*>
                        val valueSource = values[0]
                        val number = valueSource as Float
                        val floatValue = number.toFloat()
                        val typeSource = values[1]
                        val typeSaver = m.w
                        var unitType: TextUnitTypeValue? = null
                        if (typeSource != null) {
                            val restored = typeSaver.restore.invoke(typeSource) as TextUnitTypeValue
                            unitType = restored
                        }
                        // A null type slot throws here, so the type is required whenever p1 is not
                        // false.
                        val type = unitType!!.type
                        // The float and the type are combined by TextUnits.pack into the single
                        // packed value that TextUnitValue holds.
                        val packed = TextUnits.pack(floatValue, type)
                        TextUnitValue(packed)
                    }
                }

            23 ->
                run {
                    // Expects at least nine saved values in a fixed slot order: align, direction,
                    // line height, indent, platform style, line-height style, line break, hyphens
                    // and motion.
                    val values = p1 as List<*>
                    val alignSource = values[0]
                    val alignSaver = m.q
                    var align: TextAlignValue? = null
                    if (alignSource != null) {
                        val restored = alignSaver.restore.invoke(alignSource) as TextAlignValue
                        align = restored
                    }
                    // Align, direction, line height and hyphens are required: a null slot leaves
                    // their holder null and the !! throws.
                    val textAlign = align!!.value
                    val directionSource = values[1]
                    val directionSaver = m.r
                    var direction: TextDirectionValue? = null
                    if (directionSource != null) {
                        val restored = directionSaver.restore.invoke(directionSource) as TextDirectionValue
                        direction = restored
                    }
                    val textDirection = direction!!.value
                    val lineHeightSource = values[2]
                    val lineHeightSaver = m.v
                    var lineHeightUnit: TextUnitValue? = null
                    if (lineHeightSource != null) {
                        val restored = lineHeightSaver.restore.invoke(lineHeightSource) as TextUnitValue
                        lineHeightUnit = restored
                    }
                    val lineHeight = lineHeightUnit!!.packedValue
                    val indentSource = values[3]
                    val indentSaver = m.l
                    var indent: TextIndentValue? = null
                    // Indent, platform style, line-height style and motion are optional. False or
                    // null in their slot leaves them null, and they reach j as null.
                    if (indentSource != false && indentSource != null) {
                        // The restore function is cast unchecked to Function1 so the raw slot
                        // value can be passed in.
                        val restored =
                            (indentSaver.restoreFunction as Function1<kotlin.Any?, kotlin.Any?>).invoke(indentSource) as TextIndentValue
                        indent = restored
                    }
                    val platformSource = values[4]
                    val platformSaver = PlatformSavers.platformParagraphStyle
                    var platformStyle: PlatformParagraphStyleValue? = null
                    if (platformSource != false && platformSource != null) {
                        val restored =
                            (platformSaver.restoreFunction as Function1<kotlin.Any?, kotlin.Any?>).invoke(platformSource) as PlatformParagraphStyleValue
                        platformStyle = restored
                    }
                    val lineHeightStyleSource = values[5]
                    val lineHeightStyleSaver = m.A
                    var lineHeightStyle: LineHeightStyleValue? = null
                    if (lineHeightStyleSource != false && lineHeightStyleSource != null) {
                        val restored =
                            (lineHeightStyleSaver.restoreFunction as Function1<kotlin.Any?, kotlin.Any?>).invoke(lineHeightStyleSource) as LineHeightStyleValue
                        lineHeightStyle = restored
                    }
                    val lineBreakSource = values[6]
                    val lineBreakSaver = PlatformSavers.lineBreak
                    var lineBreakValue: LineBreakValue? = null
                    if (lineBreakSource != false && lineBreakSource != null) {
                        val restored =
                            (lineBreakSaver.restoreFunction as Function1<kotlin.Any?, kotlin.Any?>).invoke(lineBreakSource) as LineBreakValue
                        lineBreakValue = restored
                    }
                    // Although line break uses the optional-style check, the !! makes it required,
                    // so false or null in slot 6 throws here.
                    val lineBreak = lineBreakValue!!.value
                    val hyphensSource = values[7]
                    val hyphensSaver = m.s
                    var hyphensValue: HyphensValue? = null
                    if (hyphensSource != null) {
                        val restored = hyphensSaver.restore.invoke(hyphensSource) as HyphensValue
                        hyphensValue = restored
                    }
                    val hyphens = hyphensValue!!.value
                    val motionSource = values[8]
                    val motionSaver = PlatformSavers.textMotion
                    var textMotion: TextMotionValue? = null
                    if (motionSource != false && motionSource != null) {
                        val restored =
                            (motionSaver.restoreFunction as Function1<kotlin.Any?, kotlin.Any?>).invoke(motionSource) as TextMotionValue
                        textMotion = restored
                    }
                    // Passes the nine values to j in slot order.
                    j(
                        textAlign,
                        textDirection,
                        lineHeight,
                        indent,
                        platformStyle,
                        lineHeightStyle,
                        lineBreak,
                        hyphens,
                        textMotion
                    )
                }

            24 ->
                run {
                    val model = p1 as GatewayModel
                    val details = model.gatewayDetails()
                    // Null-safe: a model without details yields null instead of throwing.
                    val status = details?.status
                    status
                }

            25 ->
                run {
                    val stream = p1 as EventStream<kotlin.Any?>
                    // Debounces the same stream by 600 ms on AppSchedulers.scheduler() and passes
                    // that copy as the argument to buffer on the original stream.
                    val debounced =
                        stream.debounce(
                            600L,
                            TimeUnit.MILLISECONDS,
                            AppSchedulers.scheduler()
                        )
                    val buffered = stream.buffer(debounced)
                    buffered
                }

            26 ->
                run {
                    val container = p1 as StateContainer
                    // Reads content from the container's state at call time; no snapshot is kept.
                    val state = container.currentState()
                    val content = state.content
                    content
                }

            27 ->
                run {
                    val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                    Unit
                }

            else ->
                run {
                    // Reached for every arity not matched above, including negative ones.
                    val pair = p1 as FloatPair
                    val first = pair.first()
                    val second = pair.second
                    val firstBits = java.lang.Float.floatToRawIntBits(first).toLong()
                    val secondBits = java.lang.Float.floatToRawIntBits(second).toLong()
                    // The first float's raw bits go in the high 32 bits and the second's in the
                    // low 32. The mask stops a negative second value from sign-extending over the
                    // high half. For example, 1.0f (0x3F800000) and -0.0f (0x80000000) pack to
                    // 0x3F80000080000000.
                    val packed = firstBits shl 32 or (secondBits and 0xFFFFFFFFL)
                    PackedFloatPair(
                        packed
                    )
                }
        }
}
