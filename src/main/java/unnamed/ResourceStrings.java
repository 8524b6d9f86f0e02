package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.IllegalFormatException;

/**
 * Reads string resources. The "safe" forms fall back to the unformatted text when the arguments
 * do not fit the resource's placeholders, so a wrong translation cannot crash a screen.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String getString(Resources resources, int resId) {
        return resources.getString(resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object[] formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static String format(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public static String format(Resources resources, int resId, Object... formatArgs) {
        return resources.getString(resId, formatArgs);
    }

    public static String getStringSafe(Resources resources, int resId, Object... formatArgs) {
        try {
            return resources.getString(resId, formatArgs);
        } catch (IllegalFormatException e) {
            return resources.getString(resId);
        }
    }

    public static String getStringSafely(Context context, int resId, Object... formatArgs) {
        return getStringSafe(context.getResources(), resId, formatArgs);
    }

    /**
     * The string of resId, read in a composition.
     */
    public static String stringResource(int resId, Composer composer) {
        return StringResources_androidKt.stringResource(resId, composer, 0);
    }

    public static String string(int resId, Composer composer) {
        return stringResource(resId, composer);
    }
}
