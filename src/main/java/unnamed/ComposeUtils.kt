/*
 * Gathers unrelated helpers in the companion object and holds no state between calls apart from a
 * few shared field values. Some helpers turn platform or library values into app types: a file URI
 * into a File, a GeofencingEvent into a FenceListingEvent, a feedback value into a card option,
 * and dates plus properties into an analytics request. Others work on raw bits: two floats packed
 * into one Long, bit groups in an Int, little-endian bytes, and an iterated HMAC key derivation
 * for zip AES. Two lookups turn step classes into fixed order numbers. Two Rx extensions wrap a
 * stream so a LoadingTracker is involved at subscription and again in a final action.
 */
package unnamed

import io.reactivex.Single

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.toAndroidColorSpace

import com.google.android.gms.internal.measurement.zzsi
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue.EverythingFine
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue.TooCold
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue.Unknown
import com.zenbetor.viconnect.logic.geofencing.exception.GeofencingException
import com.zenbetor.viconnect.logic.geofencing.exception.local.GeofencingLocalServiceNotAvailable
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent
import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition
import com.zenbetor.viconnect.logic.installation.value.Unit

import io.reactivex.internal.functions.Functions
import io.reactivex.Scheduler
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.schedulers.ExecutorScheduler
import io.reactivex.internal.operators.single.SingleDoFinally

import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor

import kotlin.math.min
import kotlin.math.sign

import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.enums.AesKeyStrength
import net.lingala.zip4j.util.Zip4jUtil
import io.reactivex.Completable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Only get belongs to instances; every other member lives in the companion object and needs no
 * instance.
 */
class ComposeUtils : Supplier2<Any> {

    /**
     * Each call builds a new empty deque, so no two callers share one.
     */
    override fun get(): Any = ArrayDeque<Any?>()

    companion object {

        // Built once and shared, so every use gets the same composable lambda instance; the false
        // argument marks it as not tracked.
        @JvmField
        val composableLambda = composableLambdaInstance(-2037801080, false, ComposeContentLambda24(3))

        // Thirty two-letter country codes in alphabetical order; @JvmField exposes this field and
        // the other companion fields as static fields of ComposeUtils for Java callers.
        @JvmField
        val euCountryCodes = arrayOf(
            "AT",
            "BE",
            "BG",
            "CY",
            "CZ",
            "DE",
            "DK",
            "EE",
            "ES",
            "FI",
            "FR",
            "GR",
            "HR",
            "HU",
            "IE",
            "IS",
            "IT",
            "LI",
            "LT",
            "LU",
            "LV",
            "MT",
            "NL",
            "NO",
            "PL",
            "PT",
            "RO",
            "SE",
            "SI",
            "SK"
        )

        // A shared zero-length array, so code that needs an empty stack trace does not allocate a
        // new one each time.
        @JvmField
        val emptyStackTrace = arrayOf<StackTraceElement?>()

        @JvmField
        val codecPair = FieldDescriptor(FieldReadLambda(3), FieldWriteLambda(2))

        @JvmField
        val cachedSingle = ContentSizeTransformLambda(24)

        /**
         * Access to the file behind the uri
         *
         * @param uri - Expected uri to target a file. Only
         * <pre>file:///path/to/file</pre> is allowed, without
         * authority or query.
         *
         * @return File
         * @throws zzsi If the uri passed represents no or no valid
         * file uri
         */
        @Throws(zzsi::class)
        fun uriToFile(uri: Uri): File {
            // Kotlin's nullable equals returns false for a null scheme, so a URI without a scheme
            // is rejected too; the check is case-sensitive, so "FILE" also fails.
            if (!uri.scheme.equals("file")) {
                throw zzsi("Scheme must be 'file'")
            }

            if (!TextUtils.isEmpty(uri.query)) {
                throw zzsi("Did not expect uri to have query")
            }

            if (!TextUtils.isEmpty(uri.authority)) {
                throw zzsi("Did not expect uri to have authority")
            }

            // After the checks only the path is used; if the URI has no path, the !! throws
            // NullPointerException rather than zzsi.
            return File(uri.path!!)
        }

        @JvmStatic
        fun equalsNullable(o1: Any?, o2: Any?): Boolean {
            // Identity is tested first, so two nulls or the same object give true without calling
            // equals; if only o2 is null, o1's equals decides.
            return o1 === o2 || o1 != null && o1 == o2
        }

        // The border width is this Float in dp and the brush is one solid color; the Long goes
        // through toULong into Color's packed-value constructor, which is not the Color(Long) ARGB
        // overload.
        infix fun Float.createColor(l: Long) = BorderStroke(width = Dp(this), brush = SolidColor(Color(l.toULong())))

        // Case-insensitive: 'y' or 'Y' gives true, 'n' or 'N' gives false, and any other character
        // gives null rather than a default.
        fun parseYesNo(char: Char): Boolean? = when {
            char.lowercaseChar() == 'n' -> false
            char.lowercaseChar() == 'y' -> true
            else -> null
        }

        /** Compares two packed values by their flag bits and the float in the upper 32 bits. */
        fun compareFloatPairs(
            aPacked: Long,
            bPacked: Long,
        ): Int {
            val aSplitBit = hasFirstFlag(aPacked)
            val bSplitBit = hasFirstFlag(bPacked)
            // Bit 0 decides first: a value with it set sorts before one without it, whatever the
            // floats hold.
            if (aSplitBit != bSplitBit) {
                return if (aSplitBit) -1 else 1
            }

            val dominantA = highFloat(aPacked)
            val dominantB = highFloat(bPacked)
            // sign of the difference gives -1, 0 or 1, so 2.0 against 5.0 gives -1; if the
            // difference is NaN, sign returns NaN and toInt turns it into 0.
            val comparison = sign(dominantA - dominantB).toInt()
            // The float order stands when either float is negative or both values have the same
            // bit 1; only when both floats are non-negative and bit 1 differs does that bit decide
            // instead.
            return if (min(dominantA, dominantB) < 0.0f ||
                hasSecondFlag(aPacked) == hasSecondFlag(bPacked)
            ) {
                comparison
            } else {
                // The value carrying bit 1 sorts first: with floats 5.0 and 2.0 and bit 1 set only
                // on the first, the result is -1 even though 5.0 is larger.
                if (hasSecondFlag(aPacked)) -1 else 1
            }
        }

        fun createBitmap(width: Int, height: Int, config: Int): DrawTarget {
            // The source space is Compose's sRGB; the when below turns a Compose color space into
            // the platform ColorSpace that Bitmap.createBitmap needs.
            val colorSpace: Rgb? = ColorSpaces.Srgb
            BitmapConfigMapper.toBitmapConfig(config)
            val bitmapConfig = BitmapConfigMapper.toBitmapConfig(config)
            // Each predefined Compose space maps to the platform space of the same name; only
            // other spaces reach the else branch.
            val space: ColorSpace = when (colorSpace) {
                ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
                ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
                ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
                ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
                ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
                ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
                ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
                ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
                ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
                ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
                ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
                ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
                ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
                ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
                ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
                else -> {
                    // From API 34 the library conversion is used; below that, the space is rebuilt
                    // by hand from its name, white point and transfer data.
                    val platformSpace = if (Build.VERSION.SDK_INT >= 34) {
                        colorSpace?.toAndroidColorSpace()
                    } else {
                        null
                    }
                    platformSpace ?: if (colorSpace != null) {
                        val name = colorSpace.name
                        val whitePoint = floatArrayOf(colorSpace.whitePoint.x, colorSpace.whitePoint.y)
                        // When the Compose space has parametric transfer data, a through f and
                        // gamma are copied one to one into the platform type.
                        val params = colorSpace.transferParameters?.let {
                            ColorSpace.Rgb.TransferParameters(
                                it.a,
                                it.b,
                                it.c,
                                it.d,
                                it.e,
                                it.f,
                                it.gamma
                            )
                        }
                        val matrix = colorSpace.getTransform()
                        if (params != null) {
                            val c2 = ColorSpace.Rgb(name, colorSpace.getPrimaries(), whitePoint, params)
                            // The space built from primaries and white point is preferred; if the
                            // Compose transform is defined (its first entry is not NaN) and
                            // differs from what the platform derived, the space is built from that
                            // matrix instead, so both convert to XYZ the same way.
                            if (matrix[0].isNaN() || Arrays.equals(c2.transform, matrix)) {
                                c2
                            } else {
                                ColorSpace.Rgb(name, matrix, params)
                            }
                        } else {
                            // Without parametric data, the OETF and EOTF are wrapped in function
                            // adapters, and the value range is taken from component 0's minimum
                            // and maximum.
                            ColorSpace.Rgb(
                                name, colorSpace.getPrimaries(), whitePoint, DoubleFunctionAdapter(
                                    colorSpace.oetf
                                ), FunctionDoubleOperator(
                                    colorSpace.eotf
                                ), colorSpace.getMinValue(0), colorSpace.getMaxValue(0)
                            )
                        }
                    } else {
                        // A null source space falls back to plain sRGB.
                        ColorSpace.get(ColorSpace.Named.SRGB)
                    }
                }
            }
            // No DisplayMetrics is passed, so no display density is applied; the bitmap is created
            // with alpha in the chosen config and color space, then wrapped in a DrawTarget.
            return DrawTarget(bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space))
        }

        /**
         * @param gatewayId [String] id of a gateway
         * @param deviceId [String] id of a device
         * @param startLocalDate start [LocalDate]
         * @param endLocalDate end [LocalDate]
         * @param resolution [Resolution] which is used for query
         * @param analysisProperties list of [AnalysisProperty]
         */
        @JvmStatic
        fun createAnalysisRequest(
            gatewayId: String,
            deviceId: String,
            startLocalDate: LocalDate,
            endLocalDate: LocalDate,
            resolution: Resolution?,
            analysisProperties: List<AnalysisProperty>,
        ): AnalyticsDataLakeRequest {
            // A null resolution gives a null interval string rather than a default.
            val intervalString = resolution?.let { ResolutionFormatter.toIntervalString(it) }
            val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
            // Both bounds are taken at midnight and formatted without a zone, so each string ends
            // in T00:00:00 whatever the time of day when the request is built.
            val startDateTimeString = startLocalDate.atStartOfDay().format(dateFormatter)
            val endDateTimeString = endLocalDate.atStartOfDay().format(dateFormatter)
            // Feature names keep the order of analysisProperties, duplicates included; an empty
            // list gives an empty feature list.
            val features =
                ArrayList<Any>(analysisProperties.map { property -> property.propertyName })
            return AnalyticsDataLakeRequest(
                null,
                gatewayId,
                deviceId,
                intervalString,
                startDateTimeString,
                endDateTimeString,
                features,
            )
        }

        @Throws(ZipException::class)
        fun deriveAesKey(
            digest: ByteArray,
            password: CharArray,
            keyStrength: AesKeyStrength,
            useUtf8: Boolean
        ): ByteArray {
            // The result must hold keyLength + macLength + 2 bytes; the final check enforces that
            // exact size.
            val keyLength: Int = keyStrength.keyLength
            val macLength: Int = keyStrength.macLength
            val totalLength: Int = keyLength + macLength + 2
            val passwordBuffer = Zip4jUtil.convertCharArrayToByteArray(password, useUtf8)

            // The password bytes, encoded according to useUtf8, become the HMAC key, and digest
            // serves as the salt for every block.
            val mac = HmacSha1Signer().apply { setKey(passwordBuffer) }
            val hLen = mac.macLength
            // Blocks are counted by ceiling division of the output length by the MAC size: if
            // keyLength and macLength were 32 each and hLen were 20, the output is 66 bytes, 66/20
            // is 3 with a remainder, so 4 blocks are made and the last contributes 6 bytes.
            val outputLength = if (totalLength == 0) hLen else totalLength
            val remainder = if (outputLength % hLen > 0) 1 else 0
            val blockCount = outputLength / hLen + remainder
            val lastBlockLength = outputLength - (blockCount - 1) * hLen
            var dk = ByteArray(blockCount * hLen)
            var outputOffset = 0
            for (i in 1..blockCount) {
                val t = ByteArray(hLen)
                var bytes = ByteArray(digest.size + 4)
                System.arraycopy(digest, 0, bytes, 0, digest.size)
                val length = digest.size
                // big-endian block index appended to the salt
                bytes[length] = (i / 16777216).toByte()
                bytes[length + 1] = (i / 65536).toByte()
                bytes[length + 2] = (i / 256).toByte()
                bytes[length + 3] = i.toByte()
                // Each block takes 1000 rounds: the first MAC covers salt plus block index, each
                // later one covers the previous MAC output, and every output is XORed into t.
                for (j in 0 until 1000) {
                    if (mac.buffer.size() > 0) {
                        mac.updateMacExcludingTail(0)
                    }
                    bytes = mac.mac.doFinal(bytes)
                    // The first hLen bytes of each MAC output are folded into t byte by byte.
                    for (k in 0 until hLen) {
                        t[k] = (t[k].toInt() xor bytes[k].toInt()).toByte()
                    }
                }
                // Blocks are laid end to end, each at the next multiple of hLen.
                System.arraycopy(t, 0, dk, outputOffset, hLen)
                outputOffset += hLen
            }
            // Bytes past the output length are cut off; in the 66-byte example the 80-byte buffer
            // is copied down to 66.
            if (lastBlockLength < hLen) {
                val key = ByteArray(outputLength)
                System.arraycopy(dk, 0, key, 0, outputLength)
                dk = key
            }
            // If the derived key does not match the requested total exactly, the call fails with a
            // ZipException naming both lengths.
            val keyLengthMismatch = dk.size != totalLength
            if (keyLengthMismatch) {
                val message = String.format("Derived Key invalid for Key Length [%d] MAC Length [%d]", keyLength, macLength)
                throw ZipException(message)
            }
            return dk
        }

        // The result is the plain-notation number, one space, then the unit's string form;
        // toPlainString keeps exponent notation out.
        @JvmStatic
        fun Float.formatWithUnit(unit: Unit): String =
            toBigDecimal()
                .let {
                    // Zero is replaced by an unscaled zero, so it formats as 0.00 whatever scale
                    // toBigDecimal produced.
                    if (it.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        it.stripTrailingZeros()
                    }
                }.let {
                    // Scale is clamped to between 2 and 4 places with half-even rounding: 1.5f
                    // gives 1.50, 100f is stripped to 1E+2 and comes back as 100.00, and 0.123456f
                    // rounds to 0.1235.
                    if (it.scale() > 4) {
                        it.setScale(4, RoundingMode.HALF_EVEN)
                    } else if (it.scale() < 2) {
                        it.setScale(2, RoundingMode.HALF_EVEN)
                    } else {
                        it
                    }
                }.toPlainString()
                .let { "$it $unit" }

        // A null framework value falls back to CCPA, which then replaces the ##us_framework##
        // marker via replaceAllOccurrences.
        infix fun String.replaceFrameworkPlaceholder(us_framework: String?): String =
            this.replaceAllOccurrences("##us_framework##", us_framework ?: "CCPA")

        fun Executor.createExecutorScheduler(): Scheduler {
            // The false argument makes the scheduler's workers non-interruptible; tasks run on
            // this executor.
            return ExecutorScheduler(this, false)
        }

        fun Resources.getAppName(): String = ResourceStrings.getString(this, R.string.app_name)

        @JvmStatic
        fun Resources.getAppNameSmartClimate(): String =
            ResourceStrings.getString(this, R.string.app_name_smart_climate)


        // Classes are matched by exact equality, so a subclass of a listed step gets no number;
        // two classes share order 10.
        fun orderOfCompute(clazz: Class<*>): Int = when(clazz) {
            ComputeStep5::class.java -> 5

            ComputeStep10First::class.java,
            ComputeStep10Second::class.java -> 10

            ComputeStep11::class.java -> 11

            ComputeStep15::class.java -> 15

            ComputeStep20::class.java -> 20

            ComputeStep21::class.java -> 21

            ComputeStep30::class.java -> 30

            ComputeStep31::class.java -> 31

            ComputeStep40::class.java -> 40

            ComputeStep41::class.java -> 41

            ComputeStep60::class.java -> 60

            else -> {
                // Unknown classes are handed to throwIllegalStateWith; the 0 after it is returned
                // only if that call returns.
                CrashlyticsBuildIdParser.throwIllegalStateWith(clazz, "Unknown order for class ")
                0
            }
        }


        @JvmStatic
        fun orderOfType(clazz: Class<*>): Int = when (clazz) {
            TypeStep0::class.java -> 0

            TypeStep1::class.java -> 1

            TypeStep2First::class.java,
            TypeStep2Second::class.java,
            TypeStep2Third::class.java,
            TypeStep2Fourth::class.java -> 2

            TypeStep3::class.java -> 3

            TypeStep4::class.java -> 4

            TypeStep5::class.java -> 5

            TypeStep10::class.java -> 10

            TypeStep30::class.java -> 30

            TypeStep50::class.java -> 50

            TypeStep100::class.java -> 100

            TypeStep101::class.java -> 101

            TypeStep199::class.java -> 199

            TypeStep200::class.java -> 200

            TypeStep201::class.java -> 201

            TypeStep300::class.java -> 300

            TypeStep400::class.java -> 400

            TypeStep500::class.java -> 500

            TypeStep501::class.java -> 501

            TypeStep502::class.java -> 502

            TypeStep503::class.java -> 503

            TypeStep504::class.java -> 504

            TypeStep505::class.java -> 505

            TypeStep506::class.java -> 506

            TypeStep507::class.java -> 507

            TypeStep600::class.java -> 600

            TypeStep601::class.java -> 601

            TypeStep602::class.java -> 602

            TypeStep603::class.java -> 603

            TypeStep604::class.java -> 604

            TypeStep605::class.java -> 605

            TypeStep606::class.java -> 606

            TypeStep607::class.java -> 607

            TypeStep608::class.java -> 608

            TypeStep609::class.java -> 609

            TypeStep610::class.java -> 610

            TypeStep700::class.java -> 700

            TypeStep701::class.java -> 701

            TypeStep800::class.java -> 800

            TypeStep801::class.java -> 801

            TypeStep802::class.java -> 802

            TypeStep803::class.java -> 803

            TypeStep804::class.java -> 804

            else -> {
                // As in orderOfCompute, 0 is returned only if the error helper returns.
                CrashlyticsBuildIdParser.throwIllegalStateWith(clazz, "Unknown order for class ")
                0
            }
        }

        fun Resources.getCompanyName(): String = ResourceStrings.getString(this, R.string.company_name)


        // Reads the upper 32 bits back as a float bit pattern, the same layout multiplyFloatPairs
        // writes.
        fun highFloat(packed: Long) = Float.fromBits((packed shr 32).toInt())

        // Tests bit 1, which compareFloatPairs uses as the tie-breaking flag.
        infix fun hasSecondFlag(v: Long) = (v and 2L) != 0L

        // Tests bit 0, which compareFloatPairs checks before anything else.
        infix fun hasFirstFlag(v: Long) = (v and 1L) != 0L


        // out must hold at least 16 bytes: 0x01020304 is written as 04 03 02 01, then bytes 4 to
        // 15 are zeroed; a shorter array throws ArrayIndexOutOfBoundsException.
        fun writeIntLittleEndian(value: Int, out: ByteArray) {
            out[0] = value.toByte()
            out[1] = (value shr 8).toByte()
            out[2] = (value shr 16).toByte()
            out[3] = (value shr 24).toByte()
            for (j in 4..15) {
                out[j] = 0
            }
        }

        /**
         * Multiplies two pairs of floats, which are packed into `Long` values.
         */
        fun multiplyFloatPairs(
            aPacked: Long,
            bPacked: Long
        ): Long {
            // The upper 32 bits of each Long hold one float and the lower 32 bits another; each
            // lane is multiplied on its own, so (2, 3) times (4, 5) gives (8, 15).
            val a1 = Float.fromBits((aPacked shr 32).toInt())
            val b1 = Float.fromBits((bPacked shr 32).toInt())
            val r1 = a1 * b1

            val a2 = Float.fromBits(aPacked.toInt())
            val b2 = Float.fromBits(bPacked.toInt())
            val r2 = a2 * b2

            // The low lane is masked after toLong because a negative bit pattern would sign-extend
            // and overwrite the upper float.
            return (r1.toRawBits().toLong() shl 32) or
                    (r2.toRawBits().toLong() and 0xffffffffL)
        }

        // Only TooCold sets showInfo and has an info string; EverythingFine gets an icon and title
        // but null info.
        fun toFeedbackOption(
            value: AutopilotFeedbackValue,
            isSelected: Boolean,
        ): AutopilotFeedbackOption? = AutopilotFeedbackOption(
            value = value,
            selected = isSelected,
            backendValue = value.value,
            showInfo = value is TooCold,
            iconRes = when (value) {
                is EverythingFine -> R.drawable.ic_smile
                is TooCold -> R.drawable.ic_cooling
                is Unknown -> {
                    // For Unknown, the error helper is called and return null leaves the whole
                    // function, so no option is built; the nullable return type exists only for
                    // this case.
                    CrashlyticsBuildIdParser.throwIllegalStateWith(value, "Unknown feedback value: ")
                    return null
                }
            },
            titleRes = when (value) {
                is EverythingFine -> R.string.hysteresis_settings_feedback_card_everything_fine
                is TooCold -> R.string.hysteresis_settings_feedback_card_too_cold
                is Unknown -> {
                    CrashlyticsBuildIdParser.throwIllegalStateWith(value, "Unknown feedback value: ")
                    return null
                }
            },
            infoRes = when (value) {
                is EverythingFine -> null
                is TooCold -> R.string.hysteresis_settings_feedback_card_too_cold_info
                is Unknown -> {
                    CrashlyticsBuildIdParser.throwIllegalStateWith(value, "Unknown feedback value: ")
                    return null
                }
            }
        )

        @JvmStatic
        @Throws(GeofencingException::class)
        fun toFenceListingEvent(geofencingEvent: GeofencingEvent?): FenceListingEvent {
            // A null event and any error code other than -1 both end in an exception before the
            // transition is read.
            val isError = geofencingEvent == null
            val exception = when {
                isError -> GeofencingException("GeofencingEvent was null")
                geofencingEvent!!.errorCode != -1 -> when (geofencingEvent.errorCode) {
                    // Code 1000, Play services' code for geofencing not being available, maps to
                    // GeofencingLocalServiceNotAvailable; other codes carry their status string as
                    // the message.
                    1000 -> GeofencingLocalServiceNotAvailable(null)
                    else -> GeofencingException(
                        Objects.requireNonNull(GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode))
                    )
                }
                else -> null
            }

            if (null != exception) {
                throw exception
            }

            // Only the transition constants 1, 2 and 4 (enter, exit, dwell) are accepted; any
            // other value throws.
            val transition = when (geofencingEvent?.geofenceTransition) {
                1 -> FenceTransition.Enter
                2 -> FenceTransition.Exit
                4 -> FenceTransition.Dwell
                else -> throw GeofencingException("Not supported geofence transition: ${geofencingEvent?.geofenceTransition}")
            }

            // The timestamp is the time this method runs, not a time read from the event; a null
            // triggering list gives an empty id list.
            return FenceListingEvent(
                timestamp = Date(),
                transition = transition,
                triggeredFenceIds =
                    ArrayList((geofencingEvent?.triggeringGeofences ?: emptyList()).map(Geofence::getRequestId))
            )
        }

        /** Within each 3-bit group, sets the middle bit to (middle or high) and the high bit to (middle and high). */
        @JvmStatic
        fun interleaveBits(value: Int): Int {
            // Tracing the lowest group: 0b100 becomes 0b010, 0b101 becomes 0b011, 0b110 and 0b111
            // stay the same, and 0b010 and 0b001 are unchanged.
            val middleBits = 0x12492492 and value
            val highBits = 0x24924924 and value
            return value and 0xc9249249.toInt() or (highBits shr 1 or middleBits) or (middleBits shl 1 and highBits)
        }

        @JvmStatic
        fun checkReflection(tag: String, block: () -> Boolean): Boolean = try {
            block().also {
                if (!it) Log.e("ReflectionGuard", tag)
            }
        } catch (e: ClassNotFoundException) {
            Log.e("ReflectionGuard", "ClassNotFound: $tag")
            false
        } catch (e: NoSuchMethodException) {
            Log.e("ReflectionGuard", "NoSuchMethod: $tag")
            false
        } catch (e: NoSuchFieldException) {
            Log.e("ReflectionGuard", "NoSuchField: $tag")
            false
        }

        // The CompletablePeek slot after the source is the subscribe callback, so the sink-bound
        // consumer runs when a subscriber arrives; the other callbacks do nothing, and
        // DispatchRunnable2 runs after the Completable completes, errors or is disposed.
        infix fun Completable.doFinallyCompletable(sink: LoadingTracker): CompletableDoFinally =
            CompletableDoFinally(
                CompletablePeek(
                    this,
                    DispatchConsumer2(DispatchFunction8(sink, 25), 6),
                    Functions.emptyConsumer(),
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION,
                    Functions.EMPTY_ACTION
                ),
                DispatchRunnable2(sink, 5)
            )

        // Same pairing for Single: a sink-bound consumer on subscribe, then DeferredActionRunner
        // after success, error or disposal.
        infix fun Single<Any?>.doFinallySingle(sink: LoadingTracker): SingleDoFinally<Any?> =
            SingleDoOnSubscribe(this, DelegatingConsumer2(10, SmartNoteDismissListener3(sink, 25))).let {
                SingleDoFinally(
                    it,
                    DeferredActionRunner(sink, 5)
                )
            }
    }
}
