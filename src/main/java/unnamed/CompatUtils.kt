/*
 * Gathers unrelated helpers behind one value class whose kind number only changes the Task
 * callback: kind 20 unwraps a Bundle from a Task, and other kinds return null. The instance
 * methods pair values, open and close trace sections, slice byte arrays and log instead of
 * handling a bundle. The companion holds shared instances and standalone helpers: packing floats,
 * finding child views, remembering Compose pager objects and claiming cancellable continuations.
 * It also reads bounded system properties, maps heating circuit DTOs, converts ASCII case and
 * filters by index range.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData.ViewState
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmInline
import com.google.android.gms.tasks.Task
import io.reactivex.functions.BiFunction
import okio.Buffer

/**
 * Wraps only the kind number, so the companion instances differ solely by kind, and only then
 * branches on it.
 */
@JvmInline
value class CompatUtils(val kind: Int): CompatContract, BiFunction,
    BundleHandler, com.google.android.gms.tasks.Continuation, ByteTransformer, ByteTransform
{
    // Pairs the arguments in order; apply(a, b) gives (a, b).
    override fun apply(o: Any, o1: Any): Any {
        return Pair(o, o1)
    }

    fun beginTrace(s: String) {
        // Names longer than 127 characters are cut to their first 127, the limit Android puts on
        // trace section names; each call needs a matching endTrace on the same thread.
        Trace.beginSection(if (s.length > 127) s.substring(0, 127) else s)
    }

    fun endTrace() {
        Trace.endSection()
    }

    // Ignores the bundle and only writes a debug log when the FirebaseCrashlytics tag is loggable
    // at level 3, which is Log.DEBUG.
    override fun onBundle(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    @Throws(IOException::class)
    override fun then(task: Task): Any? {
        // Kind 20 returns the task's Bundle on success. On failure it logs the task exception
        // under the Rpc tag when debug logging is on, then throws IOException with message
        // SERVICE_NOT_AVAILABLE and that exception as cause.
        when (kind) {
            20 -> {
                if (task.isSuccessful()) {
                    return task.getResult() as Bundle?
                }
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d(
                        "Rpc",
                        "Error making request: " + task.getException().toString()
                    )
                }
                throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
            }

            else -> {
                val map: com.google.android.gms.common.api.Api<*>? = GmsApis.clientApi
                return null
            }
        }
    }

    // Copies i1 bytes starting at offset i into a new array; a range past the end of bs throws.
    // For example, transform(2, [1,2,3,4,5], 2) gives [3,4].
    override fun transform(i: Int, bs: ByteArray, i1: Int): ByteArray {
        val bs2 = ByteArray(i1)
        System.arraycopy(bs, i, bs2, 0, i1)
        return bs2
    }

    // Same slice as transform, but copyOfRange pads with zero bytes instead of throwing when only
    // the end i + i1 runs past bs.
    override fun transform2(i: Int, bs: ByteArray, i1: Int): ByteArray {
        return Arrays.copyOfRange(bs, i, i1 + i)
    }

    companion object {
        val lock = Any()

        val typeThree = CompatUtils(3)

        val adapterZero = SortComparator5(0)

        val adapterOne = SortComparator5(1)

        val typeSix = CompatUtils(6)

        val typeSeven = CompatUtils(7)

        internal val defaultViewState = ViewState(
            true,
            false
        )

        val typeTwenty = CompatUtils(20)

        val typeTwentyTwo = CompatUtils(22)

        /**
         * Puts f's raw IEEE bits in the high 32 bits and f1's in the low 32; the mask stops f1's
         * sign extension from overwriting f. For example, packFloats(1f, -0f) gives
         * 0x3F800000_80000000.
         */
        fun packFloats(f: Float, f1: Float): Long {
            val l = java.lang.Float.floatToRawIntBits(f).toLong()
            val l1 = java.lang.Float.floatToRawIntBits(f1).toLong() and 4294967295L
            val c = TransformOrigin.UNSPECIFIED
            return l shl 32 or l1
        }

        /**
         * Compares packed values bitwise, so equal NaN bit patterns match while 0f and -0f do not.
         */
        fun sameBits(l: Long, l1: Long): Boolean {
            return l == l1
        }

        /**
         * Searches only the children of view, in child order, and returns the first findViewById
         * hit; a null or non-ViewGroup view gives null.
         */
        fun findViewInChildren(view: View?, i: Int): View? {
            if (view !is ViewGroup) return null
            val group = view
            val childCount = group.childCount
            for (i1 in 0 until childCount) {
                val findViewById = group.getChildAt(i1).findViewById<View>(i)
                if (findViewById != null) {
                    return findViewById
                }
            }
            return null
        }

        fun rememberSnapFlingBehavior(
            state: PagerState,
            intWrapper: IntWrapper?,
            composer: Composer,
            i: Int,
            i1: Int,
        ): androidx.compose.foundation.gestures.TargetedFlingBehavior {
            var snapPosition = intWrapper
            // Bit 2 of i1 marks that the default snap position is used.
            if ((i1 and 2) != 0) {
                snapPosition = IntWrapper(1)
            }
            val densityState = DensityHelper.densityState(composer)
            val intCompanion = Int.Companion
            val defaultColor = ChartStyleDefaults.DEFAULT_COLOR
            val spring = createSpring(0.0f, 400.0f, 1.0f, 1)
            val density = composer.consume(LocalDensity) as DensityConverter
            val direction = composer.consume(LocalLayoutDirection) as LayoutDirection
            // The result is rebuilt when any input changed. For state, the composer is asked only
            // when (i and 14) xor 6 exceeds 4, and (i and 6) equal to 4 counts as changed without
            // asking. Masks 112, 48 and 32 play the same role for snapPosition.
            val changed =
                (((i and 14 xor 6) > 4 && composer.changed(state)) || (i and 6) == 4) or
                        composer.changed(densityState) or
                        composer.changed(spring) or
                        ((((i and 112 xor 48) > 32 && composer.changed(snapPosition)) || (i and 48) == 32) or composer.changed(density)) or
                        composer.changed(direction.ordinal)
            // Composer.Empty means nothing is stored yet in this slot, as on the first
            // composition.
            var remembered = composer.rememberedValue()
            if (changed || remembered == Composer.Empty) {
                val renderer = DeviceFilterRenderer(1, state, direction)
                val offsetCalculator = PagerSnapOffsetCalculator(state, renderer, snapPosition)
                remembered = androidx.compose.foundation.gestures.snapping.a(
                    offsetCalculator,
                    densityState,
                    spring
                )
                composer.updateRememberedValue(remembered)
            }
            return remembered as androidx.compose.foundation.gestures.TargetedFlingBehavior
        }

        /**
         * A continuation that is not a ReusableContinuation gets a new instance built with
         * argument 1. Otherwise the claimed reusable instance is returned if its C() check passes;
         * a null claim or a failed check falls through to a new instance built with argument 2.
         */
        fun getCancellableContinuation(continuation: Continuation<*>): kotlinx.coroutines.d<Any?> {
            if (continuation !is ReusableContinuation) {
                return kotlinx.coroutines.d(
                    1,
                    continuation
                )
            }
            var reusable: kotlinx.coroutines.d<Any?>? = (continuation as ReusableContinuation).claimReusableContinuation()
            if (reusable != null) {
                if (!reusable.C()) {
                    reusable = null
                }
                if (reusable != null) {
                    return reusable
                }
            }
            return kotlinx.coroutines.d(
                2,
                continuation
            )
        }

        @JvmStatic
        fun toPaddedKeyBytes(s: String): ByteArray {
            val buffer = Buffer()
            return buffer.use {
                if (s.length >= 64) {
                    buffer.writeUtf8(takeFirst(64, s))
                } else {
                    buffer.writeUtf8(s)
                    val i = 64 - s.length
                    buffer.write(ByteArray(i), 0, i)
                }
                buffer.readByteArray(buffer.size)
            }
        }

        /**
         * Appends the callback element after every element already in modifier.
         */
        fun withCallback(modifier: Modifier, function: Function1<Any?, Unit>): Modifier {
            return modifier.then(ActionModifierElement(function))
        }

        fun rememberOrientationState(
            state: PagerState,
            orientation: Orientation,
            composer: Composer,
            i: Int,
        ): PagerNestedScrollConnection {
            // Only state is checked for changes, with the same bit test on i as in
            // rememberSnapFlingBehavior; a new orientation alone does not rebuild the remembered
            // connection.
            val changed = ((i and 14 xor 6) > 4 && composer.changed(state)) || (i and 6) == 4
            var remembered = composer.rememberedValue()
            if (changed || remembered == Composer.Empty) {
                remembered = PagerNestedScrollConnection(state, orientation)
                composer.updateRememberedValue(remembered)
            }
            return remembered as PagerNestedScrollConnection
        }

        /**
         * Returns l when the property is unset or reading it throws SecurityException. A
         * non-numeric value, or one outside l1..l2 inclusive, throws IllegalStateException from
         * checkNotNull or check.
         */
        fun getLongSystemProperty(s: String, l: Long, l1: Long, l2: Long, ): Long {
            val marker = SystemProps.marker
            var s1: String? = null
            try {
                s1 = System.getProperty(s)
            } catch (e: SecurityException) {
                // Property not readable; the default is used.
            }
            if (s1 == null) return l
            val l3 = s1.toLongOrNull()
            checkNotNull(l3) { "System property '$s' has unrecognized value '$s1'" }
            val longValue = l3
            check(l1 <= longValue && longValue <= l2) { "System property '$s' should be in range $l1..$l2, but is '$longValue'" }
            return longValue
        }

        fun getIntSystemProperty(i: Int, i1: Int, s: String): Int {
            val l = i.toLong()
            // Bit 8 of i1 raises the upper bound to Int.MAX_VALUE, otherwise values above 2097150
            // are rejected. The lower bound is 1, so a property set to 0 throws, while an unset
            // one returns i.
            val max = if ((i1 and 8) != 0) Int.MAX_VALUE else 2097150
            return getLongSystemProperty(s, l, 1, max.toLong()).toInt()
        }

        @JvmStatic
        fun toHeatingCircuit(dto: HeatingCircuitDto): HeatingCircuitRooms {
            val identifier = HeatingCircuitIdentifier(
                dto.installationId,
                Objects.requireNonNull(dto.gatewaySerial),
                Objects.requireNonNull(dto.deviceId),
                null
            )
            val rooms: List<AssignedRoomDto> = dto.rooms
            val iterable: Iterable<AssignedRoomDto> = rooms
            val arrayList = ArrayList<AssignedRoom>(CollectionUtils.collectionSizeOrDefault(iterable, 10))
            for (room in iterable) {
                arrayList.add(
                    AssignedRoom(
                        Objects.requireNonNull(room.roomControlId),
                        room.roomId,
                        Objects.requireNonNull(room.roomName),
                        room.otherRoom
                    )
                )
            }
            return HeatingCircuitRooms(identifier, arrayList)
        }

        /**
         * Returns s itself when it has no A–Z letter. Otherwise it copies s and flips bit 32 of
         * each A–Z char from the first one on; '[' is the char right after 'Z'. For example, "aBc"
         * gives "abc".
         */
        fun toLowerAscii(s: String): String {
            var i = 0
            val length = s.length
            while (i < length) {
                val charAt = s[i]
                if ('A' <= charAt && charAt < '[') {
                    val cs = s.toCharArray()
                    var i2 = i
                    while (i2 < length) {
                        val c2 = cs[i2]
                        if ('A' <= c2 && c2 < '[') {
                            cs[i2] = (c2.code xor 32).toChar()
                        }
                        i2 += 1
                    }
                    return String(cs)
                }
                i += 1
            }
            return s
        }

        /**
         * Mirror of toLowerAscii for a–z, where '{' follows 'z': "Ab" gives "AB", and "AB" comes
         * back as the same instance.
         */
        fun toUpperAscii(s: String): String {
            var i = 0
            val length = s.length
            while (i < length) {
                val charAt = s[i]
                if ('a' <= charAt && charAt < '{') {
                    val cs = s.toCharArray()
                    var i2 = i
                    while (i2 < length) {
                        val c2 = cs[i2]
                        if ('a' <= c2 && c2 < '{') {
                            cs[i2] = (c2.code xor 32).toChar()
                        }
                        i2 += 1
                    }
                    return String(cs)
                }
                i += 1
            }
            return s
        }

        /**
         * Returns a copy of list1 plus each element of list whose index lies in i..i1 inclusive,
         * sorted with adapterOne. An empty list gives an empty result even when list1 has
         * elements. With i=2, i1=4 and indices 1, 3, 5, only 3 is added.
         */
        fun filterByIndexRange(
            i: Int,
            i1: Int,
            list: ArrayList<Indexed>,
            list1: List<Indexed>
        ): List<Indexed> {
            if (list.isEmpty()) return emptyList()
            val mutableList = list1.toMutableList()
            val size = list.size
            for (i2 in 0 until size) {
                val elem = list[i2]
                val indexed = elem as Indexed
                val n = indexed.index
                if (i <= n && n <= i1) {
                    mutableList.add(elem)
                }
            }
            ListSorter.sortWith(mutableList, adapterOne)
            return mutableList
        }
    }
}
