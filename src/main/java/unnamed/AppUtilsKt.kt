/*
 * Gathers unrelated top-level helpers: Compose pointer-input sampling for velocity tracking,
 * CardView elevation and padding, a protobuf wire-format reader, reduce and filter for a script
 * array type, chart labels and time series for analysis data, color and theme lookups, Bundle and
 * database accessors, and a least-squares polynomial fit. The protobuf readers share one
 * ParseState. Each takes a byte array and an offset, returns the offset after what it read, and
 * leaves the decoded value in state.kind, state.timestamp or state.payload, so a caller must read
 * that field before the next read overwrites it. The pointer helpers treat a Long as two floats
 * packed in its high and low 32 bits and project it onto one axis before use.
 * GatewayScheduleLoader closes the file by reading schedule programs from a gateway device.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import androidx.cardview.widget.CardView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.DirectExecutor
import com.google.android.gms.internal.clearcut.zzbb
import com.google.android.material.resources.MaterialAttributes
import com.google.android.gms.internal.clearcut.zzco
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.ByteString
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepository
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase as AnalysisRepository
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.disposables.CompositeDisposable
import unnamed.PointerAxisValue as PointerAxis

/**
 * Returns the OffsetMath.minus difference between change.c and change.g after both are projected
 * onto one axis. When orientation is non-null and pointerAxis.value is 1 or 2, g is projected with
 * the same rule getAxisComponent applies to c. When z is false and change.i is true the result is
 * forced to 0L, though the difference is still computed first.
 */
fun getAxisVelocity(
    change: PointerInputChange,
    orientation: Orientation?,
    pointerAxis: PointerAxis,
    z: Boolean
): Long {
    // Starts as the raw packed value and stays unprojected when orientation is null or the axis
    // value is neither 1 nor 2, because return@run leaves the block early.
    var g = change.g
    run {
        if (orientation != null) {
            val axis = pointerAxis.value
            val intBitsToFloat: Float
            if (axis == 1) {
                // Axis value 1 takes the float in the high 32 bits; axis value 2 takes the float
                // in the low 32 bits.
                intBitsToFloat = Float.fromBits((g shr 32).toInt())
            } else {
                if (axis != 2) {
                    return@run
                }
                intBitsToFloat = Float.fromBits((g and 0xffffffffL).toInt())
            }
            val l: Long
            val l1: Long
            // The chosen float goes to the high half for Horizontal and to the low half otherwise,
            // with 0.0f in the other half.
            if (orientation == Orientation.Horizontal) {
                val l2 = intBitsToFloat.toRawBits().toLong()
                l = 0.0f.toRawBits().toLong()
                l1 = l2 shl 32
            } else {
                val l2 = 0.0f.toRawBits().toLong()
                l = intBitsToFloat.toRawBits().toLong()
                l1 = l2 shl 32
            }
            // toRawBits().toLong() sign-extends a negative float, so the low half is masked to
            // keep those ones out of the high half.
            g = l1 or (l and 0xffffffffL)
        }
    }
    val e = OffsetMath.minus(getAxisComponent(change, orientation, pointerAxis), g)
    if (!z && change.i) {
        return 0L
    }
    return e
}

/**
 * Projects the packed float pair in change.c onto one axis. Axis value 1 selects the high-half
 * float and 2 the low-half float, and that float is moved into the half matching the orientation
 * while the other half becomes 0.0f. For example, halves (3.0f, 4.0f) with axis 2 and Horizontal
 * give (4.0f, 0.0f), and with Vertical give (0.0f, 4.0f). A null orientation or any other axis
 * value returns change.c unchanged.
 */
fun getAxisComponent(change: PointerInputChange, orientation: Orientation?, pointerAxis: PointerAxis): Long {
    if (orientation == null) {
        return change.c
    }
    val axis = pointerAxis.value
    val intBitsToFloat: Float
    if (axis == 1) {
        intBitsToFloat = Float.fromBits((change.c shr 32).toInt())
    } else {
        if (axis != 2) {
            return change.c
        }
        intBitsToFloat = Float.fromBits((change.c and 0xffffffffL).toInt())
    }
    val l: Long
    val l1: Long
    if (orientation == Orientation.Horizontal) {
        val l2 = intBitsToFloat.toRawBits().toLong()
        l = 0.0f.toRawBits().toLong()
        l1 = l2 shl 32
    } else {
        val l2 = 0.0f.toRawBits().toLong()
        l = intBitsToFloat.toRawBits().toLong()
        l1 = l2 shl 32
    }
    return l1 or (0xffffffffL and l)
}

/**
 * Applies elevation e and the view's current compat-padding and corner-overlap flags to the object
 * held in a1.a. It calls updateBounds and invalidateSelf only when at least one of the three
 * differs from what that object already holds, so a call with unchanged values skips both.
 * updateCardPadding runs in every case.
 */
fun updateCardElevation(a1: CardView.a, e: Float) {
    val a3 = a1.a
    val useCompatPadding = a1.`this$0`.getUseCompatPadding()
    val preventCornerOverlap = a1.`this$0`.getPreventCornerOverlap()
    if (e != a3.elevation || a3.useCompatPadding != useCompatPadding || a3.preventCornerOverlap != preventCornerOverlap) {
        a3.elevation = e
        a3.useCompatPadding = useCompatPadding
        a3.preventCornerOverlap = preventCornerOverlap
        a3.updateBounds(null)
        a3.invalidateSelf()
    }
    updateCardPadding(a1)
}

/**
 * Sorts by the string key, ignoring case. sortedWith is stable, so items whose keys are equal or
 * differ only in case keep their input order. It returns a new list and leaves the iterable
 * untouched.
 */
fun <T> sortedByKey(iterable: Iterable<T>, function: (T) -> String): List<T> {
    return iterable.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, function))
}

/**
 * Sets zero padding when the card doesn't use compat padding. Otherwise the horizontal value is
 * the elevation, or the elevation plus (1 - cornerFactor) times radius when corner overlap is
 * prevented. The vertical value is derived the same way with the elevation scaled by 1.5, and both
 * are rounded up. Without corner-overlap prevention, elevation 3 gives horizontal 3 and vertical
 * ceil(4.5) = 5. The cast to CardView.a throws ClassCastException for any other CardViewDelegate.
 */
fun updateCardPadding(oj: CardViewDelegate) {
    if (!(oj as CardView.a).`this$0`.getUseCompatPadding()) {
        oj.a(0, 0, 0, 0)
        return
    }
    val a4 = oj
    val a5 = a4.a
    val e: Float = a5.elevation
    val b = a5.radius
    val view = a4.`this$0`
    val f: Float
    if (view.getPreventCornerOverlap()) {
        f = ((1.0 - PhotovoltaicIconDrawable.cornerFactor) * b + e).toFloat()
    } else {
        PhotovoltaicIconDrawable.paddingScale
        f = e
    }
    val i = Math.ceil(f.toDouble()).toInt()
    val i2 = Math.ceil(
        (if (view.getPreventCornerOverlap()) ((1.0 - PhotovoltaicIconDrawable.cornerFactor) * b + e * 1.5f).toFloat() else e * 1.5f)
            .toDouble()
    ).toInt()
    // The horizontal value is passed first and third, and the vertical value second and fourth.
    a4.a(i, i2, i, i2)
}

/**
 * Returns the offset just past the field whose tag is i, starting at i1, without keeping its
 * value; i2 bounds only the group scan. The wire type is the low three bits of the tag: 0 is a
 * varint, 1 is eight fixed bytes, 2 is length-prefixed, 3 is a group and 5 is four fixed bytes. A
 * field number of zero or any other wire type throws zzco.
 */
fun skipField(i: Int, bs: ByteArray, i1: Int, i2: Int, state: ParseState): Int {
    if (i ushr 3 == 0) {
        throw zzco("Protocol message contained an invalid tag (zero).")
    }
    val i3 = i and 7
    if (i3 != 0) {
        if (i3 != 1) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 5) {
                        throw zzco("Protocol message contained an invalid tag (zero).")
                    }
                    return i1 + 4
                }
                // The matching end-group tag keeps the field number and swaps in wire type 4. For
                // example, start tag 11 (field 1, type 3) pairs with end tag 12.
                val i4 = (i and 7.inv()) or 4
                var i5 = 0
                var index = i1
                // Nested fields, including nested groups, are skipped recursively until that end
                // tag is read.
                while (index < i2) {
                    index = readVarint32(bs, index, state)
                    i5 = state.kind
                    if (i5 == i4) {
                        break
                    }
                    index = skipField(i5, bs, index, i2, state)
                }
                // Running past i2, or stopping without having seen the end tag, throws the
                // exception zzco.b() returns.
                if (index > i2 || i5 != i4) {
                    throw zzco.b()
                }
                return index
            } else {
                // The length prefix lands in state.kind and the payload follows it, so the field
                // ends at that offset plus the length.
                val i6 = readVarint32(bs, i1, state)
                return i6 + state.kind
            }
        }
        return i1 + 8
    }
    return readVarint64(bs, i1, state)
}

/**
 * Reads consecutive occurrences of the varint field with tag i into the IntFieldSink, starting at
 * the value after the first tag. After each value it reads the next tag. If that tag differs, it
 * returns the offset before that tag so the caller reads it again; reaching i2 returns at once.
 * With tag 8 and bytes 01 08 02 10 at i1, it adds 1 and 2 and returns the offset of 10. The cast
 * throws unless output is an IntFieldSink.
 */
fun parseRepeatedField(
    i: Int,
    bs: ByteArray,
    i1: Int,
    i2: Int,
    output: FieldSink,
    state: ParseState
): Int {
    val intSink = output as IntFieldSink
    var index = readVarint32(bs, i1, state)
    while (true) {
        intSink.add(state.kind)
        if (index >= i2) {
            return index
        }
        val index2 = readVarint32(bs, index, state)
        if (i != state.kind) {
            break
        }
        index = readVarint32(bs, index2, state)
    }
    return index
}

/**
 * Works like skipField, but keeps each field in fields under its full tag. Varints are kept as
 * 64-bit values, fixed fields as raw Int or Long, length-prefixed payloads as zzbb values, and
 * groups as a nested UnknownFields filled recursively. Returns the offset after the field.
 */
fun parseUnknownField(
    i: Int,
    bs: ByteArray,
    i1: Int,
    i2: Int,
    fields: UnknownFields,
    state: ParseState
): Int {
    if (i ushr 3 == 0) {
        throw zzco("Protocol message contained an invalid tag (zero).")
    }
    val i3 = i and 7
    if (i3 != 0) {
        if (i3 != 1) {
            if (i3 != 2) {
                if (i3 != 3) {
                    if (i3 != 5) {
                        throw zzco("Protocol message contained an invalid tag (zero).")
                    }
                    fields.add(i, readFixed32(i1, bs))
                    return i1 + 4
                }
                // A group is collected into its own UnknownFields and added to fields only after
                // its end tag has been confirmed.
                val group = UnknownFields()
                val i4 = (i and 7.inv()) or 4
                var i5 = 0
                var index = i1
                while (index < i2) {
                    index = readVarint32(bs, index, state)
                    i5 = state.kind
                    if (i5 == i4) {
                        break
                    }
                    index = parseUnknownField(i5, bs, index, i2, group, state)
                }
                if (index > i2 || i5 != i4) {
                    throw zzco.b()
                }
                fields.add(i, group)
                return index
            } else {
                val index2 = readVarint32(bs, i1, state)
                val a1 = state.kind
                val a2: zzbb
                // A zero length reuses zzbb.c instead of calling zzbb.f.
                if (a1 == 0) {
                    a2 = zzbb.c
                } else {
                    val f = zzbb.f(index2, bs, a1)
                    a2 = f
                }
                fields.add(i, a2)
                return index2 + a1
            }
        }
        fields.add(i, readFixed64(i1, bs))
        return i1 + 8
    }
    val index2 = readVarint64(bs, i1, state)
    // readVarint64 leaves its 64-bit value in state.timestamp, not state.kind.
    fields.add(i, state.timestamp)
    return index2
}

/**
 * Continues a varint whose first byte, already read and negative, is passed as i; i1 is the offset
 * of the second byte. Each byte adds seven bits, low groups first, and the first non-negative byte
 * ends the value. For example, bytes 0xAC 0x02 give 0x2C | (2 shl 7) = 300, and the return value
 * is the offset after 0x02. The result lands in state.kind.
 */
fun readVarint32Slow(i: Int, bs: ByteArray, i1: Int, state: ParseState): Int {
    var i2 = i and 0x7f
    val index = i1 + 1
    val b1 = bs[i1]
    if (b1 >= 0) {
        state.kind = i2 or (b1.toInt() shl 7)
        return index
    }
    val i5 = i2 or ((b1.toInt() and 0x7f) shl 7)
    val index2 = i1 + 2
    val b2 = bs[index].toInt()
    if (b2 >= 0) {
        state.kind = i5 or (b2 shl 14)
        return index2
    }
    val i7 = i5 or ((b2 and 0x7f) shl 14)
    val index3 = i1 + 3
    val b3 = bs[index2].toInt()
    if (b3 >= 0) {
        state.kind = i7 or (b3 shl 21)
        return index3
    }
    val i8 = i7 or ((b3 and 0x7f) shl 21)
    var index4 = i1 + 4
    val b4 = bs[index3].toInt()
    if (b4 >= 0) {
        state.kind = i8 or (b4 shl 28)
        return index4
    }
    // Bits of the fifth byte that would land above bit 31 fall off the Int shift.
    i2 = i8 or ((b4 and 0x7f) shl 28)
    // Skip the remaining bytes of an over-long varint
    while (true) {
        val index5 = index4 + 1
        // Bytes after the fifth are consumed until one has its top bit clear, so a ten-byte
        // encoding still ends at the right offset.
        if (bs[index4] >= 0) {
            state.kind = i2
            return index5
        }
        index4 = index5
    }
}

/**
 * Decodes a varint at offset i into state.kind and returns the offset after it. A single
 * non-negative byte is taken directly; longer encodings go to readVarint32Slow.
 */
fun readVarint32(bs: ByteArray, i: Int, state: ParseState): Int {
    val index = i + 1
    val b1 = bs[i]
    if (b1 >= 0) {
        state.kind = b1.toInt()
        return index
    }
    return readVarint32Slow(b1.toInt(), bs, index, state)
}

/**
 * Decodes a varint of up to 64 bits at offset i into state.timestamp and returns the offset after
 * it. The shift grows by seven for each continuation byte. For example, bytes 0x96 0x01 give 0x16
 * | (1 shl 7) = 150.
 */
fun readVarint64(bs: ByteArray, i: Int, state: ParseState): Int {
    val index = i + 1
    val l = bs[i].toLong()
    if (l >= 0L) {
        state.timestamp = l
        return index
    }
    var index2 = i + 2
    var b1 = bs[index].toLong()
    var l1 = (l and 0x7fL) or ((b1 and 0x7f) shl 7)
    var i2 = 7
    while (b1 < 0) {
        b1 = bs[index2].toLong()
        i2 += 7
        l1 = l1 or ((b1 and 0x7f) shl i2)
        index2++
    }
    state.timestamp = l1
    return index2
}

/**
 * Runs a script-level reduce over array. When z is true it walks from the first index upward; when
 * false, from the last index downward. list holds one or two unevaluated arguments, the callback
 * and an optional initial value, each evaluated in scope. The callback receives (accumulator,
 * element, index, array), and its result becomes the next accumulator; indexes the array lacks are
 * skipped. A non-callable callback or an ErrorValue reports through ErrorReporter or
 * CrashlyticsBuildIdParser and returns null.
 */
fun reduceArray(
    array: ArrayValue,
    scope: ComparisonContext,
    list: ArrayList<*>,
    z: Boolean
): ScriptValue? {
    ApiArguments.requireMinArgs(1, list, "reduce")
    ApiArguments.requireMaxArgs(2, "reduce", list)
    val callbackArg = list[0] as ScriptValue
    val callback = (scope.evaluator as Evaluator).evaluate(scope, callbackArg)
    if (callback !is AbstractJsObject) {
        ErrorReporter.reportError("Callback should be a method")
        return null
    }
    var accumulator: ScriptValue?
    if (list.size == 2) {
        accumulator = (scope.evaluator as Evaluator).evaluate(scope, list[1] as ScriptValue)
        if (accumulator is ErrorValue) {
            ErrorReporter.reportError("Failed to parse initial value")
            return null
        }
    } else {
        // Without an initial value an empty array has nothing to seed the accumulator, so this
        // case goes to throwIllegalState.
        if (array.size() == 0) {
            CrashlyticsBuildIdParser.throwIllegalState("Empty array with no initial value error")
            return null
        }
        accumulator = null
    }
    val function = callback
    val j = array.size()
    var i: Int
    // i is the start index and i2 the last index to visit in the walking direction.
    if (z) {
        i = 0
    } else {
        i = j - 1
    }
    var i2: Int
    if (z) {
        i2 = j - 1
    } else {
        i2 = 0
    }
    val b = z == true
    // With no initial value, or one that evaluated to null, the element at the start index seeds
    // the accumulator and is then skipped. For size 3, z false and no initial value, the
    // accumulator starts as element 2 and the callback runs for indexes 1 and 0.
    if (accumulator == null) {
        accumulator = array.getAt(i)
        i += if (b) {
            1
        } else {
            -1
        }
    }
    // Multiplying by the direction turns both walks into one test: the loop continues while i
    // hasn't passed i2.
    while ((i2 - i) * (if (b) {
            1
        } else {
            -1
        }) >= 0
    ) {
        if (array.hasIndex(i)) {
            val element = array.getAt(i)
            accumulator = function.call(scope, Arrays.asList(accumulator, element, NumberValue(i.toDouble()), array))
            if (accumulator is ErrorValue) {
                CrashlyticsBuildIdParser.throwIllegalState("Reduce operation failed")
                return null
            }
        }
        i += if (b) {
            1
        } else {
            -1
        }
    }
    return accumulator
}

/**
 * Assembles four bytes starting at i in little-endian order. Masking each byte with 0xff keeps a
 * negative byte from sign-extending into higher bits. Bytes 01 00 00 80 give 0x80000001, a
 * negative Int.
 */
fun readFixed32(i: Int, bs: ByteArray): Int {
    val i2 = (bs[i].toInt() and 0xff) or ((bs[i + 1].toInt() and 0xff) shl 8) or
            ((bs[i + 2].toInt() and 0xff) shl 16) or ((bs[i + 3].toInt() and 0xff) shl 24)
    return i2
}

/**
 * Calls callback for each present index with (element, index, array) and returns a new ArrayValue
 * that keeps results at their original indexes, so skipped entries leave gaps. Iteration stops
 * entirely at the first outcome whose zze() equals b1. When b2 is non-null, only outcomes whose
 * zze() equals b2 are stored. The stored value is the callback's outcome, not the element.
 */
fun filterArray(
    array: ArrayValue,
    scope: ComparisonContext,
    callback: BoundFunction,
    b1: Boolean?,
    b2: Boolean?
): ArrayValue {
    val result = ArrayValue()
    for (obj1 in array.indexIterator()) {
        val intValue: Int = obj1 as Int
        if (!array.hasIndex(intValue)) {
            continue
        } else {
            val element = array.getAt(intValue)
            val outcome = callback.execute(scope, Arrays.asList(element, NumberValue(intValue.toDouble()), array))
            if (outcome.zze() == b1) {
                break
            }
            if (b2 != null && outcome.zze() != b2) {
                continue
            }
            result.setAt(intValue, outcome)
        }
    }
    return result
}

/**
 * Reads a length-prefixed UTF-8 string at i into state.payload and returns the offset after it.
 * Utf8Codec checks the bytes before a String is built, so malformed input throws zzco instead of
 * being decoded with replacement characters. A zero length gives the empty string without any
 * check.
 */
fun readStringUtf8(bs: ByteArray, i: Int, state: ParseState): Int {
    var obj: String
    val index = readVarint32(bs, i, state)
    val a1 = state.kind
    val i2: Int
    if (a1 == 0) {
        state.payload = ""
        i2 = index
    } else {
        i2 = index + a1
        if (!Utf8Codec.codec.decodeUtf8Char(index, bs, i2)) {
            throw zzco("Protocol message had invalid UTF-8.")
        } else {
            obj = String(bs, index, a1, ProtoInternal.UTF_8)
            state.payload = obj
        }
    }
    return i2
}

/**
 * This is the eight-byte little-endian counterpart of readFixed32; masking each byte with 0xffL
 * keeps a negative byte from filling the upper bits with ones.
 */
fun readFixed64(i: Int, bs: ByteArray): Long {
    val l = (bs[i].toLong() and 0xffL) or
            ((bs[i + 1].toLong() and 0xffL) shl 8) or
            ((bs[i + 2].toLong() and 0xffL) shl 16) or
            ((bs[i + 3].toLong() and 0xffL) shl 24) or
            ((bs[i + 4].toLong() and 0xffL) shl 32) or
            ((bs[i + 5].toLong() and 0xffL) shl 40) or
            ((bs[i + 6].toLong() and 0xffL) shl 48) or
            ((bs[i + 7].toLong() and 0xffL) shl 56)
    return l
}

/**
 * Reads a length-prefixed byte field into state.payload as a zzbb and returns the offset after it;
 * a zero length stores zzbb.c.
 */
fun readBytes(bs: ByteArray, i: Int, state: ParseState): Int {
    var obj: zzbb
    val index = readVarint32(bs, i, state)
    val a1 = state.kind
    val i2: Int
    if (a1 == 0) {
        state.payload = zzbb.c
        i2 = index
    } else {
        obj = zzbb.f(index, bs, a1)
        state.payload = obj
        i2 = index + a1
    }
    return i2
}

/**
 * Feeds one sample for change into holder.tracker, together with change.b. The packed position in
 * change.c is smoothed, projected onto the chosen axis as in getAxisComponent, and shifted by l
 * through OffsetMath.plus. velocityState.pending and velocityState.retryCount persist between
 * calls and together form the smoothing buffer.
 */
fun recordVelocity(
    holder: VelocityTrackerHolder,
    change: PointerInputChange,
    orientation: Orientation?,
    pointerAxis: PointerAxis,
    velocityState: VelocityState,
    l: Long
) {
    val b1 = velocityState.pending
    var intBitsToFloat = Float.fromBits((change.c shr 32).toInt())
    var intBitsToFloat2 = Float.fromBits((change.c and 0xffffffffL).toInt())
    var l2: Long
    // An up event empties the buffer and resets its write index, so the next gesture doesn't
    // average with old samples.
    if (isUpEvent(change)) {
        velocityState.retryCount = 0
        b1.clear()
    }
    // Up and release events bypass smoothing and use change.c as it is.
    if (isReleaseEvent(change) || isUpEvent(change)) {
        l2 = (intBitsToFloat.toRawBits().toLong() shl 32) or
                (intBitsToFloat2.toRawBits().toLong() and 0xffffffffL)
    } else {
        // Keep the last three changes in a ring buffer and average their positions
        if (b1.size == 3) {
            // Once three samples are held, each new one overwrites the slot at retryCount, which
            // then advances and wraps to 0 at 3. After c1, c2 and c3 fill the buffer, c4 and c5
            // make it [c4, c5, c3].
            b1.set(velocityState.retryCount++, change)
        } else {
            b1.add(change)
        }
        if (velocityState.retryCount == 3) {
            velocityState.retryCount = 0
        }
        val content = b1.content
        val b2 = b1.size
        intBitsToFloat = 0.0f
        for (i in 0..<b2) {
            intBitsToFloat += Float.fromBits(((content[i] as PointerInputChange).c shr 32).toInt())
        }
        val b3 = b1.size
        val content2 = b1.content
        intBitsToFloat2 = 0.0f
        for (i in 0..<b3) {
            intBitsToFloat2 += Float.fromBits(((content2[i] as PointerInputChange).c and 0xffffffffL).toInt())
        }
        // Each half is averaged over however many samples are buffered, from one to three, and the
        // two averages are repacked as a float pair.
        l2 = ((intBitsToFloat / b3).toRawBits().toLong() shl 32) or
                ((intBitsToFloat2 / b1.size).toRawBits().toLong() and 0xffffffffL)
    }
    var l1: Long
    val l3: Long
    val l4: Long
    if (orientation != null) {
        val axis = pointerAxis.value
        val intBitsToFloat: Float = if (axis == 1) {
            Float.fromBits((l2 shr 32).toInt())
        } else {
            // For an axis value other than 1 or 2, the averaged pair is recorded without
            // projection.
            if (axis != 2) {
                val b4 = change.b
                val f = OffsetMath.plus(l2, l)
                holder.tracker.a(b4, f)
                return
            }
            Float.fromBits((l2 and 0xffffffffL).toInt())
        }
        if (orientation == Orientation.Horizontal) {
            l4 = (intBitsToFloat.toRawBits().toLong() shl 32)
            l3 = (0.0f.toRawBits().toLong() and 0xffffffffL)
        } else {
            l4 = (0.0f.toRawBits().toLong() shl 32)
            l3 = (intBitsToFloat.toRawBits().toLong() and 0xffffffffL)
        }
        l1 = l4 or l3
    } else {
        l1 = l2
    }
    val b5 = change.b
    val f2 = OffsetMath.plus(l1, l)
    holder.tracker.a(b5, f2)
}

/**
 * True only when change.h is false and change.d is true. isReleaseEvent tests the opposite
 * combination, so a change with both set, or neither, matches neither function.
 */
fun isUpEvent(change: PointerInputChange): Boolean {
    return !change.h && change.d
}

fun isReleaseEvent(change: PointerInputChange): Boolean {
    return change.h && !change.d
}

/**
 * Feeds the event's historical samples and then its current position, each shifted by l, into
 * holder.tracker in time order, and stores the event's uptime in a1.c for the next call. The state
 * in a1.a, a1.b and a1.c is cleared before sampling when AppUtils.isEndHandleVisible(event) is
 * true. It is also cleared after sampling when AppUtils.isInverted(event) is true and more than 40
 * ms have passed since the previous event's uptime.
 */
fun addPointerEvent(holder: VelocityTrackerHolder, event: PointerEventData, l: Long) {
    val a1 = holder.tracker
    val b1 = a1.b
    val a2 = a1.a
    val h = AppUtils.isEndHandleVisible(event)
    val j = event.uptimeMillis
    if (h) {
        ArrayUtils.fillAllObjects(a2.d, null)
        a2.e = 0
        ArrayUtils.fillAllObjects(b1.d, null)
        b1.e = 0
        a1.c = 0L
    }
    // Inverted events add no samples; they only decide whether the state is cleared.
    if (!AppUtils.isInverted(event)) {
        for (yg in event.historical()) {
            a1.a(yg.uptimeMillis, OffsetMath.plus(yg.position, l))
        }
        a1.a(j, OffsetMath.plus(event.position, l))
    }
    if (AppUtils.isInverted(event) && j - a1.c > 40) {
        ArrayUtils.fillAllObjects(a2.d, null)
        a2.e = 0
        ArrayUtils.fillAllObjects(b1.d, null)
        b1.e = 0
        a1.c = 0L
    }
    // This runs in every case, so the 40 ms gap is always measured from the latest event, even one
    // that only cleared the state.
    a1.c = j
}

val pool1000: PointerIcon = PointerIcon.Default
/**
 * The run block evaluates PointerIcon.Crosshair and discards it, so this value is
 * PointerIcon.Text.
 */
val pool1008: PointerIcon = run {
    PointerIcon.Crosshair
    PointerIcon.Text
}
val pool1002: PointerIcon = PointerIcon.Hand
/**
 * Keeps the non-empty strings in their given order. With no arguments, or only empty ones, the
 * result is an empty array.
 */
fun filterNonEmpty(vararg ss: String): Array<String> {
    val list = ArrayList<String>()
    for (s in ss) {
        if (s.length <= 0) continue
        list.add(s)
    }
    return list.toTypedArray()
}

val FORM_ELEMENT_TAGS: Array<String> = arrayOf("input", "keygen", "object", "select", "textarea")
/**
 * A zero-length array can't be changed, so one instance can be shared by every caller.
 */
val EMPTY_BYTES: ByteArray = ByteArray(0)
/**
 * Returns the future's result, suspending until it completes if it isn't done yet. A done future
 * is read at once through AbstractResolvableFuture.g. If that throws ExecutionException, its cause
 * is rethrown, and a missing cause becomes NullPointerException from the !! check. Otherwise a
 * FutureResumer listener on DirectExecutor resumes the coroutine on whatever thread completes the
 * future. Cancelling the coroutine invokes a FutureCancelOrTimeConverter built from the future.
 */
suspend fun awaitListenableFuture(future: ListenableFuture<*>): Any? {
    try {
        if (future.isDone) {
            return AbstractResolvableFuture.g(future)
        }
    } catch (e: ExecutionException) {
        val cause = e.cause
        cause!!
        throw cause
    }
    return suspendCancellableCoroutine { continuation ->
        future.addListener(FutureResumer(future, continuation), DirectExecutor.INSTANCE)
        continuation.invokeOnCancellation(FutureCancelOrTimeConverter(future, 0))
    }
}

/**
 * Builds the text for a time label and wraps it with a flag for whether a selector was given and
 * the value l. With no selector it describes the whole frame; with one it formats the selected
 * point or range using a pattern chosen by the frame's period. Unsupported frames, periods or
 * selectors are reported through ErrorReporter and yield null.
 */
internal fun formatTimeFrameLabel(l: Long, context: Context, frame: TimeFrame, selector: TimeSelector?, constraints: TimeConstraints?): TimeRangeLabel? {
    var s: String
    if (selector == null) {
        // A total frame spans from the repository's default start year to the current year,
        // collapsed to a single year when both are equal.
        if (frame is TotalTimeFrame) {
            val f = AnalysisRepository.Companion
            val startDate = AnalysisRepository.Companion.defaultStartDate(constraints)
            s = startDate.formatYear()
            val time = Calendar.getInstance().time
            val s1 = time.formatYear()
            if (s != s1) {
                s = FunctionalHelper.concat3(s, " \u2013 ", s1)
            }
        } else {
            if (frame !is PeriodTimeFrame) {
                ErrorReporter.reportError("Not supported time frame")
                return null
            }
            val frame1 = frame
            val period = frame1.timePeriod
            when (period) {
                TimePeriod.Days -> {
                    val date = frame1.date
                    val date1 = frame1.date
                    // A day frame uses the same instant for both ends, so only that date is shown.
                    s = DateUtils.formatDateRange(context, date.time, date1.time, 20)
                }
                TimePeriod.Months -> {
                    val date = frame1.date
                    val instance = Calendar.getInstance()
                    instance.time = date
                    TimePeriod.Months.truncateToStart(instance)
                    val time = instance.time
                    val date1 = frame1.date
                    val instance1 = Calendar.getInstance()
                    instance1.time = date1
                    // Fields 5, 11, 12 and 13 are Calendar's day of month, hour of day, minute and
                    // second. Setting each to its maximum moves the end to the last second of the
                    // month.
                    instance1.set(5, instance1.getActualMaximum(5))
                    instance1.set(11, instance1.getActualMaximum(11))
                    instance1.set(12, instance1.getActualMaximum(12))
                    instance1.set(13, instance1.getActualMaximum(13))
                    val time1 = instance1.time
                    s = DateUtils.formatDateRange(context, time.time, time1.time, 20)
                }
                TimePeriod.Years -> {
                    val date = frame1.date
                    val instance = Calendar.getInstance()
                    instance.time = date
                    TimePeriod.Years.truncateToStart(instance)
                    val time = instance.time
                    val date1 = frame1.date
                    val instance1 = Calendar.getInstance()
                    instance1.time = date1
                    // The month (field 2) is maximised first so that the day maximum below is
                    // taken for December. In the reverse order, a date in February would end on
                    // day 28 or 29 of December.
                    instance1.set(2, instance1.getActualMaximum(2))
                    instance1.set(5, instance1.getActualMaximum(5))
                    instance1.set(11, instance1.getActualMaximum(11))
                    instance1.set(12, instance1.getActualMaximum(12))
                    instance1.set(13, instance1.getActualMaximum(13))
                    val time1 = instance1.time
                    s = DateUtils.formatDateRange(context, time.time, time1.time, 20)
                }
                else -> {
                    ErrorReporter.reportError("Not supported time period")
                    return null
                }
            }
        }
    } else {
        val format: DateFormat
        if (frame is TotalTimeFrame) {
            val locale = Locale.getDefault()
            format = SimpleDateFormat("yyyy", locale)
        } else {
            // A frame that is neither total nor periodic gets an empty label, not an error.
            val frame1: PeriodTimeFrame? = if (frame is PeriodTimeFrame) frame else null
            if (frame1 == null) {
                return TimeRangeLabel("", selector != null, l)
            }
            val period = frame1.timePeriod
            when (period) {
                TimePeriod.Days -> {
                    // Day selections show only the time of day, following the device's 24-hour
                    // setting; Locale.US keeps the AM/PM marker in English.
                    val s1 = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                    val locale = Locale.US
                    format = SimpleDateFormat(s1, locale)
                }
                TimePeriod.Months -> {
                    val locale = Locale.getDefault()
                    format = SimpleDateFormat("dd LLLL yyyy", locale)
                }
                TimePeriod.Years -> {
                    val locale = Locale.getDefault()
                    format = SimpleDateFormat("LLLL yyyy", locale)
                }
                else -> {
                    ErrorReporter.reportError("Not supported time period")
                    return null
                }
            }
        }
        // Formatting uses the constraints' time zone when present, else Time.defaultTimeZone,
        // instead of the formatter's default zone.
        var zone: TimeZone? = constraints?.timeZone
        if (zone == null) {
            zone = Time.defaultTimeZone
        }
        format.timeZone = zone
        if (selector is TimeSelector.TimePoint) {
            s = format.format(DateConversions.toDate(selector.time))
        } else {
            if (selector !is TimeSelector.TimeRange) {
                ErrorReporter.reportUnexpected()
                return null
            }
            val b1 = selector
            val s1 = format.format(DateConversions.toDate(b1.start))
            val date = Date.from(b1.end)
            // A range joins its ends with a plain hyphen, unlike the en dash used for a total
            // frame without a selector.
            s = FunctionalHelper.concat3(s1, " - ", format.format(date))
        }
    }
    return TimeRangeLabel(s, selector != null, l)
}

/**
 * Turns each data point into a (value, date) pair for property, converting the value from that
 * point's unit into the scale of multiplier. A point that fails the check on list isn't removed;
 * it is added with a null value. A missing timestamp gives a null date, and the order of set.data
 * is kept.
 */
fun buildTimeSeries(set: AnalysisDataSet, property: AnalysisProperty, multiplier: Multiplier, list: List<AnalysisProperty>, list1: List<AnalysisProperty>): TimeSeries<Float> {
    val iterable = set.data as Iterable<AnalysisData>
    val list2 = ArrayList<Pair2<Number?, Date?>>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
    for (data in iterable) {
        // A missing value of any listed property drops the point, unless the property itself is exempt
        val number: Number? = run {
            if (!list.isEmpty()) {
                val iterable1: Iterable<AnalysisProperty> = list
                if (iterable1 !is Collection<*> || !iterable1.isEmpty()) {
                    for (property2 in iterable1) {
                        if (data.getValue(property2) != null) {
                            continue
                        }
                        if (list1.contains(property)) {
                            break
                        }
                        return@run null
                    }
                }
            }
            data.getValue(property)
        }
        val multiplier1 = property.getUnitForData(data).multiplier
        val bigDecimal: BigDecimal
        val f: Float? = if (number != null) {
            val floatValue = number.toFloat()
            if (Math.abs(floatValue) <= Float.MAX_VALUE) {
                // Going through the float's string form gives the short decimal the float prints
                // as; 0.1f becomes 0.1 rather than its full binary expansion.
                bigDecimal = BigDecimal(floatValue.toString())
            } else {
                // Positive infinity is clamped to Double.MAX_VALUE, while negative infinity and
                // NaN both become Double.MIN_VALUE.
                if (floatValue == Float.POSITIVE_INFINITY) {
                    bigDecimal = BigDecimal.valueOf(Double.MAX_VALUE)
                } else {
                    bigDecimal = BigDecimal.valueOf(Double.MIN_VALUE)
                }
            }
            // Moving the point left by the difference in decimal powers rescales the value; a
            // target power of 3 and a data power of 0 turn 1500 into 1.5.
            val decimal = bigDecimal.movePointLeft(multiplier.decimalPower - multiplier1.decimalPower)
            decimal.toFloat()
        } else {
            null
        }
        val instant: Instant? = data.timestamp
        list2.add(Pair2(f, if (instant != null) Date.from(instant) else null))
    }
    return TimeSeries.of(list2)
}

/**
 * [buildTimeSeries] called on the data set: [historyProperties] are the properties whose missing
 * value drops a point, [forecastProperties] the charted properties exempt from that check, and
 * [stepSize] the multiplier the values are scaled to.
 */
@JvmName("buildTimeSeriesOf")
fun AnalysisDataSet.buildTimeSeries(
    property: AnalysisProperty,
    stepSize: Multiplier,
    historyProperties: List<AnalysisProperty>,
    forecastProperties: List<AnalysisProperty>
): TimeSeries<Float> = buildTimeSeries(this, property, stepSize, historyProperties, forecastProperties)

/**
 * Returns quietly for a non-null o; for a null o it passes s to CommonHelpers2.throwNullPointer.
 */
fun requireNonNullMessage(o: Any?, s: String) {
    if (o != null) {
        return
    }
    CommonHelpers2.throwNullPointer(s)
}

/**
 * Scales the alpha of color i by i2/255 and keeps its RGB. Integer division rounds down, so alpha
 * 200 with i2 128 gives 25600 / 255 = 100.
 */
fun withAlpha(i: Int, i2: Int): Int {
    val c = ColorMath.setAlpha(i, (Color.alpha(i) * i2) / 255)
    return c
}

/**
 * Sums fs[k] * fs2[k] over the length of fs. fs2 must be at least that long or indexing throws,
 * and any extra entries in fs2 are ignored.
 */
fun dotProduct(fs: FloatArray, fs2: FloatArray): Float {
    var f = 0.0f
    for (i in fs.indices) {
        f += fs[i] * fs2[i]
    }
    return f
}

/**
 * Maps only the empty string to null; null and non-empty strings pass through unchanged.
 */
fun emptyToNull(s: String?): String? {
    return if (s != null && s.length == 0) null else s
}

/**
 * Escapes the bytes for use inside a quoted literal. Double quote, single quote and backslash get
 * a preceding backslash, and bytes 7 to 13 use their C-style letter escapes. Printable ASCII from
 * 32 to 126 is copied, and every other byte becomes a backslash plus three octal digits of its
 * unsigned value, taken from bits 6-7, 3-5 and 0-2. So byte 0x01 gives \001 and byte 0x80 gives
 * \200.
 */
fun escapeBytes(string: ByteString): String {
    val stringBuilder = StringBuilder(string.size())
    for (i in 0..<string.size()) {
        val b1 = string.byteAt(i)
        if (b1.toInt() != 34) {
            if (b1.toInt() != 39) {
                if (b1.toInt() != 92) {
                    when (b1.toInt()) {
                        7 -> stringBuilder.append("\\a")
                        8 -> stringBuilder.append("\\b")
                        9 -> stringBuilder.append("\\t")
                        10 -> stringBuilder.append("\\n")
                        11 -> stringBuilder.append("\\v")
                        12 -> stringBuilder.append("\\f")
                        13 -> stringBuilder.append("\\r")
                        else -> {
                            if (b1 >= 32 && b1 <= 126) {
                                stringBuilder.append(b1.toInt().toChar())
                            } else {
                                stringBuilder.append('\\')
                                stringBuilder.append((((b1.toInt() ushr 6) and 3) + 48).toChar())
                                stringBuilder.append((((b1.toInt() ushr 3) and 7) + 48).toChar())
                                stringBuilder.append(((b1.toInt() and 7) + 48).toChar())
                            }
                        }
                    }
                } else {
                    stringBuilder.append("\\\\")
                }
            } else {
                stringBuilder.append("\\'")
            }
        } else {
            stringBuilder.append("\\\"")
        }
    }
    return stringBuilder.toString()
}

/**
 * Resolves theme attribute i to a color. A resource reference is loaded through context.getColor,
 * an inline value is returned as its raw data, and an attribute missing from the theme yields the
 * fallback i2.
 */
fun resolveColorAttr(context: Context, i: Int, i2: Int): Int {
    val value = MaterialAttributes.resolve(context, i)
    val integer = if (value != null) {
        val resourceId = value.resourceId
        if (resourceId != 0) {
            context.getColor(resourceId)
        } else {
            value.data
        }
    } else {
        null
    }
    return integer ?: i2
}

/**
 * Resolves the attribute the same way as resolveColorAttr, but has no fallback color.
 */
fun resolveThemeColor(view: View, i: Int): Int {
    val context = view.context
    val context2 = view.context
    val canonicalName = view.javaClass.canonicalName
    val value = MaterialAttributes.resolve(context2, i)
    return if (value != null) {
        val resourceId = value.resourceId
        if (resourceId != 0) {
            context.getColor(resourceId)
        } else {
            value.data
        }
    } else {
        // When the theme lacks the attribute, throwIllegalArgument receives the view class and attribute
        // name, and throws; the 0 below only satisfies the compiler.
        val objArr = arrayOf<Any?>(canonicalName, context2.resources.getResourceName(i))
        StringFormatter.throwIllegalArgument(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            objArr
        )
        0
    }
}

/**
 * With Int.MIN_VALUE as the default, a stored MIN_VALUE can't be told from a missing key. A second
 * read with Int.MAX_VALUE as the default settles it, because only a missing key returns both
 * defaults. A stored MIN_VALUE is therefore returned normally.
 */
fun getRequiredInt(bundle: Bundle, s: String): Int {
    val i = bundle.getInt(s, Int.MIN_VALUE)
    if (i == Int.MIN_VALUE) {
        if (bundle.getInt(s, Int.MAX_VALUE) == Int.MAX_VALUE) {
            throwMissingSavedState(s)
            // This line runs only if throwMissingSavedState returns, so the sentinel is never
            // handed back as a value.
            throw NullPointerException()
        }
    }
    return i
}

/**
 * On API 34 and later the typed getter is asked for Bundle elements; older versions use the
 * untyped getter. A missing or null list goes to throwMissingSavedState, followed by
 * NullPointerException in case that call returns.
 */
fun getRequiredParcelableList(bundle: Bundle, s: String): ArrayList<*> {
    val c = Bundle::class.java
    val arrayList: ArrayList<*>?
    if (Build.VERSION.SDK_INT >= 34) {
        arrayList = bundle.getParcelableArrayList(s, c)
    } else {
        arrayList = bundle.getParcelableArrayList<Parcelable>(s)
    }
    if (arrayList == null) {
        throwMissingSavedState(s)
        throw NullPointerException()
    }
    return arrayList
}

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun stringResource(i: Int, a1: androidx.compose.runtime.Composer): String {
    a1.consume(LocalConfiguration)
    val resources = (a1.consume(LocalContext) as Context).resources
    return resources.getString(i)
}

/**
 * SQLite's changes() reports the rows changed by the most recent INSERT, UPDATE or DELETE on this
 * connection. use closes the statement even if stepping throws, and the Long is narrowed to Int.
 */
fun getChangesCount(connection: DatabaseConnection): Int {
    val statement = connection.prepare("SELECT changes()")
    val l = statement.use {
        it.step()
        it.getLong(0)
    }
    return l.toInt()
}

/**
 * Ignores cancellation and sends any other error to SchedulerPlugins.onError. Only if that call
 * throws is its error attached to e as suppressed, and e then passed to ExceptionHandler.handle
 * with the context.
 */
fun handleCoroutineException(e: Throwable, context: CoroutineContext) {
    if (e is CancellationException) {
        return
    }
    try {
        SchedulerPlugins.onError(e)
    } catch (e2: Throwable) {
        ThrowableUtils.addSuppressed(e, e2)
        ExceptionHandler.handle(e, context)
    }
}

/**
 * True when any edge of f coincides exactly with the opposite edge of f2: right with left, top
 * with bottom, or the reverse of either. Only those single coordinates are compared, so rects (0,
 * 0, 10, 10) and (10, 50, 20, 60) count as touching even though they don't overlap vertically.
 */
fun rectsTouch(f: RectF, f2: RectF): Boolean {
    val b1 = f.right == f2.left || f.top == f2.bottom
    run {
        if (!b1) {
            return f.left == f2.right || f.bottom == f2.top
        }
    }
    return true
}

/**
 * Returns true for a key stored with a null value and false for a missing key, which a plain get
 * can't tell apart.
 */
fun hasNullValue(bundle: Bundle, s: String): Boolean {
    return bundle.containsKey(s) && bundle.get(s) == null
}

/**
 * Passes color i2, with its alpha scaled by f and rounded, to ColorMath.compositeColors together
 * with color i. An opaque i2 with f 0.5 enters at alpha round(127.5) = 128.
 */
fun blendColor(i: Int, f: Float, i2: Int): Int {
    val i3 = Color.alpha(i2)
    val i6 = ColorMath.compositeColors(ColorMath.setAlpha(i2, Math.round(i3 * f)), i)
    return i6
}

/** Least-squares polynomial fit of degree at most 2 via QR decomposition (Gram-Schmidt). */
fun fitPolynomial(fs: FloatArray, fs2: FloatArray, i: Int, fs3: FloatArray) {
    if (i == 0) {
        ErrorReporter.throwIllegalArgument("At least one point must be provided")
    }
    // Reads i points from x values fs and y values fs2, and writes min(2, i - 1) + 1 coefficients
    // into fs3, constant term first. The degree is capped at i - 1 so there are never more
    // unknowns than points: one point gives a constant, two give a line.
    val min = 2.coerceAtMost(i - 1)
    val min2 = min + 1
    val fs4 = Array(min2) { FloatArray(i) }
    // Row k of fs4 holds x raised to the power k for every point.
    for (i2 in 0..<i) {
        fs4[0][i2] = 1.0f
        for (i3 in 1..<min2) {
            fs4[i3][i2] = fs4[i3 - 1][i2] * fs[i2]
        }
    }
    val fs5 = Array(min2) { FloatArray(i) }
    val fs7 = Array(min2) { FloatArray(min2) }
    // Each row is orthogonalised against the finished rows of fs5 using the running remainder,
    // then normalised. Its products with the original rows fill row i4 of the upper-triangular
    // fs7.
    for (i4 in 0..<min2) {
        val fs8 = fs5[i4]
        System.arraycopy(fs4[i4], 0, fs8, 0, i)
        for (i5 in 0..<i4) {
            val fs9 = fs5[i5]
            val m = dotProduct(fs8, fs9)
            for (i6 in 0..<i) {
                fs8[i6] -= fs9[i6] * m
            }
        }
        var f = Math.sqrt(dotProduct(fs8, fs8).toDouble()).toFloat()
        // A floor of 1e-6 on the norm avoids dividing by zero when rows are dependent, for example
        // when all x values are equal and there are two or more points.
        if (f < 1.0E-6f) {
            f = 1.0E-6f
        }
        val f2 = 1.0f / f
        for (i8 in 0..<i) {
            fs8[i8] *= f2
        }
        val fs10 = fs7[i4]
        for (i9 in 0..<min2) {
            fs10[i9] = if (i9 < i4) 0.0f else dotProduct(fs8, fs4[i9])
        }
    }
    // Back substitution runs from the highest degree down. For points (0, 1) and (1, 3), fs7 has
    // diagonal sqrt 2 and 1/sqrt 2 and fs7[0][1] = 1/sqrt 2. That gives slope (2/sqrt 2) / (1/sqrt
    // 2) = 2, then constant (4/sqrt 2 - 2/sqrt 2) / sqrt 2 = 1.
    for (i7 in min downTo 0) {
        var m2 = dotProduct(fs5[i7], fs2)
        val fs11 = fs7[i7]
        for (i10 in min downTo (i7 + 1)) {
            m2 -= fs11[i10] * fs3[i10]
        }
        fs3[i7] = m2 / fs11[i7]
    }
}

/**
 * Loads gateway schedule data. When the model has no gateway device it only calls function.
 * Otherwise it fills a ScheduleDataHolder from the device and subscribes a ScheduleObserver that
 * receives the holder and callback. The subscription goes into disposables, so disposing that
 * composite ends it.
 */
class GatewayScheduleLoader : GatewayAnalysisLoader, TimeProvider {
    override fun loadGatewayAnalysis(model: GatewayModel, disposables: CompositeDisposable, function: () -> Unit, callback: ScheduleCallback) {
        val device = model.gatewayDevice()
        if (device == null) {
            function()
            return
        }
        // Each program starts at its EMPTY value before its read, so a read that sets nothing
        // leaves that default in place.
        val scheduleData = ScheduleDataHolder()
        scheduleData.dhwProgram = VentilationSensorValuesInfo.EMPTY
        scheduleData.heatingProgram = FilterInformation.EMPTY
        scheduleData.circuitProgram = CircuitProgram.EMPTY
        scheduleData.roomProgram = ServiceInformation.EMPTY
        scheduleData.readDhwProgram(device)
        scheduleData.readHeatingProgram(device)
        scheduleData.circuitProgram = CircuitProgram(
            device.circuitProgramId(),
            device.circuitProgramName()
        )
        scheduleData.readRoomProgram(device)
        // The device is looked up again here, and the observer is attached only if this second
        // lookup returns a device.
        val observable = model.gatewayDevice()
        if (observable != null) {
            disposables.add(observable.findChild(ScheduleObserver(1, scheduleData, callback)))
        }
    }

    /**
     * This is wall-clock time in milliseconds, so it can jump when the system clock is changed.
     */
    fun nowMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        return currentTimeMillis
    }
}
