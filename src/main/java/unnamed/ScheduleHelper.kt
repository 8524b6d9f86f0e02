/*
 * Collects unrelated helpers in one singleton. The string-resource lookups log format errors and
 * fall back instead of throwing. A Compose helper re-pins a lazy item when its parent pinnable
 * container changes. The object also holds drawable attribute arrays, prebuilt composable lambdas
 * and modifier builders. Weekly schedules are converted into DHW savings target durations, and
 * fetchTargetDuration uses that conversion when the remote call fails. It also implements
 * Supplier2, Decoder2 and ScheduleRepository through get, apply and fetchSchedule, and adds small
 * array and collection utilities.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.res.Resources
import android.os.Looper
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LocalPinnableContainer
import com.zenbetor.common.date.WeekDay
import com.zenbetor.common.log.Logger
import com.zenbetor.platform.api.everest.protocol.dhwsavingscalculator.EverestDhwSavingsCalculatorTargetDuration
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import java.util.Arrays
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.UnknownFormatConversionException
import java.util.concurrent.ConcurrentHashMap
import kotlin.Pair
import com.zenbetor.viconnect.logic.installation.value.Unit as ValueUnit
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItemList
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/**
 * As a Kotlin object there is exactly one instance, so sharedCache and the prebuilt lambdas are
 * shared by every caller.
 */
object ScheduleHelper :
    Supplier2<Any>,
    Decoder2<Any, Any, Any>,
    ScheduleRepository {
    /**
     * Tries the formatted string, or the plain one when no args are given. On any exception it
     * logs and then returns the unformatted resource, or "" if that also throws. For example, a
     * template with two placeholders and one arg raises MissingFormatArgumentException and returns
     * the raw template with its placeholders intact.
     */
    @JvmStatic
    fun Resources.getStringSafe(@StringRes assignedId: Int, vararg formatArgs: Any?): String =
        runCatching { if (formatArgs.isEmpty()) getString(assignedId) else getString(assignedId, *formatArgs) }
            .onFailure {
                // The name lookup can itself throw for an unknown id, so it is wrapped, and "N/A"
                // keeps the log message buildable.
                val id = runCatching { getResourceEntryName(assignedId) }.getOrNull() ?: "N/A"
                // The branches differ only in log text; all use the same tag, pass the throwable,
                // and leave the returned value to the fallback below.
                when (it) {
                    is MissingFormatArgumentException -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Invalid number of parameters for string resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )

                    is UnknownFormatConversionException -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Unknown format conversion for string resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )

                    else -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Error formatting string resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )
                }
            }
            .getOrElse { runCatching { getString(assignedId) }.getOrDefault("") }
            .orEmpty()

    /**
     * Same flow as getStringSafe for plurals. quality is the count that selects the plural form,
     * and the fallback is the unformatted plural for that same count.
     */
    @JvmStatic
    fun Resources.getQuantityStringSafe(@PluralsRes assignedId: Int, quality: Int, vararg formatArgs: Any?): String =
        runCatching { if (formatArgs.isEmpty()) getQuantityString(assignedId, quality) else getQuantityString(assignedId, quality, *formatArgs) }
            .onFailure {
                // Guards the name lookup exactly as in getStringSafe, so a bad id still produces a
                // log line.
                val id = runCatching { getResourceEntryName(assignedId) }.getOrNull() ?: "N/A"
                // Only the message wording changes per exception type; the fallback string is
                // chosen afterwards in getOrElse.
                when (it) {
                    is MissingFormatArgumentException -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Invalid number of parameters for quantity string resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )

                    is UnknownFormatConversionException -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Unknown format conversion for quantity string resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )

                    else -> Logger.logError(
                        "UnsafeFormattedStringUsage",
                        "Error formatting string quantity resource: @" +
                                "$id (id=$assignedId), args=${formatArgs.contentToString()}",
                        it
                    )
                }
            }
            .getOrElse { runCatching { getQuantityString(assignedId, quality) }.getOrDefault("") }
            .orEmpty()

    /**
     * Wraps content in a pinnable item so that pins requested inside content go through this item
     * to the surrounding LocalPinnableContainer. When that container changes, an active pin is
     * moved over.
     */
    @Composable
    fun SetupContent(
        key: Any?,
        index: Int,
        pinnedItemList: PinnedItemList,
        content: @Composable () -> Unit
    ) {
        // A new PinnedItem2 is created only when key or pinnedItemList changes; otherwise the same
        // instance survives recompositions.
        val item = remember(key, pinnedItemList) { PinnedItem2(key, pinnedItemList) }
        // Written on every composition because the remembered item can keep its key while its
        // position in the list shifts.
        item.index = index
        // The container as seen by this call site, before this function provides its own item to
        // content.
        val parentContainer = LocalPinnableContainer.current
        // Reading and writing valueState here is not observed, so updating it does not
        // schedule another recomposition of this scope.
        Snapshot.withoutReadObservation {
            // Identity comparison, so re-pinning happens only when a different container object
            // arrives.
            if (parentContainer !== item.valueState.value) {
                item.valueState.value = parentContainer
                // Move the pin to the new parent while this item is pinned
                if (item.pinCount > 0) {
                    // The old handle is released before pinning the new parent so the item does
                    // not stay pinned in both. A null parent leaves delegateHandle null.
                    item.delegateHandle?.release()
                    item.delegateHandle = parentContainer?.pin()
                }
            }
        }
        // Keyed on item, so the effect is disposed when this call leaves composition or when key
        // or list changes produce a new item.
        DisposableEffect(item) {
            // Drops any pin still held through the parent; without it the parent would keep the
            // item pinned after it is gone.
            onDispose { item.delegateHandle?.release() }
        }
        // Nested content now sees item, not the parent, as its pinnable container.
        CompositionLocalProvider(LocalPinnableContainer provides item, content = content)
    }

    /**
     * A zero-length array has no elements to change, so one instance can be handed to every
     * caller.
     */
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()
    internal val EMPTY_ANIMATIONS: Array<LazyLayoutItemAnimation> = emptyArray()
    /**
     * Created once when the object initializes and then shared by every user of ScheduleHelper.
     */
    val sharedCache: CacheStore = CacheStore(1022)
    const val ATTR_SET_SIZE_B: Int = 10

    const val ATTR_SET_SIZE_C: Int = 12

    /**
     * Built once at object initialization, so every use reuses the same lambda instance instead of
     * allocating a new one.
     */
    val composableFooterLambda: ComposableLambda = composableLambdaInstance(-334659447, false, FooterLambda(0.toByte(), 2))

    const val ATTR_SET_SIZE_A: Int = 9

    /**
     * Also created once and reused, like composableFooterLambda.
     */
    val composableContentLambda: ComposableLambda = composableLambdaInstance(-911030028, false, ContentLambda22(4))
    /**
     * Position matters: a typed-array lookup with this array returns each value at the index of
     * its attribute here. Index 0 is name and index 8 is viewportHeight.
     */
    val VECTOR_ATTRS: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight
    )
    /**
     * Same positional rule as VECTOR_ATTRS; adding or reordering entries shifts the indices any
     * reader uses.
     */
    val GROUP_ATTRS: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
    )
    /**
     * Fourteen attributes read by index; index 2 is pathData and index 13 is fillType.
     */
    val PATH_ATTRS: IntArray = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha, android.R.attr.fillType
    )
    /**
     * Only two indices: 0 for name and 1 for pathData.
     */
    val CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /**
     * Each Long is passed as CornerRadius's packed value, which holds both x and y radii, not as
     * one plain radius. isUniformColor compares the high and low 32-bit halves of that same packed
     * form.
     */
    fun createRoundRect(
        rect: Rect,
        topLeftRadius: Long,
        topRightRadius: Long,
        bottomRightRadius: Long,
        bottomLeftRadius: Long
    ): RoundRect =
        RoundRect(
            rect.left, rect.top, rect.right, rect.bottom,
            CornerRadius(topLeftRadius), CornerRadius(topRightRadius), CornerRadius(bottomRightRadius), CornerRadius(bottomLeftRadius)
        )

    /**
     * then appends the element after the existing chain, so it takes effect after every modifier
     * already on the receiver.
     */
    fun Modifier.configElement(config: ElementConfig): Modifier = then(ConfigElement(config))

    /**
     * When no main looper exists the check is skipped. Otherwise check throws
     * IllegalStateException on any other thread.
     */
    fun checkMainThread() {
        if (Looper.getMainLooper() == null) {
            return
        }
        // Compares Thread objects by equality, so only the main looper's own thread passes.
        check(
            Looper.getMainLooper()?.thread == Thread.currentThread()
        ) { "Must be called on the main thread" }
    }

    fun Modifier.lambdaElement(): Modifier = then(LambdaElement(ElementLambda(4)))

    /**
     * The same callback is given both to the element and to FunctionLambda, so both hold one
     * shared function.
     */
    fun Modifier.functionElement(function: (Any?) -> Unit): Modifier =
        then(FunctionElement(function, FunctionLambda(function, 1)))

    /**
     * Not an extension: it returns a standalone element, and callers combine it with other
     * modifiers themselves.
     */
    fun valueElement(value: Float): Modifier = FloatValueElement(value, ValueInspector(value))

    /**
     * Uses the default locale and, unlike getStringSafe, lets format exceptions reach the caller.
     */
    @JvmStatic
    fun formatString(format: String, vararg args: Any?): String = String.format(format, *args)

    /**
     * The string resource formatted with args, by the same safe lookup as getStringSafe.
     */
    @JvmStatic
    fun formatString(resources: Resources, @StringRes resId: Int, vararg args: Any?): String =
        resources.getStringSafe(resId, *args)

    /** Both corners of the first radius are equal and all four radii are the same. */
    fun isUniformColor(colors: RoundRect) =
        colors.topLeftCornerRadius.packedValue.let { radius ->
            (radius ushr 32) == (radius and 0xffffffffL)
                    && radius == colors.topRightCornerRadius.packedValue
                    && radius == colors.bottomRightCornerRadius.packedValue
                    && radius == colors.bottomLeftCornerRadius.packedValue
        }
    /**
     * The seven day lists are passed positionally from Monday to Sunday, so the constructor's
     * parameter order decides which day each list fills. fetchTargetDuration uses this as its
     * fallback.
     */
    @JvmStatic
    fun Schedule.toDhwSavingsDuration(): EverestDhwSavingsCalculatorTargetDuration =
        EverestDhwSavingsCalculatorTargetDuration(
            getBlocks(WeekDay.Monday).mapScheduleBlocks(),
            getBlocks(WeekDay.Tuesday).mapScheduleBlocks(),
            getBlocks(WeekDay.Wednesday).mapScheduleBlocks(),
            getBlocks(WeekDay.Thursday).mapScheduleBlocks(),
            getBlocks(WeekDay.Friday).mapScheduleBlocks(),
            getBlocks(WeekDay.Saturday).mapScheduleBlocks(),
            getBlocks(WeekDay.Sunday).mapScheduleBlocks(),
        )
    /**
     * index is the block's position within that day's list. A block from 6:05 to 22:30 becomes
     * "06:05" and "22:30", and the block level's tag becomes the target name. An empty day gives
     * an empty list.
     */
    fun List<ScheduleBlock>.mapScheduleBlocks(): List<DhwTargetDurationEntry> =
        this.mapIndexed { index, block ->
            DhwTargetDurationEntry(
                index = index,
                timeframeStart = String.format(
                    Locale.getDefault(), "%02d:%02d", block.start.getHours(), block.start.getMinutes()
                ),
                timeframeEnd = String.format(
                    Locale.getDefault(), "%02d:%02d", block.end.getHours(), block.end.getMinutes()
                ),
                dhwTemperatureTargetName = block.level.tag
            )
        }

    /**
     * Maps each data lake answer to the app's data set for the requested properties, in their
     * order; an answer without data fails.
     */
    @JvmStatic
    fun zipSingles(
        single: Single<EverestData<AnalysisDataWrapper>>,
        properties: List<com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty>
    ): Single<com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet> =
        single.map { AnalysisDataMapper.toAnalysisDataSet(requireNotNull(it.data), properties) }

    /**
     * The emitted list comes first, then list: [a, b] with [c] gives [a, b, c]. An error from
     * single passes through unmapped.
     */
    @JvmStatic
    fun appendList(single: Single<List<Any?>>, list: List<Any?>): Single<List<Any?>> =
        SingleMap(single, Function<List<Any?>, List<Any?>> { items -> items + list })

    /**
     * Writes every frame of error's stack trace in order, then closes the frame writer and
     * rethrows. The method never returns normally, so callers receive the same throwable back.
     */
    fun recordStackTrace(context: TraceContext, label: String, details: String, error: Throwable) {
        val writer = context.traceWriter()
        val frameWriter = writer.frameWriter
        for (element in error.stackTrace) {
            val method = "${element.className}.${element.methodName}"
            // StackTraceElement gives a null file name and a negative line number when that
            // information is not available, and both are written as they are.
            val fileName = element.fileName
            frameWriter.writeFrame(element.lineNumber, method, fileName)
        }
        // Closed before throwing so the written frames are finished even though the method ends
        // exceptionally.
        writer.frameWriter.close()
        throw error
    }

    /**
     * A successful remote result passes through untouched. Any error from it is dropped and
     * replaced by the duration built locally from second.
     */
    fun fetchTargetDuration(
        client: ScheduleParams,
        second: Schedule
    ): Single<EverestDhwSavingsCalculatorTargetDuration> =
        SingleResumeNext(
            client.fetchTargetDuration(),
            Function<Throwable, Single<EverestDhwSavingsCalculatorTargetDuration>> {
                // Built only when the error arrives, so the local conversion costs nothing on
                // success.
                Single.just(second.toDhwSavingsDuration())
            }
        )

    /**
     * ScheduleRepository's member (the reset-schedule path of ScheduleScreenPresenter and
     * CircuitOperatingModeViewModel): the schedule is sent as the program's new value.
     */
    override fun fetchSchedule(scheduleParams: ScheduleParams, schedule: Schedule): Single<InstallationNotice> =
        scheduleParams.applySchedule(schedule)

    /**
     * Decoder2's member pairs its two inputs; arguments of any other type fail the casts with an
     * exception.
     */
    override fun apply(list: Any, args: Any): Any {
        return Pair(list as List<*>, args as MonetizationPackageBundleDetailsArgsFactory.Args)
    }

    /**
     * Supplier2's member returns a new map on every call, so no two callers share one.
     */
    override fun get(): Any {
        return ConcurrentHashMap<Any, Any>()
    }



    /**
     * Checks only the first length entries, so length 0 checks nothing. For [a, null, c] with
     * length 3 it throws "at index 1", reporting the first null found.
     */
    fun checkNonNullArgs(length: Int, array: Array<out Any?>) {
        var index = 0
        while (index < length) {
            if (array[index] == null) {
                throw NullPointerException("at index $index")
            }
            ++index
        }
    }

    fun unitToString(unit: ValueUnit): String {
        // Identity comparison against the two temperature units; decorating an empty value leaves
        // just the unit's degree text.
        return if (unit === ValueUnit.Celsius) {
            TemperatureDecorator.NamedDegreesNoSpace.decorate("", TemperatureUnit.Celsius)
        } else if (unit === ValueUnit.Fahrenheit) {
            TemperatureDecorator.NamedDegreesNoSpace.decorate("", TemperatureUnit.Fahrenheit)
        } else {
            // Every unit other than Celsius and Fahrenheit falls back to its own toString.
            unit.toString()
        }
    }

    /**
     * Fills array when it is big enough and otherwise allocates a new one of the collection's
     * size. With 2 elements and an array of 5, slots 0–1 get the elements, slot 2 becomes null,
     * and slots 3–4 stay as they were. With an array of 1 the result is a new array of length 2.
     */
    fun toSizedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var result = array
        if (result.size < size) {
            if (result.isNotEmpty()) {
                // Shrinking to empty first means the following copy carries none of the caller's
                // elements, only nulls. Arrays.copyOf keeps the runtime element type of the given
                // array.
                result = Arrays.copyOf(result, 0)
            }
            result = Arrays.copyOf(result, size)
        }

        // result is at least size long by now, so the copy below cannot run past its end.
        copyToArray(collection, result)
        return if (result.size > size) {
            // The null right after the last element marks where the collection's contents end in a
            // larger array.
            result[size] = null
            result
        } else {
            result
        }
    }

    /**
     * Writes elements in iteration order from index 0 and never touches slots past the
     * collection's size. The array must be at least as long as the collection, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    fun copyToArray(collection: Collection<*>, array: Array<Any?>) {
        var index = 0
        val iterator: Iterator<*> = collection.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            array[index++] = element
        }

    }

    /**
     * The byte is compared as a signed value, so this returns true for -64 through 127. In
     * unsigned terms it is false only for 0x80 through 0xBF.
     */
    fun isContinuationByte(value: Byte): Boolean {
        return value > -65
    }
}
