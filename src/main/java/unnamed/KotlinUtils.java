/*
 * Collects static helpers used across the app, plus a singleton that implements four callback
 * interfaces with small fixed behaviours. The helpers share little state and fall into groups:
 * percent-encoding and decoding of URL text built on okio Buffers and the HEX_DIGITS table, JSON
 * error messages and exceptions that shorten long input through abbreviateSequence, Compose
 * modifiers and remembered state, and small integer math such as zigzag decoding, clamping and
 * division by 24. Both URL routines scan first and allocate a Buffer only when some character must
 * change; otherwise they return a plain substring.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.usercentrics.sdk.ui.PredefinedUIDependencyManager;

import java.io.EOFException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import okio.Buffer;
import okio.BufferedSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

/**
 * The shared INSTANCE answers the interface calls: reset and release do nothing, map ignores its
 * argument, and trimStackTrace caps a trace at 1024 frames.
 */
public class KotlinUtils implements ModelMapper, StackTraceTrimmer, AnimationListener, ValueMapper2 {
   public static final KotlinUtils INSTANCE = new KotlinUtils();
   public static final ComposableLambdaImpl lambdaFirst;
   public static final ComposableLambdaImpl lambdaSecond;
   public static final ComposableLambdaImpl lambdaThird;
   public static final SerialDescriptor[] EMPTY_DESCRIPTORS;
   public static final char[] HEX_DIGITS;

   static {
      // Built once at class load: each lambda wraps a ComposableContent of a different kind (1, 3,
      // 4) under its own integer key.
      ComposableContent first = new ComposableContent(1);
      lambdaFirst = new ComposableLambdaImpl(630658611, false, first);
      ComposableContent second = new ComposableContent(3);
      lambdaSecond = new ComposableLambdaImpl(627409518, false, second);
      ComposableContent third = new ComposableContent(4);
      lambdaThird = new ComposableLambdaImpl(111368809, false, third);
      // Shared zero-length array that toDescriptorArray returns for null or empty input, so no new
      // array is made for each such call.
      EMPTY_DESCRIPTORS = new SerialDescriptor[0];
      // Uppercase digits indexed by a nibble value from 0 to 15; encodeImpl writes each escaped
      // byte as '%' followed by two of these.
      HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   /**
    * Only a KClass classifier can be returned; a type parameter or any other classifier leads to
    * an IllegalArgumentException.
    */
   public static final KClass classOfType(KType kType) {
      KClassifier classifier = kType.getClassifier();
      if (classifier instanceof KClass) {
         return (KClass)classifier;
      } else if (classifier instanceof KTypeParameter) {
         throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make calling function inline with reified " + classifier + '.');
      } else {
         // The return null is reached only if throwIllegalArgument comes back without throwing.
         TypeErrors.throwIllegalArgument(classifier, "Only KClass supported as classifier, got ");
         return null;
      }
   }

   public static final androidx.compose.ui.Modifier draggableProperty(androidx.compose.ui.Modifier modifier, KProperty0 property, DragBehavior behavior, Orientation orientation, boolean enabled) {
      // The drag element is chained after the existing modifier, so it applies inside whatever the
      // caller has already set up.
      return modifier.then(new PropertyDragElement(property, behavior, orientation, enabled));
   }

   /**
    * Shortens long text for error messages; input under 200 characters comes back unchanged.
    */
   public static final CharSequence abbreviateSequence(int position, CharSequence input) {
      if (input.length() < 200) {
         return input;
      } else if (position == -1) {
         // With no position, keeps only the last 60 characters: for 250 characters the result is
         // "....." plus characters 190 to 249.
         int tailStart = input.length() - 60;
         return tailStart > 0 ? "....." + input.subSequence(tailStart, input.length()).toString() : input;
      } else {
         // Keeps a 60-character window centred on position, with "....." added on a side only when
         // text is cut there: position 100 in 250 characters gives "....." plus characters 70 to
         // 129 plus "....."; position 10 gives no prefix and starts at 0.
         int startPos = position - 30;
         int endPos = position + 30;
         String start = startPos <= 0 ? "" : ".....";
         String end = endPos >= input.length() ? "" : ".....";
         StringBuilder builder = TextBuilders.builderOf(start);
         int from = startPos < 0 ? 0 : startPos;
         int length = input.length();
         return builder.append(input.subSequence(from, endPos > length ? length : endPos).toString()).append(end).toString();
      }
   }

   public static final long scaleDuration(float scale, long value) {
      // A NaN scale and any scale of 1 or more leave the value unchanged; for 0.5,
      // ScaleMath.scaleOf(value) * 0.5 is passed to withScale together with the value.
      if (Float.isNaN(scale)) {
         return value;
      } else {
         return scale >= 1.0F ? value : ScaleMath.withScale(ScaleMath.scaleOf(value) * scale, value);
      }
   }

   public static final void openUrl(Context context, String url) {
      try {
         StringUtils.validate(url);
         String withScheme = StringUtils.trim(url).toString();
         if (!StringUtils.contains(withScheme, "://", false)) {
            withScheme = "https://".concat(withScheme);
         }

         // The extra sets the browser application id to this package's name.
         Intent intent = (new Intent("android.intent.action.VIEW", Uri.parse(withScheme))).putExtra("com.android.browser.application_id", context.getPackageName());
         context.startActivity(intent);
      } catch (Throwable error) {
         // Any Throwable from validation, parsing or startActivity is caught here and handed over
         // together with a message that includes the raw url, so the caller never sees it.
         PredefinedUIDependencyManager.a.b("Error when opening URL<" + url + ">", error);
      }
   }

   // Bits of "defaults" select default values: 1 = pos, 2 = limit, 4 = keep '+' as is.
   public static String urlDecode(int pos, int limit, int defaults, String text) {
      // For example, urlDecode(0, 0, 3, s) decodes all of s and turns '+' into a space.
      if ((defaults & 1) != 0) {
         pos = 0;
      }
      if ((defaults & 2) != 0) {
         limit = text.length();
      }
      boolean plusIsSpace = (defaults & 4) == 0;

      // Fast path: when nothing in the range needs decoding, no Buffer is allocated and a
      // substring is returned.
      int index = pos;
      while (index < limit) {
         char current = text.charAt(index);
         if (current != '%' && (current != '+' || !plusIsSpace)) {
            index++;
            continue;
         }

         // The text before the first escape or '+' is copied as is, and decoding starts from that
         // character.
         Buffer out = new Buffer();
         out.writeUtf8(text, pos, index);
         while (index < limit) {
            int codePoint = text.codePointAt(index);
            int hexEnd;
            // A '%' is decoded only when both following characters lie before limit and are hex
            // digits; any other '%' is written literally. Bytes are collected and read back as
            // UTF-8 at the end, so "%C3%A9" becomes one character, "é".
            if (codePoint == 37 && (hexEnd = index + 2) < limit) {
               int high = ByteArrayChecks.hexDigitValue(text.charAt(index + 1));
               int low = ByteArrayChecks.hexDigitValue(text.charAt(hexEnd));
               if (high != -1 && low != -1) {
                  out.writeByte((high << 4) + low);
                  // Moves past the '%' and both digits: index + 3.
                  index = Character.charCount(codePoint) + hexEnd;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               out.writeByte(32);
               index++;
               continue;
            }

            out.writeUtf8CodePoint(codePoint);
            index += Character.charCount(codePoint);
         }

         return out.readUtf8();
      }

      return text.substring(pos, limit);
   }

   public static final void seekToIndex(OutputSink sink, NodeApplier applier, int index) {
      // Closes groups until index falls strictly between sink.parent and sink.parentEnd; index 0
      // at a parent of 0 also stops the loop.
      while((index <= sink.parent || index >= sink.parentEnd) && (sink.parent != 0 || index != 0)) {
         sink.skipToGroupEnd();
         // For a node group, applier.up() runs before endGroup so the applier climbs out of the
         // node that is being closed.
         if (sink.isNode(sink.parent)) {
            applier.up();
         }

         sink.endGroup();
      }

   }

   public static final InsetsHelper rememberCub(androidx.compose.runtime.Composer composer) {
      Object[] inputs = new Object[0];
      // changed(0) compares a constant, so the ValueFactory(6) is created on the first composition
      // or when nothing was remembered, and reused after that.
      boolean changed = composer.changed(0);
      Object factory = composer.rememberedValue();
      if (changed || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         factory = new ValueFactory(6);
         composer.updateRememberedValue(factory);
      }

      Function0 function = (Function0)factory;
      // The remembered factory builds the InsetsHelper on first use; InsetsHelper.SAVER carries
      // its state across saved-state restores, and the empty inputs array never forces a new one.
      return (InsetsHelper)ComposeUtils.rememberSaveableArray(inputs, InsetsHelper.SAVER, function, composer, 0);
   }

   public static androidx.compose.ui.Modifier applyOrientation(androidx.compose.ui.Modifier modifier, InsetsHelper insetsHelper, boolean isTimeRangeDraggable) {
      // true selects vertical and false horizontal; the same flag also goes to ToggleNodeElement.
      Orientation orientation = isTimeRangeDraggable ? Orientation.Vertical : Orientation.Horizontal;
      SharedEventChannel value = insetsHelper.eventChannel;
      Orientation vertical = Orientation.Vertical;
      androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
      // Modifiers chain in order: a colour filter chosen by orientation (ExtendedRectOutline for
      // vertical, TooltipShape for horizontal), then a scrollable element driven by insetsHelper
      // and its eventChannel, then the toggle element.
      return modifier.then(orientation == vertical ? ComposeUtils.withColorFilter(companion, ExtendedRectOutline.INSTANCE) : ComposeUtils.withColorFilter(companion, TooltipShape.INSTANCE)).then(new ScrollableElement(null, null, value, null, insetsHelper, orientation, true, true)).then(new ToggleNodeElement(insetsHelper, isTimeRangeDraggable));
   }

   public static final void throwNonFiniteNumber(JsonLexer lexer, Number number) {
      JsonLexer.failDefault(lexer, "Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
      // If failDefault returns, throw null ends the method with a NullPointerException.
      throw null;
   }

   public static final String formatFloat(float value) {
      if (Float.isNaN(value)) {
         return "NaN";
      }
      if (Float.isInfinite(value)) {
         if (value < 0.0F) {
            return "-Infinity";
         }
         return "Infinity";
      }

      // decimals is always 1, so factor is 10: 2.34 becomes 23.4, then 23, then "2.3", and 2.35
      // becomes 24, giving "2.4". The int cast truncates toward zero, so -2.36 gives "-2.3".
      int decimals = Math.max(1, 0);
      float factor = (float)Math.pow(10.0, decimals);
      float scaled = value * factor;
      int truncated = (int)scaled;
      float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
      if (decimals > 0) {
         return String.valueOf(rounded);
      }
      return String.valueOf((int)rounded);
   }

   public static final String nonFiniteMessage(Number value, String key, String output) {
      // The output is cut through abbreviateSequence with no position, so for 200 or more
      // characters only its last 60 appear.
      return "Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they " + "do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" + "Current output: " + abbreviateSequence(-1, (CharSequence)output);
   }

   // Decodes a zigzag-encoded value.
   public static long zigzagDecodeLong(long v) {
      // For example, 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2: even inputs map to non-negative
      // values and odd inputs to negative ones.
      return v >>> 1 ^ -(v & 1L);
   }

   public static boolean compareAndSetLoop(AtomicReferenceFieldUpdater updater, com.google.android.gms.internal.play_billing.l instance, Object expected, Object newValue) {
      // Returns true once the swap succeeds. After a failed swap it tries again while the field
      // still holds expected by reference, and returns false once another value is there.
      do {
         if (updater.compareAndSet(instance, expected, newValue)) {
            return true;
         }
      } while (updater.get(instance) == expected || updater.get(instance) == expected);

      return false;
   }

   public static int zigzagDecodeInt(int v) {
      // For example, 5 gives 2 ^ -1 = -3.
      return v >>> 1 ^ -(v & 1);
   }

   public static final JsonEncodingException createNonFiniteEncodingException(Number value, String output) {
      // Same text as nonFiniteMessage without the key, wrapped as an encoding exception.
      return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they " + "do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" + "Current output: " + abbreviateSequence(-1, (CharSequence)output));
   }

   public static final JsonEncodingException invalidMapKeyException(SerialDescriptor descriptor) {
      return new JsonEncodingException("Value of type '" + descriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, " + "but its kind is '" + descriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to " + "[key1, value1, key2, value2,...] arrays.");
   }

   public static final JsonDecodingException unexpectedTokenException(int position, String message) {
      String text;
      // A negative position leaves the message without an offset prefix.
      if (position >= 0) {
         text = "Unexpected JSON token at offset " + position + ": " + message;
      } else {
         text = message;
      }

      return new JsonDecodingException(text);
   }

   public static final JsonDecodingException unexpectedJsonInputException(int position, String message, CharSequence input) {
      // The input excerpt is centred on position, or is the tail of the input when position is -1.
      return unexpectedTokenException(position, message + "\nJSON input: " + abbreviateSequence(position, input));
   }

   public static final Set elementNamesOf(SerialDescriptor descriptor) {
      // A StringSetSource hands back its own set; any other descriptor gets a new HashSet filled
      // from e(i) for each element index, so duplicate entries collapse into one.
      if (descriptor instanceof StringSetSource) {
         return ((StringSetSource)descriptor).getValues();
      } else {
         HashSet elementNames = new HashSet<>(descriptor.getElementsCount());
         int count = descriptor.getElementsCount();

         for(int i = 0; i < count; ++i) {
            elementNames.add(descriptor.e(i));
         }

         return elementNames;
      }
   }

   public static final Integer toWholeDaysUp(FeatureLimits limits) {
      // Casts limits to FeatureHandler, so other implementations fail with ClassCastException.
      // Returns null for a missing, zero or negative defaultValue.
      Integer minValue = ((FeatureHandler)limits).defaultValue;
      if (minValue != null) {
         if (minValue.intValue() <= 0) {
            minValue = null;
         }

         if (minValue != null) {
            // Rounds up to a multiple of 24, then divides: 25 gives 48 / 24 = 2, and 24 gives 1.
            return (int)((long)(Math.ceil(minValue.intValue() / 24.0) * 24.0) / 24L);
         }
      }

      return null;
   }

   public static final Integer toWholeDays(FeatureLimits limits) {
      // Only a non-negative maxValue counts, and only when toWholeDaysUp returns null; in that
      // case it is divided by 24 rounding down, so 50 gives 2 and 0 gives 0.
      Integer maxValue = ((FeatureHandler)limits).maxValue;
      if (maxValue != null) {
         if (maxValue.intValue() < 0) {
            maxValue = null;
         }

         if (maxValue != null) {
            if (toWholeDaysUp(limits) != null) {
               maxValue = null;
            }

            if (maxValue != null) {
               return (int)(maxValue.intValue() / 24L);
            }
         }
      }

      return null;
   }

   // Bits of "defaults" select default values: 1 = pos, 2 = limit, 8 = not already encoded,
   // 0x10 = not strict, 0x20 = no '+' handling, 0x40 = no unicode.
   public static String urlEncode(int pos, int limit, int defaults, String text, String encodeSet, boolean alreadyEncoded) {
      int start = (defaults & 1) != 0 ? 0 : pos;
      int end = (defaults & 2) != 0 ? text.length() : limit;
      boolean alreadyEncodedValue = (defaults & 8) != 0 ? false : alreadyEncoded;
      boolean strict = (defaults & 16) == 0;
      boolean plusIsSpace = (defaults & 32) == 0;
      boolean unicodeAllowed = (defaults & 64) == 0;
      // The 128 passed as encodeImpl's own flags sets none of the bits it tests, so the values
      // resolved here are used as given.
      return encodeImpl(text, start, end, encodeSet, alreadyEncodedValue, strict, plusIsSpace, unicodeAllowed, 128);
   }

   public static String encodeImpl(String text, int pos, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaults) {
      try {
         boolean allowUnicode = false;
         // For example, 1 | 2 makes the call cover the whole text regardless of pos and limit.
         if ((defaults & 1) != 0) {
            pos = 0;
         }
         if ((defaults & 2) != 0) {
            limit = text.length();
         }
         if ((defaults & 8) != 0) {
            alreadyEncoded = false;
         }
         if ((defaults & 16) != 0) {
            strict = false;
         }
         if ((defaults & 64) == 0) {
            allowUnicode = unicodeAllowed;
         }

         int index = pos;
         while (index < limit) {
            int codePoint = text.codePointAt(index);
            // A code point stays as is when it is printable ASCII (or any code point above 127
            // when unicode is allowed), not in encodeSet, a '%' only in already encoded input that
            // is not strict or that starts a valid escape, and a '+' only when '+' is not treated
            // as a space.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode)
                  && !StringUtils.containsChar(encodeSet, (char)codePoint)
                  && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEscape(index, limit, text)))
                  && (codePoint != 43 || !plusIsSpace)) {
               index += Character.charCount(codePoint);
               continue;
            }

            // The unchanged prefix is copied, and encoding resumes at the first code point that
            // needs work.
            Buffer out = new Buffer();
            out.writeUtf8(text, pos, index);
            Buffer utf8Buffer = null;
            int current;
            for (; index < limit; index += Character.charCount(current)) {
               current = text.codePointAt(index);
               // Code points 9, 10, 12 and 13 are tab, line feed, form feed and carriage return.
               if (alreadyEncoded && (current == 9 || current == 10 || current == 12 || current == 13)) {
                  // Whitespace in already encoded input is dropped.
               } else {
                  String plus = "+";
                  // The encode set is compared by reference, so a space becomes "+" only when the
                  // caller passes that same literal string.
                  if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                     out.writeUtf8("+");
                  } else if (current == 43 && plusIsSpace) {
                     // Already encoded input keeps '+' as is; otherwise it becomes "%2B" so it is
                     // not later read as a space.
                     if (!alreadyEncoded) {
                        plus = "%2B";
                     }

                     out.writeUtf8(plus);
                  } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                        && !StringUtils.containsChar(encodeSet, (char)current)
                        && (current != 37 || alreadyEncoded && (!strict || isPercentEscape(index, limit, text)))) {
                     out.writeUtf8CodePoint(current);
                  } else {
                     // Created once per call and reused; each code point's bytes are fully
                     // drained, so it is empty before the next one is written.
                     if (utf8Buffer == null) {
                        utf8Buffer = new Buffer();
                     }

                     utf8Buffer.writeUtf8CodePoint(current);
                     while (!utf8Buffer.exhausted()) {
                        byte readByte = utf8Buffer.readByte();
                        out.writeByte(37);
                        char[] hexDigits = HEX_DIGITS;
                        // Masking with 0xff first turns a negative byte into 0 to 255: "é" is
                        // written as bytes C3 and A9, giving "%C3%A9", and a space outside the "+"
                        // case gives "%20".
                        out.writeByte(hexDigits[(readByte & 0xff) >> 4 & 15]);
                        out.writeByte(hexDigits[readByte & 15]);
                     }
                  }
               }
            }

            return out.readUtf8();
         }

         return text.substring(pos, limit);
      } catch (Throwable thrown) {
         // rethrow hands back the original Throwable unchanged, checked or not, without wrapping
         // it.
         throw rethrow(thrown);
      }
   }

   public static float clampFloat(float value, float min, float max) {
      // A NaN value fails both comparisons and is returned as NaN.
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   public static int clampInt(int value, int min, int max) {
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   public static final SerialDescriptor[] toDescriptorArray(List list) {
      Collection collection = (Collection)list;
      // Null or empty input gives the shared EMPTY_DESCRIPTORS instead of a new array.
      if (collection == null || collection.isEmpty()) {
         list = null;
      }

      if (list != null) {
         SerialDescriptor[] descriptors = (SerialDescriptor[])((Collection)list).toArray(new SerialDescriptor[0]);
         if (descriptors != null) {
            return descriptors;
         }
      }

      return EMPTY_DESCRIPTORS;
   }

   public static final float pagerScrollPosition(PagerState state) {
      // The long from state.r() packs two float bit patterns: the upper 32 bits are read when
      // state.n().a() is Horizontal, and the lower 32 bits otherwise.
      return state.n().a() == Orientation.Horizontal ? Float.intBitsToFloat((int)(state.r() >> 32)) : Float.intBitsToFloat((int)(state.r() & 4294967295L));
   }

   public static final MaxIntrinsicsCombiner rememberWindowInsets(androidx.compose.runtime.Composer composer) {
      WeakHashMap<View, InsetsHolder> views = InsetsHolder.viewInsets;
      // The two insets come from the same holder for this composition and are combined in
      // MaxIntrinsicsCombiner, primary first.
      ValueInsets primary = InsetsHolder.Companion.current(composer).primaryInsets;
      WeakHashMap<View, InsetsHolder> viewsAgain = InsetsHolder.viewInsets;
      ValueInsets secondary = InsetsHolder.Companion.current(composer).secondaryInsets;
      return new MaxIntrinsicsCombiner(primary, secondary);
   }

   public static SimpleDateFormat dateTimeFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      // Style codes 0 to 3 are the java.text.DateFormat FULL, LONG, MEDIUM and SHORT values; any
      // other code goes to Failures.throwIllegalArgument.
      if (dateStyle != 0) {
         if (dateStyle != 1) {
            if (dateStyle != 2) {
               if (dateStyle != 3) {
                  Failures.throwIllegalArgument(Messages.withNumber(dateStyle, "Unknown DateFormat style: "));
                  return null;
               }
               datePattern = "M/d/yy";
            } else {
               datePattern = "MMM d, yyyy";
            }
         } else {
            datePattern = "MMMM d, yyyy";
         }
      } else {
         datePattern = "EEEE, MMMM d, yyyy";
      }

      StringBuilder withDate = builder.append(datePattern).append(" ");
      String timePattern;
      // Time styles 0 and 1 share one pattern, so (2, 3) gives "MMM d, yyyy h:mm a". Locale.US
      // fixes month and weekday names whatever the device locale.
      if (timeStyle != 0 && timeStyle != 1) {
         if (timeStyle != 2) {
            if (timeStyle != 3) {
               Failures.throwIllegalArgument(Messages.withNumber(timeStyle, "Unknown DateFormat style: "));
               return null;
            }
            timePattern = "h:mm a";
         } else {
            timePattern = "h:mm:ss a";
         }
      } else {
         timePattern = "h:mm:ss a z";
      }

      String pattern = withDate.append(timePattern).toString();
      return new SimpleDateFormat(pattern, Locale.US);
   }

   public static final void throwTrailingComma(JsonLexer lexer, String entity) {
      String message = "Trailing comma before the end of JSON ".concat(entity);
      // The failure is reported one character before the lexer's current position.
      lexer.fail(lexer.position - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
      throw null;
   }

   public static void throwObjectTrailingComma(JsonLexer lexer) {
      throwTrailingComma(lexer, "object");
      throw null;
   }

   public static final boolean isContextFinishing(Context context) {
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      // Anything that is not an Activity, such as an application context, counts as finishing.
      return activity == null || activity.isFinishing() || activity.isDestroyed();
   }

   public static final boolean isPercentEscape(int position, int limit, String input) {
      int hexEnd = position + 2;
      boolean result;
      // Needs the '%' and two hex digits all before limit: "%2F" at 0 with limit 3 is an escape,
      // while "%G1" or "%2" is not.
      if (hexEnd < limit && input.charAt(position) == '%' && ByteArrayChecks.hexDigitValue(input.charAt(position + 1)) != -1 && ByteArrayChecks.hexDigitValue(input.charAt(hexEnd)) != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Checks2 the first 16 code points of the buffer for control characters other than whitespace.
   public static final boolean isProbablyUtf8(Buffer buffer) throws IOException {
      try {
         // peek reads through a copy, so bytes in the caller's buffer are not consumed.
         BufferedSource input = buffer.peek();
         for (long count = 0L; count < 16L && !input.exhausted(); count += 1L) {
            input.require(1L);
            Buffer inner = input.getBuffer();
            byte first = inner.getByte(0L);
            // The lead byte gives the sequence length, so all of its bytes are required before
            // decoding; a buffer that ends mid-sequence throws EOFException and gives false. An
            // empty buffer gives true.
            if ((first & 0xe0) == 192) {
               input.require(2L);
            } else if ((first & 0xf0) == 224) {
               input.require(3L);
            } else if ((first & 0xf8) == 240) {
               input.require(4L);
            }

            int codePoint = inner.readUtf8CodePoint();
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
               return false;
            }
         }

         return true;
      } catch (EOFException e) {
      }

      return false;
   }

   public static final boolean isFlingForward(PagerState state, float velocity) {
      boolean reverseLayout = state.n().n();
      // The sign is taken from -velocity when state.s() is true, and from pagerScrollPosition
      // otherwise.
      boolean forward = (state.s() ? -velocity : pagerScrollPosition(state)) > 0.0F;
      // True exactly when forward and the flag from state.n().n() are equal.
      return forward && reverseLayout || !forward && !reverseLayout;
   }

   @Override
   public void reset() {
   }

   @Override
   public Object apply(Object o) {
      // The argument must be a play_billing l0, otherwise the cast throws ClassCastException.
      return ((com.google.android.gms.internal.play_billing.l0)o).b();
   }

   @Override
   public FunctionalState map(Object o) {
      // Every input maps to the same default state.
      return FunctionalState.Companion.getDEFAULT();
   }

   @Override
   public StackTraceElement[] trimStackTrace(StackTraceElement[] fullTrace) {
      // Longer traces keep their first 512 and last 512 frames: 3000 frames keep indices 0 to 511
      // and 2488 to 2999.
      if (fullTrace.length <= 1024) {
         return fullTrace;
      } else {
         int headSize = 512;
         int tailSize = 512;
         StackTraceElement[] stackTrace = new StackTraceElement[1024];
         System.arraycopy(fullTrace, 0, stackTrace, 0, headSize);
         System.arraycopy(fullTrace, fullTrace.length - tailSize, stackTrace, headSize, tailSize);
         return stackTrace;
      }
   }

   @Override
   public void release() {
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves without being wrapped; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   /** A vertical scroll state starting at offset 0, kept across recompositions (see ScrollModifiers). */
   public static final androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
      return ScrollModifiers.rememberScrollState(composer);
   }

   /** Lets the content scroll vertically with state (see ScrollModifiers). */
   public static final androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
      return ScrollModifiers.verticalScroll(modifier, state, enabled);
   }
}
