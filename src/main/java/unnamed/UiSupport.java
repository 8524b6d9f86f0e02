/*
 * Static helper for composables that need a string resource filled with format arguments; the
 * private constructor prevents instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Formatted string resources (Compose's stringResource with format arguments). */
public final class UiSupport {
    private UiSupport() {
    }

    public static final String formattedString(int resId, Object[] formatArgs, Composer composer) {
        // Passes 0 as the trailing changed-flags argument of stringResource.
        return StringResources_androidKt.stringResource(resId, formatArgs, composer, 0);
    }
}
