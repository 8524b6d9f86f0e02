/*
 * A single Function1 runs one of nine behaviours selected by caseIndex. Each behaviour reads its
 * captured values from payloadA, payloadB and payloadC and its input from the invoke argument. The
 * cases build Rx pipelines (forecast loading, DoIP writes, feature-flag updates), fill a cache or
 * a key-value store, or update Compose state and semantics. Each case casts the payloads to fixed
 * types, so callers must pair a caseIndex with values of those types or invoke throws
 * ClassCastException. Cases that only cause effects return Unit.
 */
package unnamed

import androidx.compose.material3.TooltipState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.shortcuts.ShortcutHandler
import com.zenbetor.vicare.service.shortcuts.ShortcutType
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.forecast.impl.AnalysisForecastManager
import com.zenbetor.viconnect.logic.analysis.hems.repository.HemsAnalysisRepository
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle
import io.reactivex.internal.operators.single.SingleFlatMap
import kotlinx.coroutines.CoroutineScope
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicReference
import java.util.TimeZone
import com.zenbetor.vicare.view.textinputvalue.TextInputValue
import io.reactivex.internal.operators.completable.CompletableFromAction
import unnamed.MonetizationFeatureFlagProvider as PurchaseStore
import unnamed.MonetizationFeatureFlagUpdater as FeatureUpdateAction
import unnamed.MonetizationUserFeatureState as PurchasesResponse
import androidx.compose.ui.geometry.Size as PackedSize

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SwitchLambda2(
    val payloadA: Any?,
    val payloadB: Any?,
    val payloadC: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Reorders its arguments: o becomes payloadA, s1 payloadB, s payloadC and i the case index; in
     * case 4 this stores s1 under key s.
     */
    constructor(s: String, s1: String, i: Int, o: Any?) : this(o, s1, s, i)

    /**
     * Tooltip constructor that always selects case 3, putting scope in payloadA, state in payloadB
     * and the label in payloadC.
     */
    constructor(label: String, scope: CoroutineScope, state: TooltipState) : this(scope, state, label, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Loads a forecast for the set and string in the given time zone, flat-maps it through
        // MappingFunction6, and zips it with time constraints taken from the cached source. If the
        // cache is empty or fails, TimeConstraints.DEFAULT is used instead.
        0 -> {
            val manager = payloadA as AnalysisForecastManager
            val set = payloadB as Set<*>
            val s = payloadC as String
            val zone = p1 as TimeZone
            val id = ZoneId.of(zone.toZoneId().id)
            val forecast = manager.forecastSource.load(set, s, id)
            val mapper = MappingFunction6(0)
            val flatMapper = CompletableMapper2(mapper, 1)
            val map = SingleFlatMap(forecast, flatMapper)
            val source = manager.cacheSource.loadCached()
            val valueMapper = ValueMapper6(2)
            val cachedMapper = LambdaWrapper(valueMapper, 3)
            val cached = MaybeMap(source, cachedMapper)
            val constraints = TimeConstraints.DEFAULT
            val fallback = Single.just(constraints)
            // onErrorReturnItem covers only the constraints branch; an error from the forecast
            // load still fails the zipped Single.
            val constrained = MaybeSwitchIfEmptySingle(cached, fallback).onErrorReturnItem(constraints)
            val combiner = ComposeContentLambda2(1)
            Single.zip(map, constrained, FunctionAdapter10(combiner, 3))
        }
        // Stores the data set in the repository cache under a key made from the frame's start and
        // end and the string in the reference. The reference is read when invoke runs, not at
        // construction, and must then hold a non-null String.
        1 -> {
            val repository = payloadA as HemsAnalysisRepository
            val frame = payloadB as RangeTimeFrame
            val reference = payloadC as AtomicReference<*>
            val set = p1 as AnalysisDataSet
            val s = reference.get() as String
            val key = AnalysisCacheKey(frame.start, frame.end, s, null)
            repository.cache.put(key, set)
            Unit
        }
        // Stores the new input value, copies its plain text into textState, and calls the callback
        // with that text only when it differs from the previous text, so an update that keeps the
        // text calls nothing.
        2 -> {
            val function = payloadA as Function1<Any?, Any?>
            val state = payloadB as MutableValueState
            val textState = payloadC as MutableValueState
            val value = p1 as TextInputValue
            state.value = value
            // This must be read before textState is overwritten two lines below, or the comparison
            // would always see the new text.
            val unchanged = (textState.value as String?) == value.annotatedString.text
            val annotatedString = value.annotatedString
            textState.value = annotatedString.text
            if (!unchanged) {
                function.invoke(annotatedString.text)
            }
            Unit
        }
        // Adds a long-click semantics action labelled by the string; the action is built from the
        // captured coroutine scope and tooltip state.
        3 -> {
            val s = payloadC as String
            val scope = payloadA as CoroutineScope
            val state = payloadB as TooltipState
            (p1 as SemanticsPropertyReceiver).onLongClick(s, androidx.compose.material3.internal.d(scope, state))
            Unit
        }
        4 -> {
            val holder = payloadA as LazyStoreHolder
            val s = payloadC as String
            val s1 = payloadB as String
            // The Disposable argument is only cast and not otherwise used; holder.store.value must
            // be a KeyValueStore.
            p1 as Disposable
            (holder.store.value as KeyValueStore).put(s, s1)
            Unit
        }
        // When enabled, builds a DoIP write request by hand and saves it to
        // DoIpCommunication.TARGET. The request sets operation Set, the name as text with its
        // length, and the value as bytes decoded from s1. Otherwise it delegates to writeValue(s,
        // s1). Both paths return the Completable without subscribing to it.
        5 -> {
            val communication = payloadA as DoIpCommunication
            val s = payloadC as String
            val s1 = payloadB as String
            val enabled = p1 as Boolean
            val completable: Completable
            if (enabled) {
                val request = DoIpWriteRequest()
                val payload = request.payload
                payload.operation = DoIpOperation.Set
                PayloadBuffer().use { buffer ->
                    buffer.writeText(s)
                    payload.nameData = buffer
                    // nameLength is the character count of s truncated to a Short; counts above
                    // 32767 wrap to negative values.
                    payload.nameLength = s.length.toShort()
                }
                PayloadBuffer().use { buffer ->
                    val bytes = ByteConversions.decode(s1)
                    buffer.write(bytes, 0, bytes.size)
                    payload.valueData = buffer
                }
                completable = communication.client.saveValue(DoIpCommunication.TARGET, request)
            } else {
                completable = communication.writeValue(s, s1)
            }
            completable
        }
        // Turns the purchases response into a map from installation/gateway pair to that pair's
        // enabled features. It returns a Completable that runs FeatureUpdateAction with both
        // lists, the store and the map only when subscribed.
        6 -> {
            val store = payloadA as PurchaseStore
            val list = payloadB as List<*>
            val list1 = payloadC as List<*>
            val response = p1 as PurchasesResponse
            val map = LinkedHashMap<InstallationGatewayPair, Set<MonetizationFeature>>()
            for (installation in response.installations) {
                for (gateway in installation.gateways) {
                    val installationId = installation.id
                    val gatewayId = gateway.id
                    // A gateway with a null installation id or gateway id still has its features
                    // computed, but nothing is stored for it.
                    val pair = if (installationId != null && gatewayId != null) {
                        InstallationGatewayPair(installationId, gatewayId)
                    } else {
                        null
                    }
                    // Recomputed for each gateway, so every gateway gets its installation's
                    // features merged with its own. An exclusion at either level removes the
                    // feature even if the other level includes it. Example: the installation
                    // includes F and the gateway excludes F, so F is absent.
                    val features = LinkedHashSet<MonetizationFeature>()
                    val excludedFeatures = LinkedHashSet<MonetizationFeature>()
                    for (entry in installation.features) {
                        if (entry.excluded) {
                            excludedFeatures.add(entry.feature)
                            continue
                        }
                        features.add(entry.feature)
                    }
                    for (entry in gateway.features) {
                        if (entry.excluded) {
                            excludedFeatures.add(entry.feature)
                            continue
                        }
                        features.add(entry.feature)
                    }
                    features.removeAll(excludedFeatures)
                    if (pair != null) {
                        map.put(pair, features)
                    }
                }
            }
            val action = FeatureUpdateAction(list1, list, store, map)
            CompletableFromAction(action)
        }
        // Derives a ShortcutState from the model through the callback, and a null state shows
        // nothing. An active state shows the replace-duration text with common_stop; an inactive
        // one shows common_Activate with no second string.
        7 -> {
            val handler = payloadA as ShortcutHandler
            val type = payloadB as ShortcutType
            val function = payloadC as Function1<Any?, Any?>
            val model = p1 as GatewayModel
            val state = function.invoke(model) as ShortcutState?
            if (state != null) {
                if (state.isActive()) {
                    handler.showSnackbar(
                        type, state,
                        R.string.snackbar_shortcut_ventilation_replace_duration_value,
                        R.string.common_stop
                    )
                } else {
                    handler.showSnackbar(type, state, R.string.common_Activate, null)
                }
            }
            Unit
        }
        else -> {
            val scale = payloadB as ValueState
            val sizeState = payloadC as MutableValueState
            val size = p1 as PackedSize
            val floatValue = (scale.value as Number).toFloat()
            // Size packs the width's float bits in the high 32 bits and the height's in the low 32
            // bits.
            val width = Float.fromBits((size.packedValue shr 32).toInt()) * floatValue
            val height = Float.fromBits((size.packedValue and 0xffffffffL).toInt()) * floatValue
            if (Float.fromBits(((sizeState.value as PackedSize).packedValue shr 32).toInt()) != width
                || Float.fromBits(((sizeState.value as PackedSize).packedValue and 0xffffffffL).toInt()) != height
            ) {
                val high = width.toRawBits().toLong()
                // The height's bits are masked to 32 before the OR, because toLong sign-extends a
                // negative Int and would otherwise overwrite the width in the high half.
                val packed = (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                sizeState.value = PackedSize(packed)
            }
            Unit
        }
    }
}
