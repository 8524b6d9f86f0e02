/*
 * Gathers unrelated small helpers and one adapter that implements several interfaces. The static
 * helpers build strings, check for null, throw exceptions and store new objects in a Compose
 * composer's remembered slot. The instance methods read a JSON entry with name, importance and
 * frames, compute a clamped curve, map values through an Rx function, add two floats, and look up
 * noise reduction schedule levels by tag. Of all the members, only apply reads the variant field.
 */
package unnamed;

import android.util.JsonReader;

import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvScheduleFeature;
import com.zenbetor.viconnect.logic.installation.value.TimeSeries;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.NoiseReductionScheduleLevel;
import com.zenbetor.viconnect.logic.materials.model.MaterialDetail;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.KotlinNothingValueException;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class MiscAdapter implements TimeSeries.ValueMerger, JsonTransform.ObjectParser,
        EvScheduleFeature.Companion.LevelParser, Function, Easing {
    /**
     * Decides what apply does: 13 maps a device, and any other value returns a placeholder
     * material detail.
     */
    public final int variant;

    public MiscAdapter(int i) {
        this.variant = i;
    }

    /**
     * Only the first argument goes through IntMapper.map; the other three are added unchanged, and
     * int overflow wraps.
     */
    public static int mappedSum(int i, int i2, int i3, int i4) {
        return IntMapper.map(i) + i2 + i3 + i4;
    }

    /**
     * Adds i to the locator's hash and then multiplies by i2; for example, hash 10, i 1 and i2 31
     * give 341.
     */
    public static int scaledHash(int i, int i2, StringLocator stringLocator) {
        return (stringLocator.hashCode() + i) * i2;
    }

    /**
     * A new interaction source for an empty remembered slot: it is stored in the slot and returned.
     */
    public static SharedEventChannel newHolder(androidx.compose.runtime.Composer composer) {
        SharedEventChannel holder = new SharedEventChannel();
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Works like newHolder: a new entry is stored in the composer's remembered slot and that same
     * entry is returned.
     */
    public static ComposerEntry recordEntry(androidx.compose.runtime.Composer composer) {
        ComposerEntry entry = new ComposerEntry();
        composer.updateRememberedValue(entry);
        return entry;
    }

    /**
     * Throws NullPointerException when the provider yields null; otherwise the value is returned
     * as it came.
     */
    public static Object requireValue(ValueProvider provider) {
        Object value = provider.provide();
        Objects.requireNonNull(value);
        return value;
    }

    /**
     * Throws NullPointerException if any of the three values is null.
     */
    public static void requireNonNull(Object first, Object second, Object third) {
        Objects.requireNonNull(first);
        Objects.requireNonNull(second);
        Objects.requireNonNull(third);
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The caller's builder keeps the appended float and char, and the returned string is its whole
     * content.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * The index is appended to whatever prefix the caller put in the builder, and the result
     * becomes the exception message.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        String message = sb.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwIllegalArgument(Object obj, Object obj2) {
        // Starting from an empty string makes this string concatenation, so a null argument
        // appears as null in the message.
        String message = "" + obj + obj2;
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    // Parses an entry with the required properties name, importance and frames
    @Override
    public Object readFromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Bit 0 records that importance was read, because an int has no null to mark it as
        // missing; name and frames use null for that.
        byte set = 0;
        int i = 0;
        String str = null;
        List list = null;
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            String nextName = jsonReader.nextName();
            // Keys that are not recognised map to -1 and their values are skipped, so extra fields
            // do not stop parsing. If a key repeats, the later value replaces the earlier one.
            int i2 = nextName != null ? switch (nextName) {
                case "frames" -> 0;
                case "importance" -> 2;
                case "name" -> 1;
                default -> -1;
            } : -1;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        jsonReader.skipValue();
                    } else {
                        i = jsonReader.nextInt();
                        set |= 1;
                    }
                } else {
                    str = jsonReader.nextString();
                    if (str == null) {
                        ErrorReporter.fail("Null name");
                        return null;
                    }
                }
            } else {
                list = JsonTransform.parseArray(jsonReader, new FrameParser());
                if (list == null) {
                    ErrorReporter.fail("Null frames");
                    return null;
                }
            }
        }
        jsonReader.endObject();
        // All three properties are required. If any is missing, the text lists each missing name;
        // with only frames read, it is " name importance" before the prefix.
        if (set == 1 && str != null && list != null) {
            // Arguments go in the order importance, frames, name, which is not the order the keys
            // are read in.
            return new com.google.firebase.crashlytics.internal.model.q0(i, list, str);
        }
        StringBuilder sb = new StringBuilder();
        if (str == null) {
            sb.append(" name");
        }
        if ((set & 1) == 0) {
            sb.append(" importance");
        }
        if (list == null) {
            sb.append(" frames");
        }
        ErrorReporter.fail(StringBuilders.prefixed(sb, "Missing required properties:"));
        return null;
    }

    // Polynomial curve of the offset f - f2, clamped to [f5, f6]
    @Override
    public float cubicBezier(float f, float f2, float f3, float f4, float f5, float f6) {
        // f7 is the offset from f2. When f equals f2, the product term is 0 and the result is
        // normalize(f2 + f4 + 5) clamped. The upper bound f6 is applied first and the lower bound
        // f5 last, so if f5 is above f6 the result is f5.
        float f7 = f - f2;
        return Math.max(f5,
                Math.min(NumberUtils.normalize(f2 + f4 - (0.0002479f * f7 * f7 + (0.021f * f7 + 1.148987f)) * (f3 * f7) + 5.0f), f6));
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 13:
                {
                    Device device = (Device) obj;
                    String id = device.id();
                    String linkedId = device.getLinkedId();
                    // A device with no linked id maps to the empty Maybe, which emits nothing.
                    // Otherwise one value is emitted, holding the linked id first and the device
                    // id second.
                    return linkedId == null ? EmptyObservable.INSTANCE : Maybe.just(new DeviceIdentity.Value(linkedId, id));
                }
            default:
                {
                    // Each call builds a new placeholder with "-" for both text fields.
                    return new MaterialDetail("-", "-", null);
                }
        }
    }

    @Override
    public Float combine(Object obj, Object obj2) {
        Float f = (Float) obj;
        Float f2 = (Float) obj2;
        // Unboxing throws NullPointerException if either argument is null.
        float floatValue = f;
        return f2 + floatValue;
    }

    @Override
    public ScheduleLevel parse(String str) {
        Iterator<NoiseReductionScheduleLevel> it = NoiseReductionScheduleLevel.levels.iterator();
        while (it.hasNext()) {
            ScheduleLevel level = it.next();
            // Tags are compared without regard to case, and the first match in the list order
            // wins.
            if (level.getTag().equalsIgnoreCase(str)) {
                return level;
            }
        }
        // An unknown tag does not fail; it gives a new level that carries the raw string and
        // Integer.MIN_VALUE.
        return new NoiseReductionScheduleLevel(str, Integer.MIN_VALUE);
    }
}
