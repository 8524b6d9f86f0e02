/*
 * Groups unrelated helpers into one class and its companion. The class implements four callback
 * interfaces: JSON value scaling, sorted-map creation, stack-trace compression and a task
 * continuation. The companion holds static helpers. The id-taking Parcel writers share one framing
 * scheme: startSizedBlock writes a header and a length placeholder and returns the body start,
 * then the value is written, then finishSizedBlock backfills the length, so those two calls must
 * bracket the body in that order. Other helpers cover CIELAB/sRGB color math, 4×4 matrix
 * inversion, input masking, tariff date matching and Compose and coroutine glue.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.core.viewtree.getParentOrViewTreeDisjointParent

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.airbnb.lottie.parser.moshi.JsonReader
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.tariffs.model.Tariff
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType
import java.math.BigDecimal
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.pow
import io.reactivex.Single
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.SuccessContinuation

/**
 * One object with no fields serves all four interfaces, so the shared instance below can be handed
 * to any of them.
 */
class ColorUtils : SuccessContinuation<Void?, Boolean>, ValueParser<Any>, EnumSetSource, StackTraceCompressor {

    /**
     * Multiplies the parsed float by scale and rounds to the nearest integer, so the result is an
     * Int boxed as Any; e.g. 1.26 at scale 2 gives 2.52, which rounds to 3.
     */
    override fun parseValue(reader: JsonReader, scale: Float): Any {
        return Math.round(LottieValueParser.parseFloat(reader) * scale)
    }

    /**
     * No comparator is given, so keys use natural ordering and must be mutually Comparable; the
     * map supports concurrent access without external locking.
     */
    override fun createSortedMap(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Collapses runs of a repeating frame cycle, keeping the first occurrence plus at most nine
     * more copies. repeats maps each frame to its latest index, so a candidate cycle length is
     * seenIdx - repIdx. E.g. one frame repeated 15 times yields 10 frames. When nothing is
     * dropped, the original array itself is returned rather than a copy, and an empty trace comes
     * back unchanged.
     */
    override fun compressStackTrace(trace: Array<StackTraceElement>): Array<StackTraceElement> {
        val repeats = HashMap<StackTraceElement, Int?>()
        val compressed = Array(trace.size) { trace[0] }
        var idx = 0
        var prevIdx = 1
        var seenIdx = 0
        while (seenIdx < trace.size) {
            val element = trace[seenIdx]
            val repIdx = repeats[element]
            // A cycle is checked only when the candidate repetition fits entirely inside the
            // trace; otherwise the frame is copied as-is.
            if (repIdx != null && seenIdx + (seenIdx - repIdx) <= trace.size) {
                var matches = true
                for (j in 0 until seenIdx - repIdx) {
                    if (trace[repIdx + j] != trace[seenIdx + j]) {
                        matches = false
                        break
                    }
                }
                if (matches) {
                    val count = seenIdx - repIdx
                    val cycle = count
                    // prevIdx counts consecutive repetitions of the cycle; once it reaches 10,
                    // further repeats are skipped but still consumed from the input.
                    if (prevIdx < 10) {
                        System.arraycopy(trace, seenIdx, compressed, idx, cycle)
                        idx += cycle
                        prevIdx++
                    }
                    // Moving the last-seen index forward keeps the cycle length constant for the
                    // next repetition, so frames a,b,a,b,a,b keep being checked with length 2.
                    repeats[element] = seenIdx
                    seenIdx += cycle - 1
                    seenIdx++
                    continue
                }
            }
            // Any frame that is not part of a matching repetition is copied, and the repetition
            // counter resets to 1, so a new run counts afresh.
            compressed[idx] = trace[seenIdx]
            repeats[element] = seenIdx
            idx++
            seenIdx++
            prevIdx = 1
        }
        val result = Array(idx) { compressed[0] }
        System.arraycopy(compressed, 0, result, 0, idx)
        // idx equal to the size means no frame was dropped.
        if (idx < trace.size) {
            return result
        } else {
            return trace
        }
    }

    /**
     * Ignores the incoming Void result and always yields an already-completed task holding true.
     */
    override fun then(result: Void?): Task<Boolean> {
        return com.google.android.gms.tasks.Tasks.forResult(true)
    }

    companion object {
        /**
         * Like every id-based writer here, writes nothing at all for a null value, so the field is
         * absent rather than encoded as null. Otherwise the value sits inside a length-prefixed
         * block tagged with id.
         */
        @JvmStatic
fun writeBundle(dest: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeBundle(bundle)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeByteArray(dest: Parcel, id: Int, b: ByteArray?) {
            if (b == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeByteArray(b)
            finishSizedBlock(pos, dest)
        }

        /**
         * Writes the element count first and then each inner array in order, all inside one block.
         */
        @JvmStatic
fun writeByteArrayArray(
            dest: Parcel, id: Int, arrays: Array<ByteArray?>?
        ) {
            if (arrays == null) return
            val pos = startSizedBlock(id, dest)
            val N: Int = arrays.size
            dest.writeInt(N)
            for (i in 0 until N) {
                dest.writeByteArray(arrays[i])
            }
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeBinder(dest: Parcel, id: Int, binder: IBinder?) {
            if (binder == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeStrongBinder(binder)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeIntArray(dest: Parcel, id: Int, iArr: IntArray?) {
            if (iArr == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeIntArray(iArr)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeParcelable(
            dest: Parcel, id: Int, parcelable: Parcelable?, parcelableFlags: Int
        ) {
            if (parcelable == null) return
            val pos = startSizedBlock(id, dest)
            parcelable.writeToParcel(dest, parcelableFlags)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeString(dest: Parcel, id: Int, str: String?) {
            if (str == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeString(str)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeStringArray(dest: Parcel, id: Int, strings: Array<String?>?) {
            if (strings == null) return
            val pos = startSizedBlock(id, dest)
            dest.writeStringArray(strings)
            finishSizedBlock(pos, dest)
        }

        @JvmStatic
fun writeStringList(dest: Parcel, id: Int, strings: MutableList<String?>?) {
            if (strings == null) return
            val pos: Int = startSizedBlock(id, dest)
            dest.writeStringList(strings)
            finishSizedBlock(pos, dest)
        }

        /**
         * Layout inside the block: the element count, then for each element either 0 for null or
         * the element's byte length followed by its data.
         */
        @JvmStatic
fun writeParcelableArray(
            dest: Parcel, id: Int, parcelables: Array<Parcelable?>?, parcelableFlags: Int
        ) {
            if (parcelables == null) return
            val pos: Int = startSizedBlock(id, dest)
            val N: Int = parcelables.size
            dest.writeInt(N)
            for (i in 0 until N) {
                val parcelable = parcelables[i]
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    // Placeholder that is overwritten with the element's size afterwards
                    val sizePos = dest.dataPosition()
                    dest.writeInt(1)
                    val startPos = dest.dataPosition()
                    parcelable.writeToParcel(dest, parcelableFlags)
                    val endPos = dest.dataPosition()
                    dest.setDataPosition(sizePos)
                    // endPos - startPos counts only the bytes written by writeToParcel, not the
                    // length int itself. The position is then restored so later writes append
                    // after the element.
                    dest.writeInt(endPos - startPos)
                    dest.setDataPosition(endPos)
                }
            }
            finishSizedBlock(pos, dest)
        }

        /**
         * Same layout as writeParcelableArray, but every element is written with flags 0.
         */
        @JvmStatic
fun writeParcelableList(
            dest: Parcel, id: Int, list: MutableList<Parcelable?>?
        ) {
            if (list == null) return
            val pos: Int = startSizedBlock(id, dest)
            val N: Int = list.size
            dest.writeInt(N)

            for (i in 0 until N) {
                val parcelable = list[i]
                if (parcelable == null) {
                    dest.writeInt(0)
                } else {
                    // Placeholder that is overwritten with the element's size afterwards
                    val sizePos = dest.dataPosition()
                    dest.writeInt(1)
                    val startPos = dest.dataPosition()
                    parcelable.writeToParcel(dest, 0)
                    val endPos = dest.dataPosition()
                    dest.setDataPosition(sizePos)
                    dest.writeInt(endPos - startPos)
                    dest.setDataPosition(endPos)
                }
            }

            finishSizedBlock(pos, dest)
        }

        /**
         * Holds 91 entries, all 0f at creation. The reference is fixed, but the contents are
         * mutable and shared by every caller.
         */
        @JvmField
        val lookupTable: FloatArray = FloatArray(91)

        /**
         * Shared mutable static slot that starts as null.
         */
        @JvmField
        var regionHolder: MapRegionHolder? = null

        /**
         * Evaluates to about 18.42.
         */
        @JvmStatic
fun getLabEpsilon(): Float {
            // Y (0-100 scale) for L* = 50: ((50 + 16) / 116)^3 * 100
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100f
        }

        /**
         * Packs int1 into the low 16 bits and int2 into the high 16 bits of one int. int1 must fit
         * in 16 bits or it bleeds into int2's bits; e.g. (3, 8) writes 0x00080003.
         */
        @JvmStatic
fun writeIntPair(dest: Parcel, int1: Int, int2: Int) {
            dest.writeInt(int1 or (int2 shl 16))
        }

        /**
         * Writes a header int with all high 16 bits set and flag in the low bits, then a zero
         * length placeholder. The returned position is where the body starts and must be passed to
         * finishSizedBlock. flag must fit in 16 bits, since it is OR'd into the header.
         */
        @JvmStatic
fun startSizedBlock(flag: Int, dest: Parcel): Int {
            dest.writeInt(0xffff0000.toInt() or flag)
            dest.writeInt(0)
            return dest.dataPosition()
        }

        /**
         * lenPos is the body start from startSizedBlock, so the length slot sits 4 bytes before
         * it; e.g. a body from offset 8 to 20 writes length 12 at offset 4.
         */
        @JvmStatic
        fun finishSizedBlock(lenPos: Int, dest: Parcel) {
            val endPos = dest.dataPosition()
            // The length doesn't include the header
            val len = endPos - lenPos

            // Go back and write the length
            dest.setDataPosition(lenPos - 4) // Back up to the length slot of the block
            dest.writeInt(len)

            // Ensure we are back at the end
            dest.setDataPosition(endPos)
        }

        /**
         * Single shared instance; the class holds no state.
         */
        @JvmField
        val instance: ColorUtils = ColorUtils()

        /**
         * Shared zero-length array, so an empty trace needs no new allocation each time.
         */
        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()

        /**
         * Appends one CallbackModifierElement wrapping handler after node's existing elements in
         * the chain.
         */
        @JvmStatic
        fun modifierWith(
            node: androidx.compose.ui.Modifier, handler: Function1<*, *>
        ): androidx.compose.ui.Modifier {
            return node.then(CallbackModifierElement(handler))
        }

        /**
         * Restartable composable body. hashFor carries the caller's change flags, and the two ORs
         * record whether modifierFunction and updater differ from the previous composition.
         */
        @JvmStatic
fun ComposeWithModifier(
            hashFor: Int,
            modifierResult: androidx.compose.runtime.Composer?,
            modifierFunction: androidx.compose.ui.Modifier,
            updater: Function1<*, *>
        ) {
            val composer = modifierResult!!.startRestartGroup(-932836462)

            var mask0 = hashFor

            // Bit 4 marks the modifier as changed and bit 2 as unchanged; 32 and 16 do the same
            // for updater.
            mask0 = mask0 or (if ((composer.changed(modifierFunction))) 4 else 2)
            mask0 = mask0 or (if ((composer.changedInstance(updater))) 32 else 16)

            val mask: Int = mask0
            // Masking with 19 keeps bits 1, 2 and 16. The result is 18 only when both arguments
            // are unchanged and bit 1 is clear, the one case where the composer may skip. E.g.
            // hashFor 0 with both arguments unchanged gives mask 18, so the content can be
            // skipped.
            if (composer.shouldExecute(
                    (mask and 19) != 18,
                    mask and 1
                )
            ) {
                FileUtils.emitContent(composer, ArrayUtils2.wrapModifier(modifierFunction, updater))
            } else {
                composer.skipToGroupEnd()
            }

            // A non-null scope means this group can be recomposed on its own; the registered
            // lambda captures the same arguments, so a restart replays this call.
            val scope: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope((ComposeLambda12(modifierFunction, hashFor, 4, updater)))
            }
        }

        /**
         * Int.MAX_VALUE passes through untouched as an unbounded value; otherwise the difference
         * is floored at zero. E.g. (3, 5) gives 0, (10, 4) gives 6 and (Int.MAX_VALUE, 4) stays
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun subtractClamped(a: Int, b: Int): Int {
            if (a == Int.MAX_VALUE) return a
            val diff = a - b
            return if (diff < 0) 0 else diff
        }

        /**
         * Stores val1's raw bits in the upper 32 bits and val2's in the lower 32;
         * halvePackedFloats reads the same layout.
         */
        @JvmStatic
fun packFloats(val1: Float, val2: Float): Long {
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. -1f has raw bits 0xBF800000, which
            // is negative as an Int, so without masking its sign bits would overwrite val1's half.
            return (v2 and 4294967295L) or (v1 shl 32)
        }

        /**
         * Unpacks both halves, halves each float and repacks them in the same layout; e.g.
         * packFloats(10f, 4f) becomes packFloats(5f, 2f).
         */
        @JvmStatic
fun halvePackedFloats(value: Long): Long {
            var f1 = Float.fromBits((value shr 32).toInt())
            var f2 = Float.fromBits((value and 4294967295L).toInt())
            f1 /= 2.0f
            f2 /= 2.0f
            val v1 = f1.toRawBits().toLong()
            val v2 = f2.toRawBits().toLong()
            return (v2 and 4294967295L) or (v1 shl 32)
        }

        /**
         * Returns null both when the value is not a ResultSource and when resolve itself returns
         * null.
         */
        @JvmStatic
fun extractResult(flow: Converter2): Any? {
            val mapper: ResultSource? = (flow.value as? ResultSource)
            return mapper?.resolve()
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return DrawableProvider.getInstance().loadDrawable(context, resId)
        }

        /**
         * Scans from the last argument backwards, so the last Throwable wins: [e1, "x", e2] yields
         * e2. An empty array, or one without any Throwable, yields null.
         */
        @JvmStatic
        fun findThrowable(args: Array<Any?>): Throwable? {
            for (i in args.indices.reversed()) {
                if (args[i] is Throwable) return args[i] as Throwable
            }
            return null
        }

        /**
         * Walks the mask left to right. Each '#' takes the next letter or digit from input,
         * skipping separators in front of it; any other mask character is emitted literally and
         * consumes the input character only if the two are identical. Output stops growing once
         * input is used up, so trailing literals are dropped. E.g. "12-34" with "##/##" gives
         * "12/34", "12" gives "12", and a null input gives "".
         */
        @JvmStatic
        fun applyMask(input: String?, mask: String): String {
            if (input == null) return ""

            val result = StringBuilder()
            val raw = ArrayList<Char>(input.length)
            for (i in 0 until input.length) {
                raw.add(input[i])
            }

            for (i in 0 until mask.length) {
                val mc = mask[i]
                if (raw.isNotEmpty()) {
                    var ic = raw[0]

                    if (mc == '#') {
                        if (!Character.isLetterOrDigit(ic)) {
                            // Drop leading separators until the next letter or digit
                            val it = raw.iterator()
                            while (it.hasNext()) {
                                ic = it.next()
                                if (Character.isLetterOrDigit(ic)) break
                                it.remove()
                            }
                        }

                        // If only separators were left, the iterator has removed them all, and
                        // nothing is appended for this '#'.
                        if (raw.isNotEmpty()) {
                            result.append(ic)
                            raw.removeAt(0)
                        }
                    } else {
                        result.append(mc)
                        // A matching literal is consumed so it is not output twice; a mismatching
                        // one stays for the next '#' to skip.
                        if (mc == ic) raw.removeAt(0)
                    }
                }
            }

            return result.toString()
        }

        /**
         * Positional counterpart of applyMask: keeps text characters only at indices where the
         * mask has '#', ignoring indices past the end of the text. E.g. "12/34" with "##/##" gives
         * "1234". Nothing is skipped or realigned, so text must already follow the mask layout.
         */
        @JvmStatic
        fun extractMaskedChars(text: String, mask: String): String {
            if (text.length == 0) return ""

            val result = StringBuilder()
            var textIndex = 0
            val textCount = text.length
            for (m in 0 until mask.length) {
                val maskChar = mask[m]
                // The text position advances with every mask character
                val index = textIndex++
                if (index < textCount && maskChar == '#') {
                    result.append(text[index])
                }
            }
            return result.toString()
        }

        /**
         * A null list throws NullPointerException and an empty list gives false. Returns true as
         * soon as one tariff of the given type starts on the same calendar day as date. date is
         * converted to a local day in that tariff's start-date zone, or the JVM default zone when
         * the start date or zone is missing.
         */
        @JvmStatic
fun hasTariffOnDate(tariffs: List<Tariff>?, date: Date, type: TariffType): Boolean {
            var result = false
            if (tariffs!!.isNotEmpty()) {
                val it = tariffs.iterator()
                while (it.hasNext()) {
                    val t = it.next()
                    val multisensorTimezone = t.startDate?.zone?.let { TimeZone.getTimeZone(it) }
                        ?: TimeZone.getDefault()

                    val localDate = CommonUtils3.dateToLocalDate(date, multisensorTimezone)

                    val start = t.startDate?.toLocalDate()
                    if (start == localDate && t.type == type) {
                        result = true
                        break
                    }
                }
            }
            return result
        }

        /**
         * Uses the same zone handling as hasTariffOnDate, but a tariff matches when its type
         * equals type and its start day lies at most one calendar day before or after date.
         * Tariffs without a start date are skipped.
         */
        @JvmStatic
fun hasTariffNearDate(tariffs: List<Tariff>?, date: Date, type: TariffType): Boolean {
            var result = false
            if (!tariffs!!.isEmpty()) {
                val it: Iterator<Tariff> = tariffs.iterator()
                while (it.hasNext()) {
                    val t = it.next()
                    val multisensorTimezone = t.startDate?.zone?.let {
                        TimeZone.getTimeZone(it)
                    }
                        ?: TimeZone.getDefault()

                    val localDate = CommonUtils3.dateToLocalDate(date, multisensorTimezone)

                    // A draft tariff without a start date cannot be near any date.
                    if (t.startDate == null) continue
                    // between is signed, so abs makes the window symmetric: a start on the 10th
                    // matches dates on the 9th, 10th and 11th, but not the 12th.
                    val daysDiff =
                        abs(ChronoUnit.DAYS.between(t.startDate?.toLocalDate(), localDate))

                    if (t.type == type &&
                        daysDiff <= 1
                    ) {
                        result = true
                        break
                    }
                }
            }
            return result
        }

        /**
         * Inverse sRGB transfer curve on one 0–255 channel, returning linear light on a 0–100
         * scale to match d65_white. E.g. 255 gives 100 and 0 gives 0; inputs at or below 0.04045
         * of full scale take the linear segment.
         */
        @JvmStatic
fun gammaExpand(c: Int): Float {
            val f = c / 255.0f
            var r: Float

            r = if (f <= 0.04045f) {
                f / 12.92f
            } else {
                ((f + 0.055f) / 1.055f).pow(2.4f)
            }

            return r * 100
        }

        /**
         * Builds the neutral grey with the given CIELAB lightness. Because a* and b* are zero, X,
         * Y and Z share one normalized value before scaling by the D65 white point. Inputs below 1
         * or above 99 short-circuit to opaque black or white. E.g. L* 50 gives fy ≈ 0.569 and a
         * normalized value ≈ 0.184, so Y ≈ 18.42, X ≈ 17.51 and Z ≈ 20.06 before ColorMath
         * converts them to sRGB.
         */
        @JvmStatic
fun lStarToColor(L: Float): Int {
            // Edge cases
            if (L < 1.0f) return 0xFF000000.toInt() // Pure black
            if (L > 99.0f) return 0xFFFFFFFF.toInt() // Pure white

            // ────────────────────────────────────────────────────────
            // STEP 1: Find Y from L*
            // Invert the CIELAB luminance formula
            // ────────────────────────────────────────────────────────
            val fy = (L + 16.0f) / 116.0f
            // Above L* 8 the cube of fy is used; at or below it, the linear branch divides L* by
            // the CIELAB κ constant, matching the two pieces of the forward formula.
            var y: Float = if (L > 8.0f) {
                fy * fy * fy
            } else {
                L / 903.2963f
            }

            // ────────────────────────────────────────────────────────
            // STEP 2: Find X and Z, both derived from fy (a* = b* = 0)
            // ────────────────────────────────────────────────────────
            var x: Float
            // X and Z repeat the same ε test on fy³, and that threshold falls at L* 8. So all
            // three normalized values agree on both branches; e.g. L* 5 gives 5/903.2963 for each.
            var z: Float

            // X
            x = if (fy * fy * fy > 0.008856452f) {
                fy * fy * fy
            } else {
                ((fy * 116.0f) - 16.0f) / 903.2963f
            }

            // Z
            z = if (fy * fy * fy > 0.008856452f) {
                fy * fy * fy
            } else {
                ((fy * 116.0f) - 16.0f) / 903.2963f
            }

            // ────────────────────────────────────────────────────────
            // STEP 3: De-normalize by D65 white point
            // ────────────────────────────────────────────────────────
            x *= ColorUtils.Companion.d65_white[0]
            // Scaling by the 0–100 white point puts X, Y and Z on the same scale that gammaExpand
            // produces.
            y *= ColorUtils.Companion.d65_white[1]
            z *= ColorUtils.Companion.d65_white[2]

            // ────────────────────────────────────────────────────────
            // STEP 4: XYZ to sRGB
            // ────────────────────────────────────────────────────────
            return ColorMath.xyzToRgb(x.toDouble(), y.toDouble(), z.toDouble())
        }

        /**
         * Stored as three rows of three coefficients, indexed [row][column].
         */
        @JvmField
        val hptRgbToLms: Array<FloatArray> = arrayOf<FloatArray>(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * Same row layout as hptRgbToLms.
         */
        @JvmField
        val hptLmsToRgb: Array<FloatArray> = arrayOf<FloatArray>(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        // D65 reference white in 0-100 scale
        @JvmField
        val d65_white: FloatArray = floatArrayOf(95.047f, 100.000f, 108.883f)

        @JvmField
        val typeHelper: TypeHelper = TypeHelper()

        @JvmField
        val stateHelper: StateHelper = StateHelper()

        // sRGB → XYZ conversion matrix (D65 illuminant)
        @JvmField
        val srgbToXyz: Array<FloatArray> = arrayOf<FloatArray>(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.95034480f)
        )

        /**
         * Inverts by expanding over 2×2 minors of the top two rows (a0..a5) and bottom two rows
         * (b0..b5), which needs only one division. Returns false and leaves invOut untouched when
         * either array has fewer than 16 entries or the determinant is exactly zero; near-singular
         * input is still inverted. Input and output share one index layout, so row-major and
         * column-major callers both get a consistent inverse. E.g. the identity gives a0 = b5 = 1,
         * det = 1 and the identity back.
         */
        @JvmStatic
fun invertMatrix4x4(m: FloatArray, invOut: FloatArray): Boolean {
            if (m.size < 16 || invOut.size < 16) return false

            val m0 = m[0]
            val m1 = m[1]
            val m2 = m[2]
            val m3 = m[3]
            val m4 = m[4]
            val m5 = m[5]
            val m6 = m[6]
            val m7 = m[7]
            val m8 = m[8]
            val m9 = m[9]
            val m10 = m[10]
            val m11 = m[11]
            val m12 = m[12]
            val m13 = m[13]
            val m14 = m[14]
            val m15 = m[15]

            val a0 = m0 * m5 - m1 * m4
            val a1 = m0 * m6 - m2 * m4
            val a2 = m0 * m7 - m3 * m4
            val a3 = m1 * m6 - m2 * m5
            val a4 = m1 * m7 - m3 * m5
            val a5 = m2 * m7 - m3 * m6
            val b0 = m8 * m13 - m9 * m12
            val b1 = m8 * m14 - m10 * m12
            val b2 = m8 * m15 - m11 * m12
            val b3 = m9 * m14 - m10 * m13
            val b4 = m9 * m15 - m11 * m13
            val b5 = m10 * m15 - m11 * m14

            // Laplace expansion that pairs each top-row minor with its complementary bottom-row
            // minor.
            val det = a0 * b5 - a1 * b4 + a2 * b3 + a3 * b2 - a4 * b1 + a5 * b0
            if (det == 0f) return false

            // Multiplying by the reciprocal replaces sixteen divisions with one.
            val invDet = 1.0f / det
            invOut[0] = (m5 * b5 - m6 * b4 + m7 * b3) * invDet
            invOut[1] = (-m1 * b5 + m2 * b4 - m3 * b3) * invDet
            invOut[2] = (m13 * a5 - m14 * a4 + m15 * a3) * invDet
            invOut[3] = (-m9 * a5 + m10 * a4 - m11 * a3) * invDet
            invOut[4] = (-m4 * b5 + m6 * b2 - m7 * b1) * invDet
            invOut[5] = (m0 * b5 - m2 * b2 + m3 * b1) * invDet
            invOut[6] = (-m12 * a5 + m14 * a2 - m15 * a1) * invDet
            invOut[7] = (m8 * a5 - m10 * a2 + m11 * a1) * invDet
            invOut[8] = (m4 * b4 - m5 * b2 + m7 * b0) * invDet
            invOut[9] = (-m0 * b4 + m1 * b2 - m3 * b0) * invDet
            invOut[10] = (m12 * a4 - m13 * a2 + m15 * a0) * invDet
            invOut[11] = (-m8 * a4 + m9 * a2 - m11 * a0) * invDet
            invOut[12] = (-m4 * b3 + m5 * b1 - m6 * b0) * invDet
            invOut[13] = (m0 * b3 - m1 * b1 + m2 * b0) * invDet
            invOut[14] = (-m12 * a3 + m13 * a1 - m14 * a0) * invDet
            invOut[15] = (m8 * a3 - m9 * a1 + m10 * a0) * invDet
            return det != 0f
        }

        /**
         * compareTo ignores scale, so 1.0 and 1.00 count as equal and give false, unlike equals,
         * which treats them as different.
         */
        @JvmStatic
fun isDecimalNotEqual(lhs: BigDecimal, rhs: BigDecimal): Boolean {
            return lhs.compareTo(rhs) != 0
        }

        /**
         * Keeps only the a of each element of f, i and l, in their original order.
         */
        @JvmStatic
fun toStorageVendor(tcfVendor: TCFVendor): StorageVendor {
            return StorageVendor(
                tcfVendor.f.map { it.a },
                tcfVendor.i.map { it.a },
                tcfVendor.l.map { it.a })
        }

        /**
         * Keys each vendor by its d. With duplicate keys, the later vendor replaces the earlier
         * one, and insertion order is kept. A null list or null element throws
         * NullPointerException.
         */
        @JvmStatic
fun vendorsToMap(vendors: MutableList<TCFVendor?>?): LinkedHashMap<Int?, StorageVendor?> {
            return vendors!!.associate { tcfVendor -> Pair<Int?, StorageVendor?>(tcfVendor!!.d, toStorageVendor(tcfVendor)) } as LinkedHashMap<Int?, StorageVendor?>
        }

        /**
         * Every emission maps to true, and first takes only the earliest one. So the Single yields
         * true on the first change, or false if the stream completes without emitting.
         */
        @JvmStatic
fun awaitFirstTrue(repository: TariffRepository): Single<Boolean> {
            return repository.observeChanges()
                .map(fun(it: Model): Boolean {
                    return true
                }).first(
                    false
                )
        }

        /**
         * Climbs from the given view through its parents, using getParentOrViewTreeDisjointParent
         * so disjoint parents are also visited. The first view whose owner tag holds a
         * ViewModelStoreOwner wins, and reaching a non-View parent gives null.
         */
        @JvmStatic
fun findViewModelStoreOwner(tag: View): ViewModelStoreOwner? {
            var tag = tag
            while (true) {
                val store =
                    tag.getTag(R.id.view_tree_view_model_store_owner)
                var result: ViewModelStoreOwner? = null
                if (store is ViewModelStoreOwner) {
                    result = store
                }
                if (result != null) {
                    return result
                }
                val parent = tag.getParentOrViewTreeDisjointParent()
                if (parent is View) {
                    tag = parent
                } else {
                    return null
                }
            }
        }

        /**
         * A zero argument leaves the modifier untouched and adds no layer. Any other value adds a
         * graphics layer rotated by that many degrees around the Z axis.
         */
        @JvmStatic
fun withAlpha(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier {
            if (alpha == 0f) return modifier
            return modifier.graphicsLayer(rotationZ = alpha)
        }

        /**
         * Accumulates values with minimal allocation. A null target becomes value itself; an
         * ArrayList is appended to in place and returned; any other single value is combined with
         * value into a new list. E.g. null plus a gives a, a plus b gives [a, b], and adding c
         * then appends to that same list.
         */
        @JvmStatic
fun appendToList(target: Any?, value: Any?): Any? {
            if (target == null) return value
            if (target is ArrayList<*>) {
                (target as ArrayList<Any?>).add(value)
                return target
            }
            val list = ArrayList<Any?>(4)
            list.add(target)
            list.add(value)
            return list
        }

        // Runs the block undispatched in the given context and restores the thread context afterwards.
        @JvmStatic
        suspend fun withContextCall(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>?
        ): Any? {
            // Runs without interception, so the block's own return value, including the suspension
            // marker, goes straight back to the caller.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val oldState = ThreadContextUtils.update(context, countOrElement)
                try {
                    val wrapped = ContextContinuation<Any?>(continuation, context)
                    if (block == null) {
                        SuspendLambdas.startUninterceptedOrReturn(block, value, wrapped)
                    } else {
                        block.invoke(value, wrapped)
                    }
                } finally {
                    ThreadContextUtils.restore(context, oldState)
                }
            }
        }
    }
}
