/*
 * Gathers unrelated static helpers in a companion object, holding no state beyond constant tables,
 * empty arrays and two instances. They cover unit, energy and duration formatting, hex and name
 * conversion, and packing two 32-bit values into one Long. Others compute chart bounds from hourly
 * insights data, give Compose and fragment helpers, build map camera updates and open an HTTP GET.
 * formatValue is the main path for unit display: energy goes through formatWithDefaultUnit and
 * formatWattHour, other units through their own formatters, and a missing unit gives a shared
 * placeholder. packRange, coerceRange and minRatio all read or write the upper and lower 32-bit
 * halves of a Long.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag as platformTestTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.installation.value.Unit

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.MissingFormatArgumentException
import java.util.TreeMap
import java.util.UnknownFormatConversionException
import java.util.logging.Logger

import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlin.math.min
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue

class StringResources2 {
    companion object {
        /**
         * INSTANCE and UNIT_FORMATTER are two separate instances of this class.
         */
        @JvmField
        val INSTANCE = StringResources2()

        /**
         * Indexed by a nibble from 0 to 15; toHexString reads this uppercase table.
         */
        @JvmField
        val HEX_UPPER_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        )

        /**
         * Same nibble indexing, with lowercase letters.
         */
        @JvmField
        val HEX_LOWER_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        /**
         * Only 0 and 1 map to a Boolean, and every other byte gives null, including -1 from
         * booleanToByte.
         */
        @JvmStatic
        fun byteToBoolean(value: Byte): Boolean? {
            return when (value.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }
        }

        @JvmStatic
        fun booleanToByte(value: Boolean?): Byte {
            // -1 stands for null, so true, false and null all round-trip through byteToBoolean.
            return when (value) {
                false -> 0
                true -> 1
                else -> -1
            }
        }

        /**
         * Zero-length arrays have nothing that can change, so one instance of each can be shared.
         */
        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

        @JvmField
        val EMPTY_LONG_ARRAY = longArrayOf()

        @JvmField
        val UNIT_FORMATTER = StringResources2()

        /**
         * color is a Compose Color's packed value carried as a Long and turned back into a Color
         * through toULong.
         */
        @Composable
        @JvmStatic
        fun ProvideContentColorAndStyle(
            color: Long,
            style: TextStyle,
            content: @Composable () -> kotlin.Unit,
        ) {
            // The given style is merged onto the currently provided one.
            val mergedStyle = LocalTextStyle.current.merge(style)
            // Both locals are provided in one call, so content sees the color and the merged style
            // together.
            CompositionLocalProvider(
                *arrayOf(
                    LocalContentColor.provides(Color(color.toULong())),
                    LocalTextStyle.provides(mergedStyle)
                ),
                content = content
            )
        }

        @JvmStatic
        fun createHolder(
            fontRes: Int,
            weight: androidx.compose.ui.text.font.FontWeight
        ): Font = Font(fontRes, weight)

        /**
         * padding is in pixels, as CameraUpdateFactory.newLatLngBounds expects.
         */
        @JvmStatic
        fun newLatLngBounds(
            mapCameraBounds: LatLngBounds,
            padding: Int
        ): CameraUpdate = CameraUpdateFactory.newLatLngBounds(mapCameraBounds, padding)

        /**
         * Creates a camera update for the given location and zoom level.
         *
         * @param lng the new location of the camera
         * @param zoom the new zoom level of the camera
         * @return the camera update
         */
        @JvmStatic
        fun newLatLngZoom(lng: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(lng, zoom)

        // The packed value holds one size in the upper and one in the lower 32 bits.
        @JvmStatic
        fun IntSize.orientationSize(orientation: Orientation): Int = if (orientation == Orientation.Vertical) {
            height
        } else {
            width
        }.toInt()

        /**
         * Returns bounds with a null maximum when data, its hourly map or every electricity price
         * is missing.
         */
        @JvmStatic
        fun dailyMaxValue(
            data: DynamicAssistantInsights.DailyData?,
            homeMaxValue: Float,
            consumerGridImportBias: Float
        ): DynamicAssistantChartBounds {
            val hourlyData = data?.hourly.takeIf { data != null }
                ?: return DynamicAssistantChartBounds(null)

            val hourlyDataInstances =
                hourlyData.values

            // Null readings are dropped, so hours without grid consumption do not affect the
            // maximum.
            val gridConsumptionValues =
                hourlyDataInstances.mapNotNull { it.gridConsumption }

            val electricityPricesValues =
                hourlyDataInstances.mapNotNull { it.electricityPrice }

            val gridConsumptionMaxValue =
                gridConsumptionValues.maxOrNull()

            // No prices at all ends the calculation with a null bound. Since minimum and maximum
            // come from the same list, a maximum always exists past this point.
            val electricityPriceMinValue =
                electricityPricesValues.minOrNull()
                    ?: return DynamicAssistantChartBounds(null)

            val electricityPriceMaxValue =
                electricityPricesValues.maxOrNull()

            // Only a positive highest price gives a suggestion: its next tenth plus
            // consumerGridImportBias, times homeMaxValue. A highest price of zero or less leaves
            // the bound null.
            val suggestedMaxValueByElectricityPrice =
                electricityPriceMaxValue?.takeIf { it > 0f }?.let {
                    (TenthRounding.nextTenth(it) + consumerGridImportBias) * homeMaxValue
                }

            // The bound is the larger of the suggestion and the highest grid consumption, or the
            // suggestion alone when there is no grid reading. For example, a suggestion of 3.0
            // with a grid maximum of 4.5 gives 4.5.
            val maxValue =
                suggestedMaxValueByElectricityPrice
                    ?.let { max(it, gridConsumptionMaxValue ?: it) }

            return DynamicAssistantChartBounds(maxValue)
        }

        // Packs start into the upper and end into the lower 32 bits.
        @JvmStatic
        fun packRange(
            start: Int,
            end: Int,
        ): Long {
            // Negative ends are reported through fail; if fail returns, packing still goes ahead.
            if (start < 0 || end < 0) {
                ErrorReporter.fail("start and end cannot be negative. [start: $start, end: $end]")
            }
            // end is masked to 32 bits so its sign does not spill into the upper half;
            // packRange(2, 5) gives 0x0000000200000005.
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        // Clamps both ends of a packed range into 0..start.
        @JvmStatic
        fun coerceRange(start: Int, range: Long): Long {

            // Reverses packRange: the shift and toInt recover the first value, and the mask
            // recovers the second.
            val rangeStart = (range shr 32).toInt()
            val rangeEnd = (range and 0xffffffffL).toInt()

            var coercedStart = rangeStart
            if (coercedStart < 0) coercedStart = 0

            if (coercedStart > start) coercedStart = start

            var coercedEnd = rangeEnd
            if (coercedEnd < 0) coercedEnd = 0

            if (coercedEnd > start) coercedEnd = start

            // An unchanged range is returned as is, without repacking. For example, with start 4
            // the range (2, 9) has its end clamped and is repacked as (2, 4), while (1, 3) comes
            // back untouched.
            if (coercedStart == rangeStart && coercedEnd == rangeEnd) return range

            return packRange(coercedStart, coercedEnd)
        }

        // Both values hold two floats as raw bits, one in the upper and one in the lower 32 bits.
        @JvmStatic
        fun minRatio(
            before: Long,
            after: Long,
        ): Float {
            // Each half of after is divided by the same half of before: before (2, 4) and after
            // (1, 3) give 0.5 and 0.75, so 0.5 is returned. A zero half in before yields Infinity
            // or NaN, and a NaN ratio makes min return NaN.
            val startRatio = Float.fromBits((after shr 32).toInt()) / Float.fromBits((before shr 32).toInt())
            val endRatio = Float.fromBits((after and 0xffffffffL).toInt()) / Float.fromBits((before and 0xffffffffL).toInt())

            return min(startRatio, endRatio)
        }

        @JvmStatic
        fun Logger.logLine(
            value: Task,
            event: TaskQueue,
            identifier: String,
        ) {
            // Written at FINE level, so nothing shows unless the logger enables that level. The
            // identifier is left-aligned and padded to 22 characters.
            fine("$event ${"%-22s".format(identifier)}: ${value.name}")
        }

        /**
         * Adds without any check; addOptionalEntry differs only in accepting a null entry.
         */
        @JvmStatic
        fun addEntry(registry: MutableCollection<Any?>, entry: Any) {
            registry.add(entry)
        }

        @JvmStatic
        fun addOptionalEntry(registry: MutableCollection<Any?>, entry: Any?) {
            registry.add(entry)
        }

        @JvmStatic
        fun ByteArray.toHexString(): String {
            val size = this.size

            // Two characters per byte, so the capacity is exact.
            return buildString(capacity = size + size) {
                for (i in 0 until size) {
                    val value = this@toHexString[i].toInt()
                    // The 0xFF mask drops sign extension before the shift. Byte -1 thus becomes
                    // 0xFF and gives FF instead of an index far outside the table.
                    append(HEX_UPPER_DIGITS[value and 0xFF ushr 4])
                    append(HEX_UPPER_DIGITS[value and 0x0F])
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection2(
            urlString: String
        ): HttpErrorReader {
            // The cast needs a URL whose connection is an HttpURLConnection, such as http or
            // https. A malformed URL or a failed connect throws IOException to the caller.
            val connection = URL(urlString).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            // The connection is already open when it is wrapped.
            return HttpErrorReader(connection)
        }

        @JvmStatic
        fun formatWattHour(powerDecimal: PowerDecimal?): String {
            if (powerDecimal != null) {
                // Output is the whole part, a space, then the fractional part followed directly by
                // the watt-hour unit.
                val wholePart = powerDecimal.wholePart()
                val fractionalPart = powerDecimal.fractionalPart()

                return "${wholePart} ${fractionalPart}${Unit.WattHour}"
            } else {
                // A missing value gives the same placeholder that formatValue returns for a
                // missing unit.
                return "\u2010\u2010"
            }
        }

        /**
         * A null unit is treated as kilowatt hours before converting.
         */
        @JvmStatic
        fun formatWithDefaultUnit(
            unit: Unit?,
            value: Float?
        ): String = formatWattHour(PowerDecimalConverter.convert(unit ?: Unit.KilowattHour, value))

        /**
         * The receiver is a span in nanoseconds, rounded half away from zero into µs, ms or s and
         * right-aligned in six characters. Thresholds sit at 999,500 so a value that would round
         * to 1000 moves to the next unit: 999,499 ns gives 999 µs and 1,500,000 ns gives 2 ms
         * padded to six characters. Seconds use a trailing space so every unit part is two
         * characters wide.
         */
        @JvmStatic
        fun Long.formatDuration(): String = """%6s""".format(
            if (this <= -999_500_000L) {
                val seconds = (this - 500_000_000L) / 1_000_000_000L
                "$seconds ${"s "}"
            } else if (this <= -999_500L) {
                val milliseconds = (this - 500_000L) / (1000L * 1000L)
                "$milliseconds ${"ms"}"
            } else if (this <= 0L) {
                // Zero lands here: (0 - 500) / 1000 truncates toward zero to 0, giving 0 µs.
                val microseconds = (this - 500L) / 1000L
                "$microseconds ${"\u00B5s"}"
            } else if (this < 999_500L) {
                val microseconds = (this + 500L) / 1000L
                "$microseconds ${"\u00B5s"}"
            } else if (this < 999_500_000L) {
                val milliseconds = (this + 500_000L) / (1000L * 1000L)
                "$milliseconds ${"ms"}"
            } else {
                val seconds = (this + 500_000_000L) / 1_000_000_000L
                "$seconds ${"s "}"
            },
        )

        @JvmStatic
        fun formatValue(
            unit: Unit?,
            value: Float?
        ): String =
            unit?.let {
                // Checks run in order, so a unit that is both energy and power is formatted as
                // energy. Only Empty and unlisted units reach the last two branches, and an
                // unlisted unit throws IllegalArgumentException.
                when {
                    it.isEnergy() -> formatWithDefaultUnit(
                        unit = it,
                        value = value
                    )
                    it.isPower() -> it.formatPowerValue(
                        value = value
                    )
                    it.showsExactValue() -> "$value $it"
                    // roundToInteger is applied only to a non-null value.
                    it.showsRoundedValue() -> "${value?.let { number -> NumberRounder.roundToInteger(number) }} $it"
                    it == Unit.CubicMeter -> VolumeFormatter2.formatCubicMeters(
                        units = value
                    )

                    it == Unit.Percentage -> NumberFormatter.formatPercentage(
                        f = value,
                        numberRounder = NumberRounder.Integer,
                    )

                    it == Unit.Empty -> "\u2010\u2010"
                    else -> throw IllegalArgumentException("$UNIT_FORMATTER is not supported by UnitFormatter")
                }
            } ?: "\u2010\u2010"

        /** Same as [formatValue]; the name its callers use. */
        @JvmStatic
        fun format(unit: Unit?, value: Float?): String = formatValue(unit, value)

        @JvmStatic
        fun hideKeyboard(editText: EditText) {
            // The service is used only if it is an InputMethodManager, and otherwise nothing
            // happens; flags 0 ask for no special hiding behavior.
            val inputMethodManager = (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE))
            if (inputMethodManager is InputMethodManager) {
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }

        /**
         * The receiver is a string resource id; with no args the string is read unformatted.
         */
        @Composable
        @JvmStatic
        fun Int.getPluralString(vararg args: Any?): String {
            // Read so that the string is reloaded when the configuration changes.
            LocalConfiguration.current

            val context = LocalContext.current

            val resourcesResult = context.resources
            // runCatching captures any failure, including a missing resource, so nothing is thrown
            // out of composition.
            val result = runCatching {
                if (args.isEmpty()) {
                    resourcesResult.getString(this)
                } else {
                    resourcesResult.getString(this, *args)
                }
            }
            val pluralsResult = result.getOrNull()
            val exception = result.exceptionOrNull()
            // Each failure is logged at debug level with a message naming the kind of error, the
            // id and the arguments.
            if (exception != null) {
                when (exception) {
                    is MissingFormatArgumentException -> {
                        com.zenbetor.common.log.Logger.debug(
                            "UnsafeFormattedStringUsage",
                            "Invalid number of parameters for plural string resource " +
                                    "(id=$this), args=${args.contentToString()}",
                            exception
                        )
                    }

                    is UnknownFormatConversionException -> {
                        com.zenbetor.common.log.Logger.debug(
                            "UnsafeFormattedStringUsage",
                            "Unknown format conversion for plural string resource (id=$this) " +
                                    "args=${args.contentToString()}",
                            exception
                        )
                    }

                    else -> {
                        com.zenbetor.common.log.Logger.debug(
                            "UnsafeFormattedStringUsage",
                            "Error formatting plural string resource (id=$this), " +
                                    "args=${args.contentToString()}",
                            exception
                        )
                    }
                }
                // Fall back to the unformatted string, or an empty one if that fails too.
                val retryResult = runCatching { resourcesResult.getString(this) }
                // For example, a string needing two arguments but given one logs the
                // missing-argument case and returns the unformatted template; if even that lookup
                // fails, the result is empty.
                return retryResult.getOrNull() ?: ""
            }

            return pluralsResult ?: ""
        }

        @JvmStatic
        fun Modifier.testTag(
            tag: String
        ): Modifier = this.platformTestTag(tag)

        @JvmStatic
        fun sendFragmentResult(result: Bundle?, fragment: Fragment, id: String?) {
            // Both id and result must be non-null, and !! throws NullPointerException otherwise.
            // The result goes to the parent fragment manager, where listenFragmentResult registers
            // for it.
            fragment.parentFragmentManager.setFragmentResult(id!!, result!!)
        }

        @JvmStatic
        fun Fragment.listenFragmentResult(id: String, callback: (Bundle, key: String?) -> kotlin.Unit) {
            // This fragment is the lifecycle owner, and the listener's key-then-bundle order is
            // swapped to bundle-then-key for callback.
            parentFragmentManager.setFragmentResultListener(id, this) { key, result ->
                callback(result, key)
            }
        }

        @JvmStatic
        fun Any.describeObject(): String {
            val name = when {
                // Anonymous classes have an empty simple name, so their full name is used instead.
                javaClass.isAnonymousClass -> javaClass.name
                else -> javaClass.simpleName
            }
            // The identity hash is written in lowercase hex, zero-padded to at least seven digits;
            // a hash of 0x1a2b gives 0001a2b.
            val id = "%07x".format(System.identityHashCode(this))
            return "$name@$id"
        }

        /**
         * Maps -1 through 3 to names; any other value gives Invalid.
         */
        @JvmStatic
        fun textGranularityName(value: Int): String = when (value) {
            -1 -> "Unspecified"
            0 -> "None"
            1 -> "Characters"
            2 -> "Words"
            3 -> "Sentences"
            else -> "Invalid"
        }
    }

    // Kotlin itself rejects a null for any of the four parameters.
    constructor(first: String, second: String, third: String, fourth: String)

    constructor()

    /**
     * A TreeMap uses natural ordering, so keys must be mutually Comparable or put throws
     * ClassCastException, and a null key throws NullPointerException.
     */
    fun createMap(): Any = TreeMap<Any, Any>()
}
