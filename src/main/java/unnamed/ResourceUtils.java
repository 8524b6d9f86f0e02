/*
 * Helpers over a Context's resources. They look up drawable and string ids by name in the app's
 * own package, read a string with a default, test for night mode and landscape orientation, and
 * format a string resource. If formatting fails, the formatter logs the error and falls back to
 * the raw text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.zenbetor.common.log.Logger;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.UnknownFormatConversionException;

import kotlin.Result;

public final class ResourceUtils {
    public static final int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 when no resource of that name and type exists, so a result of 0
        // means no match.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static final int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static final String getStringOrDefault(Context context, Integer num, String defaultValue) {
        String strValueOf;
        // Only a null id yields defaultValue; an id that has no string resource is not caught
        // here.
        return (num == null || (strValueOf = context.getString(num.intValue())) == null) ? defaultValue : strValueOf;
    }

    public static final boolean getIsDarkMode(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // 48 masks the night bits of uiMode, and 32 is the night-yes value. For example, a uiMode
        // of 0x21 gives 32, so the result is true; a null configuration gives false.
        return configuration != null && (configuration.uiMode & 48) == 32;
    }

    public static final boolean getIsLandscape(Context context) {
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static final String getStringSafely(Context context, int i, Object... format) {
        Object value;
        try {
            // With no args the plain getString is used, so a literal percent sign in the text is
            // not parsed as a format.
            value = format.length == 0 ? context.getString(i) : context.getString(i, Arrays.copyOf(format, format.length));
        } catch (Throwable th) {
            // Each failure is wrapped in a kotlin Result.Failure so that every attempt shares one
            // check.
            value = new Result.Failure(th);
        }
        Throwable thA = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        if (thA != null) {
            Object result;
            try {
                result = context.getResources().getResourceEntryName(i);
            } catch (Throwable th2) {
                result = new Result.Failure(th2);
            }
            // The entry name only feeds the log message; if it cannot be found, N/A is logged
            // instead.
            String str = (String) (result instanceof Result.Failure ? null : result);
            if (str == null) {
                str = "N/A";
            }
            if (thA instanceof MissingFormatArgumentException) {
                Logger.logError("UnsafeFormattedStringUsage", "Invalid number of parameters for string resource: @" + str + " (id=" + i + "), args=" + Arrays.toString(format), thA);
            } else if (thA instanceof UnknownFormatConversionException) {
                Logger.logError("UnsafeFormattedStringUsage", "Unknown format conversion for string resource: @" + str + " (id=" + i + "), args=" + Arrays.toString(format), thA);
            } else {
                Logger.logError("UnsafeFormattedStringUsage", "Error formatting string resource: @" + str + " (id=" + i + "), args=" + Arrays.toString(format), thA);
            }
            // This retries without arguments so the unformatted text is still returned. If that
            // also fails, the result is an empty string.
            try {
                result = context.getString(i);
            } catch (Throwable th3) {
                result = new Result.Failure(th3);
            }
            value = !(result instanceof Result.Failure) ? result : "";
        }
        return (String) value;
    }
}
