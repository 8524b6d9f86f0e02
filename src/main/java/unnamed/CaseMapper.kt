/*
 * A single function object: invoke casts its argument to the type the chosen case expects and
 * returns a mapped value, a wrapped Rx source, a Compose object, or Unit for cases run only for
 * their side effects, such as logging. The caller must pair caseIndex with a matching input. A
 * wrong type throws ClassCastException, and a null passed to a case with a non-null cast also
 * fails. Cases 0 through 28 each have their own branch, and every other index, negative ones
 * included, falls to the last branch.
 */
package unnamed

import com.zenbetor.mvi.IntArg
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeSettings
import com.zenbetor.viconnect.logic.analysis.properties.impl.AbstractPropertyManager
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice
import com.zenbetor.viconnect.logic.tariffs.model.StaticPrice
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.TieredPrices
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice
import java.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.AnimatedContentTransitionScope as ContentTransitionScope
import androidx.compose.animation.ContentTransform as TransitionSpec
import io.reactivex.disposables.Disposable as RxDisposable
import unnamed.MonetizationPackageInformation as MonetizationChecker

// Holds several small mapping functions; caseIndex picks the one that runs
class CaseMapper(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 turns a failure into a property result carrying a DataRequestFailed error
                // instead of rethrowing it.
                val e = o as Throwable
                PropertyResults.of(AbstractPropertyManager.DataRequestFailed(e))
            }
            1 -> {
                val layer = o as AnimatedLayer
                // Takes the high 32 bits of the packed size as the width, e.g. packed
                // 0x00000190000000C8 gives 400. END is then set to that width and START to 0, so
                // the property spans the full width.
                val width = (layer.size().packedValue() shr 32).toInt().toFloat()
                layer.setProperty(LayerProperty.END, width)
                layer.setProperty(LayerProperty.START, 0.0f)
                Unit
            }
            2 -> {
                o as androidx.compose.ui.layout.Placeable.PlacementScope?
                Unit
            }
            3 -> {
                val installation = o as Installation
                installation.id
            }
            4 -> {
                // The float is ignored; the same charging drawable id is returned for any value.
                o as Float?
                com.zenbetor.vicare.R.drawable.ic_charging
            }
            5 -> {
                val pair = o as Pair<*, *>
                Optional.of(pair)
            }
            // The response is unwrapped first, and only the unwrapped payload is mapped.
            6 -> PayloadMapper.map(ResponseUnwrapper.unwrap(o as ApiResponse?) as BackendPayload?)
            7 -> InvitationMapper.toInvitations(requireNonNullResult(o as EverestData<*>) as EverestViCareInvitations?, true)
            8 -> {
                val holder = o as ValueHolder
                holder.value
            }
            9 -> {
                o as ContentTransitionScope<*>
                val enter = fadeIn()
                val exit = fadeOut()
                TransitionSpec(enter, exit)
            }
            10 -> {
                // Cases 10 and 16 are complements: 10 yields true for an empty list, 16 for a
                // non-empty one.
                val list = o as List<*>
                list.isEmpty()
            }
            11 -> {
                val e = o as Throwable?
                FullPotentialManager.LOG.error("Unable to load full potential settings", e)
                Unit
            }
            12 -> {
                val arg = o as IntArg
                StringFormatting.join(arg.value, " ", " m")
            }
            13 -> {
                val list = o as List<*>
                // Emits each list element as its own Observable item, in list order.
                Observable.fromIterable(list)
            }
            14 -> {
                val value = o as Boolean
                // Wraps the flag in Optional inside a Single that emits it at once.
                Single.just(Optional.of(value))
            }
            15 -> {
                o as RxDisposable?
                IamAuthManager.logger.info("Session refresh started")
                Unit
            }
            16 -> {
                val list = o as List<*>
                list.isNotEmpty()
            }
            17 -> {
                o as CreationContext
                EmptyState()
            }
            18 -> {
                val list = o as List<*>
                CollectionUtils.copyOf(list)
            }
            19 -> {
                val list = o as List<*>
                // Case 19 rebuilds a link annotation from a saved list: index 0 holds the URL text
                // and index 1 the saved style. A list shorter than two elements throws
                // IndexOutOfBoundsException.
                val text = list[0] as String
                val second = list[1]
                val saver = androidx.compose.ui.text.m.i
                var style: RestoredStyle? = null
                // The style is restored only when the saved value is neither false nor null;
                // otherwise the Url gets a null style.
                if (second != false && second != null) {
                    style = (saver.restore as (Any?) -> Any?).invoke(second) as RestoredStyle?
                }
                androidx.compose.ui.text.LinkAnnotation.Url(text, style, 4)
            }
            20 -> {
                val floatValue = o as Float
                FloatUnits.Value(floatValue)
            }
            21 -> {
                val model = o as GatewayModel
                // True when the gateway has an active component.
                model.activeComponent() != null
            }
            22 -> {
                val model = o as GatewayModel
                model.componentState()
            }
            23 -> {
                val checker = o as MonetizationChecker
                checker.isFeatureAvailable(MonetizationFeature.ComparisonOfEnergyConsumption, true)
            }
            24 -> {
                o as Float
                Unit
            }
            25 -> {
                val tariff = o as Tariff
                val price: WorkingPrice? = tariff.workingPrice
                // Maps the working-price subtype to its enum constant. A null price or any other
                // subtype yields null.
                when (price) {
                    is StaticPrice -> TariffWorkingPriceType.STATIC
                    is TimeBasedPrice -> TariffWorkingPriceType.TIME_BASED
                    is TieredPrices -> TariffWorkingPriceType.TIER_BASED
                    is DynamicPrice -> TariffWorkingPriceType.DYNAMIC
                    else -> null
                }
            }
            26 -> {
                o as ContentScope?
                Unit
            }
            27 -> (o as TitledItem).title
            28 -> {
                val e = o as Throwable?
                ZigbeeSettings.log.error("Ventilation device name fetch failed", e)
                Unit
            }
            else -> {
                // Every index outside 0..28 lands here and returns true once the cast to
                // SelectableEntry succeeds.
                o as SelectableEntry
                true
            }
        }
    }
}
