/*
 * A mixed set of static helpers lives in the companion of an Int-backed inline value class, which
 * also implements a two-argument combiner and a byte slicer. The helpers cover a compose screen
 * wrapper that can restart and skip, byte and string escaping, serialization descriptor lookups,
 * trace span setup, layout constraint reordering, typeface creation, zip stream setup, lenient
 * formatting, value normalization, task completion, consent mapping and a reflective message
 * dumper. The helpers keep no shared state between calls. print recurses through nested messages
 * using one indent buffer, which it restores after each nested block, and calls camelToSnakeCase
 * for every emitted name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Typeface
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.z1
import com.google.android.gms.internal.measurement.zzxd
import com.google.common.collect.ImmutableSet
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.ui.PredefinedUIInteraction
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete.AccountManageDelete
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.addedit.TariffsDiscountAddEditScreen.ViewState
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.monetization.bundles.MonetizationPackageBundleDetailsArgsFactory
import com.zenbetor.viconnect.logic.tariffs.data.Discount
import com.zenbetor.viconnect.logic.tariffs.discount.Within
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.lingala.zip4j.model.enums.RandomAccessFileMode
import io.reactivex.functions.BiFunction
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.font.FontWeight as FontWeightSpec
import com.google.android.gms.tasks.TaskCompletionSource
import com.usercentrics.sdk.UsercentricsConsentUserResponse as ConsentUserResponse
import kotlinx.serialization.json.JsonEncoder as JsonEncodingSink

/**
 * The wrapped Int is read only by apply's when; slice ignores it.
 */
@JvmInline
value class CommonUtils2(val value: Int): ByteTransform, BiFunction<Any, Any, Any> {
    companion object {

    /**
     * A single shared ScreenState instance with all three flags false.
     */
    @JvmField
    val defaultScreenState = AccountManageDelete.ScreenState(false, false, false)

    // Compiled form of a restartable composable: the composer and change flags are passed explicitly.
    @JvmStatic
    fun stateViewModelScreen(
        model: StateViewModel,
        host: ScreenHost,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        // The restart group opened here must be closed by endRestartGroup below on both the
        // execute and skip paths.
        val restartComposer = composer.startRestartGroup(-303121005)
        // Each parameter gets a three-bit slot: 4 or 2 marks the model as changed or unchanged, 32
        // or 16 does the same for host. Example: changed = 0, model changed, host same gives 4 or
        // 16 = 20.
        val dirty = (if (restartComposer.changed(model)) 4 else 2) or changed or (if (restartComposer.changed(host)) 32 else 16)
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 set. Work may be skipped only
        // when model and host are unchanged and bit 7 arrives set in changed. Example: dirty 20
        // masks to 16, which is not 146, so the body runs. Bit 0 of dirty is passed as the force
        // flag.
        if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Only the model's slot bits (0xe) are forwarded to observe.
            StateViewModelCompose.observe(model, restartComposer, dirty and 0xe)
            // host is content's second argument too, so its slot bits (0x70) pass through
            // unchanged, together with the constant 0x180.
            content.invoke(
                StateViewModelCompose.collectState(model, restartComposer),
                host,
                restartComposer,
                dirty and 0x70 or 0x180
            )
        } else {
            // Skipping reuses the group's previous output instead of re-emitting it.
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The restarter captures the caller's original changed flags, not dirty, so a
            // recomposition reruns this call as if freshly invoked. When no scope is returned,
            // nothing is registered.
            scope.updateScope(ComposableRestarter(model, host, content, changed, 0))
        }
    }

    @JvmStatic
    public inline fun escapeBytes(bytes: ByteArray): String {
        val builder: StringBuilder = StringBuilder(bytes.size)
        for (b in bytes) {
            // Masking turns negative bytes into 0..255, so the octal branch sees the unsigned
            // value.
            val c = b.toInt() and 0xFF
            when (c) {
                '\"'.code -> builder.append("\\\"")
                '\''.code -> builder.append("\\\'")
                '\\'.code -> builder.append("\\\\")
                '\u0007'.code -> builder.append("\\a")
                '\b'.code -> builder.append("\\b")
                '\t'.code -> builder.append("\\t")
                '\n'.code -> builder.append("\\n")
                '\u000b'.code -> builder.append("\\v")
                '\u000c'.code -> builder.append("\\f")
                '\r'.code -> builder.append("\\r")
                else ->
                    if (0x20 <= c && c <= 0x7e) {
                        builder.append(c.toChar())
                    } else {
                        builder.append('\\')
                        // Example: byte 0xC3 is 195, so the digits are 195>>>6 = 3, (195>>>3)&7 =
                        // 0 and 195&7 = 3, giving \303.
                        builder.append('0' + (c ushr 6 and 0x3))
                        builder.append('0' + (c ushr 3 and 0x7))
                        builder.append('0' + (c and 0x7))
                    }
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun valueToString(m: ConstraintMeasurable): String {
        // Falls back to the key's value only when the key is a ReferenceKey, and yields "null"
        // when neither source has a value.
        val v = MeasurableValues.valueOrNull(m)
            ?: (m.key as? ReferenceKey)?.value()
        return v?.toString() ?: "null"
    }

    @JvmStatic
    fun getKClass(descriptor: SerialDescriptor): KClass<*>? {
        // Nullable descriptors are unwrapped recursively to their original. Any other descriptor
        // kind yields null.
        if (descriptor is ClassSerialDescriptorImpl) {
            return descriptor.kClass
        } else if (descriptor is NullableSerialDescriptor) {
            return getKClass(descriptor.original)
        }
        return null
    }

    @JvmStatic
    fun createTraceScope(name: String, options: zzxd): TraceScope {
        val extras = SpanExtrasDefaults.EMPTY
        val context = TraceManager.currentContext()
        var current = context.span
        // A detached marker is cleared and reported through the returned scope
        val detached: Boolean
        // The sentinel is removed from the context before a new span is chosen, so it never
        // becomes a parent.
        if (current === TraceSentinels.DETACHED) {
            current = null
            TraceManager.setSpan(context, null)
            detached = true
        } else {
            detached = false
        }
        val span: TraceSpan
        // With no current span, a root span is created with a fresh UUID, after every registered
        // listener has been notified.
        if (current == null) {
            val uuid = TraceIds.generator.nextUuid()
            val id = z1.a(uuid)
            val defaults = TraceDefaults.DEFAULT_OPTIONS
            // The listener set is read once as a snapshot; an empty set skips the callback
            // entirely.
            val listeners = TraceManager.listeners.get() as ImmutableSet<*>
            if (!listeners.isEmpty()) {
                listeners.forEach(RootTraceCallback())
            }
            span = RootTraceSpan(uuid, id, name, extras, defaults, context)
        } else if (current is ExtendedTraceSpan) {
            // Extended spans start their child through the option-taking method, with the option
            // fixed to false.
            span = current.startChildWithOption(name, extras, false, context)
        } else {
            span = current.startChild(name, extras, context)
        }
        // The new span becomes the context's current span; the returned scope carries it along
        // with whether a detached marker was cleared.
        TraceManager.setSpan(context, span)
        return TraceScope(span, detached)
    }

    @JvmStatic
    fun wrapSerializer(name: String, serializer: KSerializer<*>): InlineDescriptor =
        InlineDescriptor(name, InlinePrimitiveSerializer(serializer))

    @JvmStatic
    fun ViewState.toDiscount(): Discount {
        val type = selectedOptions.type

        requireNotNull(type)

        val appliedTo = selectedOptions.appliedTo
        requireNotNull(appliedTo)

        // within is null whenever the option is missing, so the non-null check comes after the
        // months are wrapped.
        val within = selectedOptions.within?.let { Within(it.months) }
        requireNotNull(within)

        val discountValue = discountValue
        requireNotNull(discountValue)

        return Discount(
            type,
            appliedTo,
            within,
            discountValue
        )
    }

    /**
     * Casts the decoder or throws IllegalStateException naming the decoder's actual class.
     */
    @JvmStatic
    val Decoder.json: JsonDecodingSource
        get() = this as? JsonDecodingSource
            ?: error("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${this::class}")

    /**
     * Casts the encoder or throws IllegalStateException naming the encoder's actual class.
     */
    @JvmStatic
    val Encoder.json: JsonEncodingSink
        get() = this as? JsonEncodingSink
            ?: error("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${this::class}")

    // Swaps width and height bounds when the main axis is vertical
    @JvmStatic
    fun orientationIndependentConstraints(constraints: Long, orientation: LayoutOrientation): Long {
        // Example: for a vertical layout, the height bounds become the first (main axis) pair and
        // the width bounds the second; a horizontal layout keeps the original order.
        val horizontal = LayoutOrientation.Horizontal
        return ConstraintsFactory.create(
            if (orientation == horizontal) PackedConstraints.minWidth(constraints) else PackedConstraints.minHeight(constraints),
            if (orientation == horizontal) PackedConstraints.maxWidth(constraints) else PackedConstraints.maxHeight(constraints),
            if (orientation == horizontal) PackedConstraints.minHeight(constraints) else PackedConstraints.minWidth(constraints),
            if (orientation == horizontal) PackedConstraints.maxHeight(constraints) else PackedConstraints.maxWidth(constraints)
        )
    }

    @JvmStatic
    fun orientedConstraints(constraints: Long, orientation: LayoutOrientation): Long =
        if (orientation == LayoutOrientation.Horizontal) {
            ConstraintsFactory.create(
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints),
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints)
            )
        } else {
            ConstraintsFactory.create(
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints),
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints)
            )
        }

    /**
     * Minimum width is always 0 and both maximums are kept. Minimum height is kept only when bit 4
     * of flags is set. Example: flags 5 keeps it, flags 2 sets it to 0.
     */
    @JvmStatic
    fun fixedWidthConstraints(flags: Int, constraints: Long): Long =
        ConstraintsFactory.create(
            0,
            PackedConstraints.maxWidth(constraints),
            if (flags and 4 != 0) PackedConstraints.minHeight(constraints) else 0,
            PackedConstraints.maxHeight(constraints)
        )

    @JvmStatic
    fun createTypeface(family: String?, weight: FontWeightSpec, style: Int): Typeface = when {
        // Plain style, normal weight and no family return the shared default typeface. Otherwise a
        // base is built from the family (or the default), then the numeric weight is applied, with
        // italic only when style is 1.
        style == 0 && weight == FontWeightSpec.Normal && family.isNullOrEmpty() ->
            Typeface.DEFAULT
        else -> Typeface.create(
            if (family == null) Typeface.DEFAULT else Typeface.create(family, Typeface.NORMAL),
            weight.weight, style == 1
        )
    }

    @JvmStatic
    val ZipSource.asZipEntrySource: ZipEntrySource
        @Throws(IOException::class)
        get() {
            // Numbered split archives (.zip.001, .zip.002, ...) are read as one stream
            if (file.name.endsWith(".zip.001")) {
                val zipFile = file
                val stream = SeekableStreamWrapper()
                val mode = RandomAccessFileMode.READ.value
                // The split parts are listed from the first part file and wrapped in one random
                // access file that spans them.
                val parts = ZipFileUtils.listSplitParts(zipFile)
                stream.source = SplitPartsRandomAccessFile(zipFile, mode, parts)
                return stream
            }
            // Any other archive is opened as a single read-only file, with its part count taken
            // from the end record's disk number.
            val zipFile = file
            val split = isSplit
            val lastPart = endRecord.baseDiskNumber
            val stream = SplitZipInputStream()
            stream.partIndex = 0
            // A one-byte buffer is prepared on the stream before it is returned.
            stream.singleByte = ByteArray(1)
            val mode = RandomAccessFileMode.READ.value
            stream.randomAccessFile = RandomAccessFile(zipFile, mode)
            stream.file = zipFile
            stream.isSplit = split
            stream.lastPartIndex = lastPart
            // For split archives, reading starts at the part numbered by the end record's disk
            // number instead of at 0.
            if (split) {
                stream.partIndex = lastPart
            }
            return stream
        }

    @JvmStatic
    fun InstallationsPayload.toRemoteConfig(): RemoteConfig {
        // Every installation must carry values; a null there makes !! throw NullPointerException.
        // The defaults are passed through as they are.
        val installations = this.installations.map {
            InstallationConfig(
                it.installationId,
                it.values!!
            )
        }
        return RemoteConfig(
            installations,
            this.defaults
        )
    }

    // Substitutes each "%s" in order; surplus arguments are appended in square brackets
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        // A null template becomes the text "null" rather than failing.
        val templateString = template.toString()
        // The vararg array is overwritten in place with each argument's text before any formatting
        // happens.
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            val text: Any = if (arg == null) {
                "null"
            } else {
                // A toString that throws is logged at WARNING, and a marker with the class name,
                // identity hash and exception type is used instead.
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
            values[index] = text
        }
        // Capacity assumes about 16 characters per argument plus the template.
        val builder = StringBuilder(values.size * 16 + templateString.length)
        var templateStart = 0
        var i = 0
        // Each %s consumes one argument in order. The loop stops when arguments run out or no
        // placeholder is left. Example: "a %s b %s" with (1) gives "a 1 b %s".
        while (i < values.size) {
            val placeholderStart = templateString.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(templateString, templateStart, placeholderStart)
            builder.append(values[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(templateString, templateStart, templateString.length)
        // Example: "x=%s" with (1, 2, 3) gives "x=1 [2, 3]".
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i])
            for (j in i + 1 until values.size) {
                builder.append(", ")
                builder.append(values[j])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        fraction * stop + (1.0f - fraction) * start

    @JvmStatic
    fun newNetworkIoExecutor(): ExecutorService =
        Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))

    // Scales every value into 0..1 relative to [min, max]; a near-empty range maps to 0.5
    @JvmStatic
    fun normalize(series: TimeSeries<Float?>, min: Float, max: Float) {
        // The series is updated in place, and null entries are left untouched.
        for (key in series.keys) {
            val value = series[key] as Float?
            if (value != null) {
                val range = max - min
                // The 100-ulp threshold prevents division by a zero or tiny range. Example: min
                // 10, max 20, value 15 gives 0.5, and min equal to max gives 0.5 for every value.
                // Values outside min..max fall outside 0..1.
                series[key] = if (range > Math.ulp(range) * 100.0f) (value - min) / range else 0.5f
            }
        }
    }

    @JvmStatic
    fun allowsBody(method: String): Boolean =
        method != "GET" && method != "HEAD"

    @JvmStatic
    fun completeWithStatus(status: Status, result: Any?, sink: TaskCompletionSource<Any?>) {
        // A status code of zero or below counts as success and delivers the result.
        if (status.statusCode <= 0) {
            sink.setResult(result)
            return
        }
        // A failed status with a resolution becomes ResolvableApiException; otherwise a plain
        // ApiException is used.
        sink.setException(if (status.resolution != null) ResolvableApiException(status) else ApiException(status))
    }

    @JvmStatic
    fun toConsentUserResponse(response: PredefinedUIResponse): ConsentUserResponse {
        // The when covers all four interactions, and saving settings maps to a granular response.
        val interaction = when (response.userInteraction) {
            PredefinedUIInteraction.ACCEPT_ALL -> UsercentricsUserInteraction.ACCEPT_ALL
            PredefinedUIInteraction.DENY_ALL -> UsercentricsUserInteraction.DENY_ALL
            PredefinedUIInteraction.SAVE_SETTINGS -> UsercentricsUserInteraction.GRANULAR
            PredefinedUIInteraction.NO_INTERACTION -> UsercentricsUserInteraction.NO_INTERACTION
        }
        return ConsentUserResponse(interaction, response.consents, response.controllerId)
    }

    @JvmStatic
    fun Modifier.withFlag(forced: Boolean): Modifier = then(FlagModifierElement(forced))

    // Appends a readable dump of a message's public fields and set properties
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun print(name: String?, obj: Any?, indent: StringBuffer, out: StringBuffer) {
        // Null values print nothing, so unset fields and properties are omitted.
        if (obj == null) {
            return
        }
        if (obj is ProtoMessage) {
            val indentLength = indent.length
            // When name is null (the top-level call), fields are printed without a wrapper line
            // and the indent is not increased.
            if (name != null) {
                out.append(indent)
                out.append(camelToSnakeCase(name))
                out.append(" <\n")
                indent.append("  ")
            }
            val clazz = obj.javaClass
            for (field in clazz.fields) {
                val modifiers = field.modifiers
                val fieldName = field.name
                // public, non-static fields only
                if ("cachedSize" != fieldName && (modifiers and 1) == 1 && (modifiers and 8) != 8
                    && !fieldName.startsWith("_") && !fieldName.endsWith("_")
                ) {
                    val type = field.type
                    val fieldValue = field.get(obj)
                    // Arrays other than byte arrays print one entry per element under the same
                    // name; byte arrays fall through to the byte escaping branch.
                    if (type.isArray && type.componentType != Byte::class.javaPrimitiveType) {
                        val length = if (fieldValue == null) 0 else java.lang.reflect.Array.getLength(fieldValue)
                        for (i in 0 until length) {
                            print(fieldName, java.lang.reflect.Array.get(fieldValue, i), indent, out)
                        }
                    } else {
                        print(fieldName, fieldValue, indent, out)
                    }
                }
            }
            // A setter only marks a candidate property: it prints only if has<Name> exists and
            // returns true and get<Name> also exists.
            for (method in clazz.methods) {
                val methodName = method.name
                if (methodName.startsWith("set")) {
                    val propertyName = methodName.substring(3)
                    val hasMethod = try {
                        clazz.getMethod("has" + propertyName)
                    } catch (e: NoSuchMethodException) {
                        continue
                    }
                    if (hasMethod.invoke(obj) as Boolean) {
                        val getMethod = try {
                            clazz.getMethod("get" + propertyName)
                        } catch (e: NoSuchMethodException) {
                            continue
                        }
                        print(propertyName, getMethod.invoke(obj), indent, out)
                    }
                }
            }
            if (name != null) {
                // The indent is restored to its saved length so that sibling entries line up after
                // a nested block.
                indent.setLength(indentLength)
                out.append(indent)
                out.append(">\n")
            }
        } else {
            // Non-message values require a name, so a top-level scalar passed with a null name
            // throws.
            val snakeName = camelToSnakeCase(name!!)
            out.append(indent)
            out.append(snakeName)
            out.append(": ")
            if (obj is String) {
                var text: String = obj
                // Strings longer than 200 characters are cut to 200 plus "[...]", unless they
                // start with http.
                if (!text.startsWith("http") && text.length > 200) {
                    text = text.substring(0, 200) + "[...]"
                }
                val length = text.length
                val builder = StringBuilder(length)
                for (i in 0 until length) {
                    val ch = text[i]
                    if (ch >= ' ' && ch <= '~' && ch != '"' && ch != '\'') {
                        builder.append(ch)
                    } else {
                        builder.append(String.format("\\u%04x", ch.code))
                    }
                }
                val escaped = builder.toString()
                out.append("\"")
                out.append(escaped)
                out.append("\"")
            } else if (obj is ByteArray) {
                out.append('"')
                for (b in obj) {
                    val ch = b.toInt() and 0xff
                    // 92 is a backslash and 34 a double quote; both get a backslash prefix. Other
                    // bytes outside 32..126 print as three-digit octal.
                    if (ch != 92 && ch != 34) {
                        if (ch < 32 || ch >= 127) {
                            out.append(String.format("\\%03o", ch))
                            continue
                        }
                    } else {
                        out.append('\\')
                    }
                    out.append(ch.toChar())
                }
                out.append('"')
            } else {
                out.append(obj)
            }
            out.append("\n")
        }
    }

    @JvmStatic
    fun camelToSnakeCase(name: String): String {
        val buffer = StringBuffer()
        for (i in 0 until name.length) {
            var ch = name[i]
            if (i != 0) {
                if (Character.isUpperCase(ch)) {
                    buffer.append('_')
                    ch = Character.toLowerCase(ch)
                }
            } else {
                ch = Character.toLowerCase(ch)
            }
            buffer.append(ch)
        }
        return buffer.toString()
    }
    }

    override fun apply(first: Any, second: Any): Any {
        // Both branches cast first to a list and second to Args and return them as a Pair; a value
        // of the wrong type throws ClassCastException.
        return when (value) {
            9 -> {
                val args = second as MonetizationPackageBundleDetailsArgsFactory.Args
                val list = first as List<*>
                Pair(list, args)
            }
            else -> {
                val args = second as MonetizationPackageBundleDetailsArgsFactory.Args
                val list = first as List<*>
                Pair(list, args)
            }
        }
    }

    /**
     * Copies length bytes starting at offset. An end past the array is padded with zeros, while an
     * offset beyond the array or below zero throws.
     */
    override fun slice(offset: Int, bytes: ByteArray, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)
}
