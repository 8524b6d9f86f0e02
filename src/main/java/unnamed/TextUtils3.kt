/*
 * Gathers unrelated helpers in one class. Its instances implement four single-method callbacks:
 * drawing, pairing, JSON float scaling and tripling. The companion holds shared instances,
 * composable lambda instances and static utilities. These cover lenient %s formatting, packing
 * floats, turning packed offset and size longs into integer rectangles, hex digit parsing, Bundle
 * building, binary searches over Compose ParagraphInfo lists, and decimal rounding with multiplier
 * normalization. The RxJava emit, complete and fail helpers share a caller-owned AtomicInteger and
 * AtomicThrowable, so every call for one stream must pass the same pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNodeDrawScope

import com.airbnb.lottie.parser.moshi.JsonReader
import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedure
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier

import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper

import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.io.Serializable
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.runtime.internal.composableLambdaInstance

class TextUtils3 : DrawCallback, PairCombiner, JsonValueParser, TripleCombiner {

  override fun draw(scope: LayoutNodeDrawScope) {
    scope.b2()
  }

  /**
   * Wraps the two arguments unchanged; combine below does the same for three.
   */
  override fun apply(first: Any, second: Any): Any {
    return Pair(first, second)
  }

  @Throws(IOException::class)
  override fun parse(reader: JsonReader, scale: Float): Any {
    // Reads one float and scales it, so 2.5 with a scale of 2 yields 5.0.
    return JsonValues.readFloat(reader) * scale
  }

  override fun combine(first: Any, second: Any, third: Any): Any {
    return Triple(first, second, third)
  }

  companion object {
    /**
     * Composable lambda instances built once with fixed keys, so every caller shares the same
     * lambda object.
     */
    @JvmField
    val lambda1 = composableLambdaInstance(-126347677, false, SharedComposableLambda(1))

    @JvmField
    val lambda2 = composableLambdaInstance(1637430783, false, DefaultComposableLambda(0))

    @JvmField
    val lambda3 = composableLambdaInstance(660674368, false, SharedComposableLambda(3))

    @JvmField
    val lambda4 = composableLambdaInstance(-778938596, false, SharedComposableLambda(6))

    @JvmField
    val inactiveFlag = FlagState(false)

    /**
     * TextUtils3 keeps no instance state, so the four instances below behave identically.
     */
    @JvmField
    val instance = TextUtils3()

    @JvmField
    val sharedState = SharedState()

    @JvmField
    val secondInstance = TextUtils3()

    @JvmField
    val thirdInstance = TextUtils3()

    @JvmField
    val fourthInstance = TextUtils3()

    @JvmField
    internal val initialViewState = VitotrolSoftwareUpdateProcedure.ViewState(false, null, null, null)

    /**
     * Replaces each `%s` in [template] with the next argument; arguments left over are appended
     * in square brackets. Arguments whose toString() throws are rendered by class and identity hash.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
      // A null template becomes the text "null" here rather than failing.
      val format = template.toString()
      val values = args as Array<Any?>
      var i = 0
      // Turns every argument into text up front so that a throwing toString is caught once, and
      // the formatting loop below only appends strings.
      for (index in values.indices) {
        val arg = values[index]
        val text: String
        if (arg == null) {
          text = "null"
        } else {
          text = try {
            arg.toString()
          } catch (e: Exception) {
            val name = arg.javaClass.name
            val hash = Integer.toHexString(System.identityHashCode(arg))
            // The fallback text is the class name plus the identity hash in hex, so it never calls
            // the failing toString again.
            val objectToString = "$name@$hash"
            Logger.getLogger("com.google.common.base.Strings")
              .logp(
                Level.WARNING,
                "com.google.common.base.Strings",
                "lenientToString",
                "Exception during lenientFormat for $objectToString",
                e
              )
            "<" + objectToString + " threw " + e.javaClass.name + ">"
          }
        }
        values[index] = text
      }
      val length = format.length
      // Reserves about 16 characters per argument on top of the template length.
      val builder = StringBuilder(values.size * 16 + length)
      var templateStart = 0
      // Fills placeholders from left to right until either the arguments or the %s markers run
      // out. For example, "a %s b" with arguments 1 and 2 gives "a 1 b", and 2 is left over.
      while (i < values.size) {
        val placeholderStart = format.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
          break
        }
        builder.append(format, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
      }
      // Copies the template tail after the last used placeholder, including any unused %s markers.
      builder.append(format, templateStart, format.length)
      // Leftover arguments are appended as a bracketed list, which completes the example above as
      // "a 1 b [2]".
      if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (rest in i + 1 until values.size) {
          builder.append(", ")
          builder.append(values[rest])
        }
        builder.append(']')
      }
      return builder.toString()
    }

    // Packs the raw bits of two floats into one long, the first one in the high half.
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long {
      val high = first.toRawBits().toLong()
      // The mask keeps the sign extension of the second value's bits out of the high half; without
      // it, a negative float would overwrite the first value.
      return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    // Builds bounds from a packed offset and a packed size.
    @JvmStatic
    fun boundsOf(offset: Long, size: Long): androidx.compose.ui.unit.IntRect {
      // The offset carries left in its high 32 bits and top in its low 32 bits, and the size
      // carries width and height the same way. Offset (10, 20) with size (30, 40) gives
      // IntRect(10, 20, 40, 60).
      val left = (offset shr 32).toInt()
      val top = (offset and 0xffffffffL).toInt()
      return androidx.compose.ui.unit.IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
    }

    @JvmStatic
    fun hexDigitValue(c: Char): Int {
      // ':' is the character after '9' and 'g' the one after 'f', so these are half-open digit
      // ranges. 48 is the code of '0' and 87 is the code of 'a' minus 10, so 'b' maps to 98 - 87 =
      // 11.
      if ('0' <= c && c < ':') {
        return c.code - 48
      }
      if ('a' <= c && c < 'g') {
        return c.code - 87
      }
      if ('A' > c || c >= 'G') {
        throw IllegalArgumentException("Unexpected hex digit: $c")
      }
      // 55 is the code of 'A' minus 10, so 'F' maps to 15.
      return c.code - 55
    }

    @JvmStatic
    fun dispatchChoice(handler: ChoiceHandler, choice: Choice) {
      // Any Choice other than the two known subtypes goes to CommonHelpers.unmatchedBranch instead
      // of either handler.
      when (choice) {
        is FirstChoice -> handler.onFirst()
        is SecondChoice -> handler.onSecond()
        else -> CommonHelpers.unmatchedBranch()
      }
    }

    @Suppress("UNCHECKED_CAST")
    @Deprecated("")
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle? {
      val bundle = Bundle(pairs.size)
      for (pair in pairs) {
        val key = pair.first
        val value = pair.second
        when (value) {
          // A null value is stored as a null String entry.
          null -> bundle.putString(key, null)
          is Boolean -> bundle.putBoolean(key, value)
          is Byte -> bundle.putByte(key, value)
          is Char -> bundle.putChar(key, value)
          is Double -> bundle.putDouble(key, value)
          is Float -> bundle.putFloat(key, value)
          is Int -> bundle.putInt(key, value)
          is Long -> bundle.putLong(key, value)
          is Short -> bundle.putShort(key, value)
          is Bundle -> bundle.putBundle(key, value)
          is CharSequence -> bundle.putCharSequence(key, value)
          is Parcelable -> bundle.putParcelable(key, value)
          is BooleanArray -> bundle.putBooleanArray(key, value)
          is ByteArray -> bundle.putByteArray(key, value)
          is CharArray -> bundle.putCharArray(key, value)
          is DoubleArray -> bundle.putDoubleArray(key, value)
          is FloatArray -> bundle.putFloatArray(key, value)
          is IntArray -> bundle.putIntArray(key, value)
          is LongArray -> bundle.putLongArray(key, value)
          is ShortArray -> bundle.putShortArray(key, value)
          is Array<*> -> {
            // Array values are dispatched on their runtime component type, not their elements.
            // String is tested before CharSequence because every String array also matches
            // CharSequence.
            val componentType = value.javaClass.componentType!!
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
              bundle.putParcelableArray(key, value as Array<Parcelable>)
            } else if (String::class.java.isAssignableFrom(componentType)) {
              bundle.putStringArray(key, value as Array<String>)
            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
              bundle.putCharSequenceArray(key, value as Array<CharSequence>)
            } else {
              // An array whose component type is none of these is reported through
              // MessageErrors.raise, and no Bundle is returned.
              if (!Serializable::class.java.isAssignableFrom(componentType)) {
                MessageErrors.raise("Illegal value array type ", componentType.canonicalName, " for key \"", key, 34)
                return null
              }
              bundle.putSerializable(key, value as Serializable)
            }
          }
          is Serializable -> bundle.putSerializable(key, value)
          is IBinder -> bundle.putBinder(key, value)
          is Size -> bundle.putSize(key, value)
          else -> {
            // A value matching no branch is reported and makes the whole call return null, even if
            // earlier pairs were already stored.
            if (value !is SizeF) {
              MessageErrors.raise("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, 34)
              return null
            }
            bundle.putSizeF(key, value)
          }
        }
      }
      return bundle
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
      // Any level of 1 or more passes; 0 and negative values are reported through ErrorReporter.
      if (parallelism >= 1) {
        return
      }
      ErrorReporter.raise("Expected positive parallelism level, but got $parallelism")
    }

    // Binary search for the paragraph whose character range contains [index].
    @JvmStatic
    fun findParagraphByIndex(index: Int, paragraphs: List<androidx.compose.ui.text.ParagraphInfo>): Int {
      val lastEnd = paragraphs.last().endIndex
      // An index past the last paragraph's end is rejected before searching.
      if (index > paragraphs.last().endIndex) {
        androidx.compose.ui.text.internal.throwIllegalArgumentException("Index $index should be less or equal than last line's end $lastEnd")
      }
      var high = paragraphs.size - 1
      var low = 0
      var result = -1
      while (true) {
        if (low > high) {
          // When no paragraph matches, the result is the negative insertion point -(low + 1),
          // which the range check below turns into an exception carrying debug info.
          result = -(low + 1)
          break
        }
        // The comparison treats a paragraph as holding the index when startIndex <= index <
        // endIndex; ranges before it give -1 and ranges after it give 1.
        result = (low + high) ushr 1
        val paragraph = paragraphs[result]
        val comparison = if (paragraph.startIndex > index) {
          1
        } else if (paragraph.endIndex <= index) {
          -1
        } else {
          0
        }
        if (comparison < 0) {
          low = result + 1
          continue
        }
        if (comparison <= 0) {
          break
        }
        high = result - 1
      }
      // Only a non-negative hit inside the list is returned; for an empty paragraph list, last()
      // throws before this point.
      if (result >= 0 && result < paragraphs.size) {
        return result
      }
      androidx.compose.ui.text.internal.throwIllegalStateException(
        "Found paragraph index $result should be in range [0, " + paragraphs.size +
          ").\nDebug info: index=" + index + ", paragraphs=[" +
          ListFormatting.join(paragraphs, null, FormatLambda(23), 31) + "]"
      )
      return result
    }

    // Binary search for the paragraph whose line range contains [lineIndex].
    @JvmStatic
    fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<androidx.compose.ui.text.ParagraphInfo>): Int {
      var high = paragraphs.size - 1
      var low = 0
      while (low <= high) {
        val middle = (low + high) ushr 1
        val paragraph = paragraphs[middle]
        // A paragraph holds the line when startLineIndex <= lineIndex < endLineIndex.
        val comparison = if (paragraph.startLineIndex > lineIndex) {
          1
        } else if (paragraph.endLineIndex <= lineIndex) {
          -1
        } else {
          0
        }
        if (comparison < 0) {
          low = middle + 1
          continue
        }
        if (comparison <= 0) {
          return middle
        }
        high = middle - 1
      }
      // A miss returns -(insertion point + 1), so a line past every paragraph in a list of 3 gives
      // -4.
      return -(low + 1)
    }

    // Binary search for the paragraph whose vertical range contains [y].
    @JvmStatic
    fun findParagraphByY(paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>, y: Float): Int {
      // A y at or above the top clamps to the first paragraph, and one at or below the last bottom
      // clamps to the last, so only gaps between paragraphs can yield a negative result.
      if (y <= 0.0f) {
        return 0
      }
      if (y >= paragraphs.last().bottom) {
        return paragraphs.size - 1
      }
      var high = paragraphs.size - 1
      var low = 0
      while (low <= high) {
        val middle = (low + high) ushr 1
        val paragraph = paragraphs[middle]
        // A paragraph holds y when top <= y < bottom.
        val comparison = if (paragraph.top > y) {
          1
        } else if (paragraph.bottom <= y) {
          -1
        } else {
          0
        }
        if (comparison < 0) {
          low = middle + 1
          continue
        }
        if (comparison <= 0) {
          return middle
        }
        high = middle - 1
      }
      return -(low + 1)
    }

    // Calls [action] for every non-empty paragraph that starts before the end of [range].
    @JvmStatic
    fun forEachParagraphInRange(
      paragraphs: ArrayList<androidx.compose.ui.text.ParagraphInfo>,
      range: Long,
      action: (androidx.compose.ui.text.ParagraphInfo) -> Unit
    ) {
      // Starts at the paragraph holding PackedRange.getMin(range), so the range start must lie within
      // the text.
      var index = findParagraphByIndex(PackedRange.getMin(range), paragraphs)
      val size = paragraphs.size
      // Walks forward from the paragraph holding the range start and stops at the first paragraph
      // starting at or after the range end. Paragraphs whose start equals their end are skipped.
      while (index < size) {
        val paragraph = paragraphs[index]
        if (paragraph.startIndex >= PackedRange.getMax(range)) {
          break
        }
        if (paragraph.startIndex != paragraph.endIndex) {
          action(paragraph)
        }
        index++
      }
    }

    @JvmStatic
    fun joinWithSpaces(iterable: Iterable<*>): String {
      val defaultValue = TextDefaults.DEFAULT
      // Each element is rendered with its toString and separated by single spaces; an empty
      // iterable gives "".
      return iterable.joinToString(" ")
    }

    @JvmStatic
    fun completeObserver(observer: io.reactivex.Observer<Any?>, wip: AtomicInteger, errors: AtomicThrowable) {
      // Only the caller that moves the counter off 0 delivers the terminal signal. If an emission
      // is in progress, the emitter sees the nonzero count after its onNext and finishes the
      // stream instead.
      if (wip.getAndIncrement() == 0) {
        // terminate takes out whatever errors were collected, so a pending error wins over
        // onComplete.
        val e = ExceptionHelper.terminate(errors)
        if (e != null) {
          observer.onError(e)
          return
        }
        observer.onComplete()
      }
    }

    @JvmStatic
    fun completeSubscriber(subscriber: org.reactivestreams.Subscriber<Any?>, wip: AtomicInteger, errors: AtomicThrowable) {
      if (wip.getAndIncrement() == 0) {
        val e = ExceptionHelper.terminate(errors)
        if (e != null) {
          subscriber.onError(e)
          return
        }
        subscriber.onComplete()
      }
    }

    @JvmStatic
    fun failObserver(observer: io.reactivex.Observer<Any?>, e: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
      // An error that cannot be added (the errors holder is already terminated) goes to
      // RxJavaPlugins.onError rather than to the observer.
      if (ExceptionHelper.addThrowable(errors, e)) {
        // As with completion, the error is signalled now only if no onNext is running; otherwise
        // the running emitter signals it when it finishes.
        if (wip.getAndIncrement() == 0) {
          observer.onError(ExceptionHelper.terminate(errors))
        }
        return
      }
      RxJavaPlugins.onError(e)
    }

    @JvmStatic
    fun failSubscriber(subscriber: org.reactivestreams.Subscriber<Any?>, e: Throwable, wip: AtomicInteger, errors: AtomicThrowable) {
      if (ExceptionHelper.addThrowable(errors, e)) {
        if (wip.getAndIncrement() == 0) {
          subscriber.onError(ExceptionHelper.terminate(errors))
        }
        return
      }
      RxJavaPlugins.onError(e)
    }

    @JvmStatic
    fun withCallback(modifier: Modifier, callback: Function1<Any?, Unit>): Modifier {
      // The callback element is appended after the existing modifier chain.
      return modifier.then(CallbackElement(callback))
    }

    @JvmStatic
    fun emitToObserver(observer: io.reactivex.Observer<Any?>, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
      // The plain read skips the compare-and-set when another signal is in progress; in that case
      // this value is dropped.
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        observer.onNext(value)
        // A count above 0 after the decrement means a completion or error arrived during onNext,
        // so this thread delivers it.
        if (wip.decrementAndGet() != 0) {
          val e = ExceptionHelper.terminate(errors)
          if (e != null) {
            observer.onError(e)
            return
          }
          observer.onComplete()
        }
      }
    }

    @JvmStatic
    fun emitToSubscriber(subscriber: org.reactivestreams.Subscriber<Any?>, value: Any?, wip: AtomicInteger, errors: AtomicThrowable) {
      if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
        subscriber.onNext(value)
        if (wip.decrementAndGet() != 0) {
          val e = ExceptionHelper.terminate(errors)
          if (e != null) {
            subscriber.onError(e)
            return
          }
          subscriber.onComplete()
        }
      }
    }

    // Rounds to two, one or no decimals depending on the magnitude and normalizes again
    // until the multiplier no longer changes.
    @JvmStatic
    fun round(decimal: PowerDecimal): PowerDecimal {
      // Normalizes first so that the number of decimals is chosen from the value under its fitting
      // multiplier.
      val normalized = selectMultiplier(decimal)
      val amount = normalized.value
      val magnitude = Math.abs(amount.toFloat())
      val rounded = selectMultiplier(
        PowerDecimal(
          amount.setScale(
            if (magnitude < 10.0f) 2 else if (magnitude < 100.0f) 1 else 0,
            RoundingMode.HALF_UP
          ),
          normalized.multiplier
        )
      )
      // Rounding can push a value across a multiplier boundary, so it is normalized and rounded
      // again. For example, 9.996 becomes 10.00, and it stops only once the multiplier stays the
      // same.
      if (rounded.multiplier != normalized.multiplier) {
        return round(rounded)
      }
      return rounded
    }

    @JvmStatic
    fun roundToBounds(rect: FloatBounds): androidx.compose.ui.unit.IntRect {
      // Each edge is rounded on its own with Math.round, so 1.5 becomes 2 and -1.5 becomes -1.
      return androidx.compose.ui.unit.IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
    }

    // Moves the amount to the first multiplier whose factor the absolute base value reaches.
    @JvmStatic
    fun selectMultiplier(decimal: PowerDecimal): PowerDecimal {
      val amount = decimal.value
      // The base amount is the absolute value times the current multiplier's factor, which makes
      // the choice independent of the sign and of the starting multiplier.
      val baseAmount = amount.abs().multiply(decimal.multiplier.decimal)
      // The first entry in declaration order whose factor does not exceed the base amount wins, so
      // the result depends on the order of Multiplier.entries; Multiplier.None is the fallback.
      val multiplier = Multiplier.entries.firstOrNull { baseAmount >= it.decimal } ?: Multiplier.None
      // The decimal point moves by the difference in powers, so going from power 0 to power 3
      // turns 1500 into 1.500.
      return PowerDecimal(amount.movePointLeft(multiplier.decimalPower - decimal.multiplier.decimalPower), multiplier)
    }

    @JvmStatic
    fun throwIfFatal(e: Throwable) {
      // Rethrows only VirtualMachineError, ThreadDeath and LinkageError; any other throwable
      // returns normally for the caller to handle.
      if (e is VirtualMachineError) {
        throw e
      }
      if (e is ThreadDeath) {
        throw e
      }
      if (e is LinkageError) {
        throw e
      }
    }

    // Maps an ordinal to its value (ordinal + 1), falling back to 1.
    @JvmStatic
    fun valueForOrdinal(ordinal: Int): Int {
      val values = intArrayOf(1, 2, 3)
      // Ordinals 0, 1 and 2 map to 1, 2 and 3; any other ordinal gets 1.
      for (index in 0 until 3) {
        val value = values[index]
        val valueOrdinal = value - 1
        if (value == 0) {
          throw NullPointerException()
        }
        if (valueOrdinal == ordinal) {
          return value
        }
      }
      return 1
    }
  }
}
