/*
 * Gathers unrelated top-level helpers: default view states and shared constants, compaction for a
 * tombstoned map, choice of chart resolution for a time range, polymorphic serializer lookup with
 * detailed errors, Compose composer apply helpers, and small view, collection and formatting
 * extensions. getSupportedResolutions and chooseResolution both measure a range as whole days plus
 * one and choose resolutions by that count. chooseResolution clamps to the ends of the supported
 * list by Resolution ordinal, so it expects that list sorted by ordinal. Both
 * findPolymorphicSerializer overloads fall back to throwMissingSerializer, which always throws.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:JvmName("MiscHelpers")

package unnamed

import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.zenbetor.vicare.screen.details.airconditioning.settings.AirConditioningDetailsSettings
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer as GenericBase
import unnamed.TouchBoundsExpansion as StylusHoverIcon
import unnamed.ErrorReporter.reportError

val defaultAirConditioningSettingsViewState =
    AirConditioningDetailsSettings.ViewState(true, null, false, false, null, null)

val visibilityPropagationKeys = arrayOf(
    "android:visibilityPropagation:visibility",
    "android:visibilityPropagation:center"
)

/**
 * Shared instance that conditionalModifier places in StylusHoverIconModifierElement.
 */
val EMPTY_MODIFIER = StylusHoverIcon()

val emptyStackTrace = arrayOf<StackTraceElement>()

val defaultTariffsTypeSelectorViewState = TariffsTypeSelector.ViewState(true, false, false)

/**
 * Widens before shifting, so the low 32 bits are zero and the sign carries over: 1 gives
 * 0x1_0000_0000 and -1 gives 0xFFFFFFFF_00000000.
 */
fun Int.shiftToHighBits(): Long {
    return this.toLong() shl 32
}

/** Moves all live entries to the front, dropping entries marked with [TOMBSTONE]. */
fun SparseMap<*>.compactArray() {
    // d is the next write slot; every slot below d already holds a live entry in its original
    // order.
    var d = 0
    for (i in 0 until size) {
        val value = this.triples[i]
        if (value !== TOMBSTONE) {
            if (i != d) {
                this.timestamps[d] = this.timestamps[i]
                this.triples[d] = value
                // Clears the old slot so a moved value is not referenced twice; timestamps beyond
                // the new size are left as they are.
                this.triples[i] = null
            }
            d++
        }
    }

    gc = false
    // Example: triples [a, TOMBSTONE, b] with size 3 become [a, b, null] with size 2, and gc is
    // reset.
    size = d
}

/**
 * Compared by identity, so only this exact instance marks a deleted entry.
 */
val TOMBSTONE = Any()

fun View.requestLayoutSafely() {
    // Posting defers the layout request to a later message on the view's queue instead of running
    // it during the current call.
    post { requestLayout() }
}

internal fun chooseResolution(
    requestedResolution: Resolution?,
    timeFrame: RangeTimeFrame,
    supportedResolutions: List<Resolution>
): Resolution? {
    // A requested resolution is used as-is when supported; a null request never matches, because
    // the list holds no nulls.
    if (supportedResolutions.contains(requestedResolution)) {
        return requestedResolution
    }
    // Example: a range of 0 ms counts as 1 day, and 13.5 days rounds down to 13 and then counts as
    // 14.
    val days = Duration.ofMillis(timeFrame.end.time - timeFrame.start.time).toDays() + 1
    // Example: 60 days is below 365 and at least 56, so the default is Weekly; 2 days or fewer
    // gives QuarterHour.
    val defaultResolution = when {
        days >= 730 -> Resolution.Yearly
        days >= 365 -> Resolution.Monthly
        days >= 56 -> Resolution.Weekly
        days >= 14 -> Resolution.Daily
        days > 2 -> Resolution.Hourly
        else -> Resolution.QuarterHour
    }
    if (supportedResolutions.contains(defaultResolution)) {
        return defaultResolution
    } else if (supportedResolutions.isEmpty()) {
        return null
    }
    val firstResolution = supportedResolutions.first()
    // Clamping: a default ordinal below the first entry's gives the first entry, and one above the
    // last entry's gives the last entry.
    return when {
        // default resolution lower than first item -> return first item
        defaultResolution.ordinal < firstResolution.ordinal -> firstResolution
        else -> {
            val lastResolution = supportedResolutions.last()
            if (defaultResolution.ordinal > lastResolution.ordinal) {
                // default resolution higher than last item -> return last item
                lastResolution
            } else {
                // Reached when the default's ordinal lies between the first and last entries but
                // is not in the list, such as a gap or an unsorted list; the caller then gets
                // null.
                reportError("Should not happen, as long as the provided supportedResolutions are sorted as expected.")
                null
            }
        }
    }
}

/**
 * Copies the elements into a new ArrayList, so later changes to the result do not touch the
 * receiver.
 */
fun <T> List<T>.toArrayList(): ArrayList<T> = ArrayList(this)

fun View.applyLegalLinkOrButtonMinimumSize() {
    minimumWidth = resources.getDimensionPixelOffset(
        com.zenbetor.vicare.R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumWidth
    )
    minimumHeight = resources.getDimensionPixelOffset(
        com.zenbetor.vicare.R.dimen.ucFirstLayerLegalLinksOrButtonsMinimumHeight
    )
    // Focusable so the link or button can be reached without touch.
    isFocusable = true
}

fun RangeTimeFrame.getSupportedResolutions(): ArrayList<Resolution> {
    val supportedResolutionsFromSelectedPeriod = arrayListOf(
        Resolution.QuarterHour,
        Resolution.Hourly,
        Resolution.Daily,
        Resolution.Weekly,
        Resolution.Monthly,
        Resolution.Yearly
    )

    // Uses the same whole-days-plus-one count as chooseResolution.
    val days = Duration.ofMillis(this.end.time - this.start.time).toDays() + 1

    // Examples: 5 days keeps all six, 10 days drops QuarterHour, 30 days keeps Daily through
    // Yearly, and 1,100 days keeps only Weekly, Monthly and Yearly.
    when {
        days > 1095L -> {
            supportedResolutionsFromSelectedPeriod.removeAll(
                listOf(
                    Resolution.QuarterHour, Resolution.Hourly, Resolution.Daily
                )
            )
        }

        days > 28L -> {
            supportedResolutionsFromSelectedPeriod.removeAll(
                listOf(
                    Resolution.QuarterHour, Resolution.Hourly
                )
            )
        }

        days > 7L -> supportedResolutionsFromSelectedPeriod.remove(Resolution.QuarterHour)
    }
    return supportedResolutionsFromSelectedPeriod
}

/**
 * Maps an empty collection to null and returns null and non-empty collections unchanged.
 */
val <T> Collection<T>?.nullIfEmpty: Collection<T>? get() = if (this?.isEmpty() == true) null else this

fun Iterable<CharSequence>.filterNotBlank(): ArrayList<CharSequence> {
    // Drops entries that are empty or whitespace only, and collects the rest into a new list.
    return filterNotTo(ArrayList()) { it.isBlank() }
}

fun GenericBase<*>.findPolymorphicSerializer(
    compositeDecoder: CompositeDecoder,
    klassName: String?
): DeserializationStrategy<Any> {
    // Looks up a subclass serializer by serial name in the decoder's module; if the lookup finds
    // none, throwMissingSerializer throws.
    return compositeDecoder.serializersModule.getPolymorphic(klassName, baseClass)
        ?: throwMissingSerializer(klassName, baseClass)
}

fun GenericBase<*>.findPolymorphicSerializer(
    encoder: Encoder,
    value: Any
): SerializationStrategy<Any> {
    // Looks up by the runtime class of value; the error names the class by simpleName, or by
    // toString for classes without one, such as anonymous ones.
    return encoder.serializersModule.getPolymorphic(baseClass, value)
        ?: throwMissingSerializer(value::class.let { it.simpleName ?: it.toString() }, baseClass)
}

/**
 * Creates a new formatter on each call and renders the year as four digits in the default locale.
 */
fun Date.formatYear(): String = SimpleDateFormat("yyyy", Locale.getDefault()).format(this)

/**
 * Uses the identity hash, not an overridden hashCode; null yields "0".
 */
fun Any?.toIdentityHex(): String = Integer.toHexString(System.identityHashCode(this))

/** Applies [callback] to the node only while the composer is inserting. */
fun <T> SideEffectIfInserting(composer: Composer, callback: T.() -> Unit) {
    // Runs only while the node is first inserted and is skipped on later recompositions.
    if (composer.inserting) {
        composer.apply<Unit, T>(Unit) { callback() }
    }
}

fun <T> SideEffect(composer: Composer, callback: T.() -> Unit) {
    // Unlike SideEffectIfInserting, this applies the callback on every composition.
    composer.apply<Unit, T>(Unit) { callback() }
}

/** Remembers [value] and applies [callback] when inserting or when the value changed. */
fun <T, V> rotate(composer: Composer, value: V, callback: T.(V) -> Unit) {
    // Skips work only when recomposing with a value equal to the remembered one; insertion always
    // stores the value and applies it.
    if (!composer.inserting && composer.rememberedValue() == value) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(value, callback)
}

fun conditionalModifier(primary: Boolean, secondary: Boolean, provider: () -> Float): Modifier {
    // Below API 34, or when primary is false, the plain Modifier is returned with no elements
    // added.
    if (!primary || !BuildChecks.isApi34OrLater) return Modifier
    // The hover icon element is added only when secondary is true; the handwriting element is
    // appended in both cases.
    val result: Modifier = if (secondary) StylusHoverIconModifierElement(EMPTY_MODIFIER) else Modifier
    return result.then(StylusHandwritingElement(provider))
}

internal fun createDraggableModifier(
    callback: DragCallback,
    onDragStarted: DragStartedHandler,
    reverseDirection: Orientation,
): Modifier {
    return DragGestureElement(
        callback,
        onDragStarted,
        reverseDirection
    )
}

fun throwMissingSerializer(actualClassName: String?, baseClass: KClass<*>): Nothing {
    val scopeMessage = "in the polymorphic scope of '${baseClass.simpleName}'"
    // A null name means no class discriminator was found, so a different message is built.
    throw if (actualClassName == null) {
        SerializationException("Class discriminator was missing and no default serializers were registered $scopeMessage.")
    } else {
        SerializationException(
            "Serializer for subclass '$actualClassName' is not found $scopeMessage.\n" +
                    "Check if class with serial name '$actualClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$actualClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}' has to be sealed and '@Serializable'."
        )
    }
}

fun Continuation<*>.continuationToString(): String {
    // Continuations that describe themselves use their own toString unchanged.
    if (this is SelfDescribingContinuation) {
        return toString()
    }
    // The result has the form "<toString>@<hex identity>"; if toString throws, the class name
    // replaces it.
    return runCatching { "$this@${toIdentityHex()}" }
        .getOrElse { this::class.java.name + "@" + toIdentityHex() }
}

object NoOpAnalyticsEventListener : AnalyticsEventListener {
    // Analytics events are ignored.
    override fun onEvent(type: UsercentricsAnalyticsEventType) {
    }
}

object PairCombiner : BiCombiner {
    /**
     * Ignores nothing: returns both inputs, unchanged and in order, as a Pair.
     */
    override fun apply(first: Any, second: Any): Any = Pair(first, second)
}
