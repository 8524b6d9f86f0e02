/*
 * Gathers unrelated single-purpose helpers and several interface implementations in one stateless
 * class, so the methods can be called in any order. Static helpers build messages and throw
 * exceptions, join strings, and do small Bundle, Parcel and draw-context steps. The instance
 * methods each serve one interface: a list filter and an error classifier for Rx, a JSON reader
 * for a Crashlytics file model, an identity transform, and a parser from names to DHW schedule
 * levels.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;
import android.util.JsonReader;

import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError;
import com.zenbetor.viconnect.logic.installation.exception.GatewayCredentialsException;
import com.zenbetor.viconnect.logic.installation.exception.GatewayOfflineException;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.UnknownFieldException;
import io.reactivex.functions.Function;

public final class Checks2 implements ReportJsonTransform.ObjectParser, com.zenbetor.viconnect.backend.platform.protocol.fbv.features.FeatureValues.Conversion.Converter, Decoder2, DoubleTransform, Function {

    @Override
    public final Object apply(Object mainList, Object subList) {
        // The first argument must be a List and the second an Optional, which goes to
        // FilterPredicate kind 1. findFirst gives an empty Optional when no element passes, which
        // includes an empty list.
        Collection mainCollection = (List) mainList;
        Optional subOptional = (Optional) subList;
        Stream stream = mainCollection.stream();
        FilterPredicate filterPredicate = new FilterPredicate(subOptional, 1);
        return stream.filter(filterPredicate).findFirst();
    }

    public static int addLength(int baseValue, String suffix) {
        // String.valueOf turns a null suffix into "null", which counts as 4. For example,
        // addLength(3, "ab") returns 5.
        return String.valueOf(suffix).length() + baseValue;
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static KotlinNothingValueException throwNothing(String name) {
        // The exception is returned rather than thrown, so the caller writes the throw after
        // ErrorReporter.fail has seen the name.
        ErrorReporter.fail(name);
        return new KotlinNothingValueException();
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwUnknownField(int fieldId) {
        throw new UnknownFieldException(CompatUtils2.concatInt(fieldId, "An unknown field for index "));
    }

    public static void throwMissingSubfield(int index, Object missingMarker) {
        // For example, index 2 with marker x gives "Source subfield 2 is present but null: x".
        String message = "Source subfield " + index + " is present but null: " + missingMarker;
        throw new IllegalStateException(message);
    }

    public static void throwUtf8TooLong(long utf8Length) {
        String message = "UTF-8 length does not fit in int: " + utf8Length;
        throw new IllegalArgumentException(message);
    }

    public static void applySize(DrawContext drawContext, long size) {
        // Restores the canvas state the caller saved before drawing, then sets the new size on the
        // draw context.
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }

    public static void writeIntPair(Parcel parcel, int defaultValue, Integer overrideValue) {
        // The two ints are written in this order, so a reader must read them back the same way.
        // The Integer is unboxed, so a null override throws NullPointerException.
        parcel.writeInt(defaultValue);
        parcel.writeInt(overrideValue);
    }

    public static void throwIllegalStateMessage(Object stateValue, String exceptionMessage) {
        throw new IllegalStateException(new StringBuilder(exceptionMessage).append(stateValue).toString());
    }

    public static void throwIllegalArgument(String exceptionMessage) {
        throw new IllegalArgumentException(exceptionMessage);
    }

    public static void throwIllegalArgumentWithCause(String prefix, Object middle, Object suffix, Object extra, Throwable cause) {
        String message = new StringBuilder(prefix).append(middle).append(suffix).append(extra).toString();
        throw new IllegalArgumentException(message, cause);
    }

    public static boolean hasKey(Bundle bundle, String key, Class targetClass) {
        // Setting the class loader first lets the bundle unparcel values of targetClass's types
        // when containsKey reads it.
        bundle.setClassLoader(targetClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static void throwRuntimeMessage(Object stateValue, String exceptionMessage) {
        throw new RuntimeException(new StringBuilder(exceptionMessage).append(stateValue).toString());
    }

    @Override
    public final Object apply(Object errorValue) {
        boolean isRegistrationError;
        Throwable t = (Throwable) errorValue;
        // getClass throws NullPointerException on a null throwable before any check runs.
        t.getClass();

        // Credential failures count as registration errors, while network and offline failures do
        // not. Anything else counts only when the mapper gives something other than Unknown. The
        // Boolean is boxed into the Object result.
        if (!(t instanceof GatewayCredentialsException)) {
            if (!(t instanceof NetworkException) && !(t instanceof GatewayOfflineException)) {
                InstallationRegistrationError.Companion.getClass();
                if (InstallationRegistrationError.Mapper.fromThrowable(t) != InstallationRegistrationError.Unknown) {
                    isRegistrationError = true;
                } else {
                    isRegistrationError = false;
                }
            } else {
                isRegistrationError = false;
            }
        } else {
            isRegistrationError = true;
        }

        return isRegistrationError;
    }

    @Override
    public final Object read(JsonReader opt) throws IOException {
        // Reads the fields in any order and skips unknown ones. A null from either field stops
        // reading through CommonHelpers2.throwNullPointer.
        opt.beginObject();
        String fileNameValue = null;
        byte[] fileContentBytes = null;

        while (opt.hasNext()) {
            String fieldName = opt.nextName();
            fieldName.getClass();
            switch (fieldName) {
                case "contents":
                    String encodedContent = opt.nextString();
                    // NO_WRAP decoding expects the contents without line breaks.
                    fileContentBytes = Base64.decode(encodedContent, Base64.NO_WRAP);
                    if (fileContentBytes == null) {
                        CommonHelpers2.throwNullPointer("Null contents");
                        return null;
                    }
                    continue;
                case "filename":
                    fileNameValue = opt.nextString();
                    if (fileNameValue == null) {
                        CommonHelpers2.throwNullPointer("Null filename");
                        return null;
                    }
                    continue;
                default:
                    opt.skipValue();
                    continue;
            }
        }

        opt.endObject();

        // Both fields are required. The error message names each one that is missing, filename
        // first, so a lone filename leaves only " contents" after the prefix.
        if (fileNameValue != null && fileContentBytes != null) {
            return new com.google.firebase.crashlytics.internal.model.f0(fileNameValue, fileContentBytes);
        } else {
            StringBuilder missingParamsBuilder = new StringBuilder();
            if (fileNameValue == null) {
                missingParamsBuilder.append(" filename");
            }
            if (fileContentBytes == null) {
                missingParamsBuilder.append(" contents");
            }
            CrashlyticsBuildIdParser.throwIllegalState(SharedHelpers.prefixBuilder(missingParamsBuilder, "Missing required properties:"));
            return null;
        }
    }

    @Override
    public final double transform(double input) {
        // Identity transform: for example, 2.5 comes back as 2.5.
        return input;
    }

    @Override
    public final ScheduleLevel parse(String levelName) {
        levelName.getClass();

        // Names match level tags case-insensitively, and the first match in the shared list wins.
        // An unmatched name still parses, as a new DhwScheduleLevel holding Integer.MIN_VALUE.
        for (ScheduleLevel level : DhwScheduleLevel.unmodifiableLevels) {
            if (level.getTag().equalsIgnoreCase(levelName)) {
                return level;
            }
        }

        return new DhwScheduleLevel(levelName, Integer.MIN_VALUE);
    }
}
