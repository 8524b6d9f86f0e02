/*
 * Compose helpers that derive a window size class from the current Configuration and answer simple
 * questions about it. rememberWindowSizeClass buckets the dp width into classes 0 to 2 at 600 and
 * 840, and the height at 480 and 900. It stores the orientation alongside and caches the result in
 * the composer until the width or height changes. The predicates read the fields of that value.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class WindowSizeClassKt {
    public static final boolean isLandscape(WindowSizeClassValue windowSizeClass) {
        // The dimensionFlags field holds Configuration.orientation, so this compares it with
        // ORIENTATION_LANDSCAPE.
        return windowSizeClass.dimensionFlags == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static final boolean isWidthAtLeastMedium(WindowSizeClassValue windowSizeClass) {
        int widthSizeClass = windowSizeClass.widthSizeClass;
        // minimum width in dp of the width size class
        float minWidth = widthSizeClass == 2 ? 840.0f : widthSizeClass == 1 ? 600.0f : 0.0f;
        // Classes 1 and 2 map to a positive minimum width and pass. Class 0 maps to 0 dp and
        // fails.
        return ComposeJavaInterop.dpCompare(minWidth, 0.0f) > 0;
    }

    /** Height class 2 (Expanded, at least 900 dp). */
    public static final boolean isHeightExpanded(WindowSizeClassValue windowSizeClass) {
        return windowSizeClass.heightSizeClass == 2;
    }

    public static final WindowSizeClassValue rememberWindowSizeClass(androidx.compose.runtime.Composer composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        // The non-short-circuit | makes both changed calls run, so the composer records both keys
        // on every pass.
        boolean changed = composer.changed(screenWidthDp) | composer.changed(screenHeightDp);
        Object remembered = composer.rememberedValue();
        // The value is recomputed only on a size change or when nothing is remembered yet. An
        // orientation change with the same dimensions keeps the cached value.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            float width = ((float) configuration.screenWidthDp);
            float height = ((float) configuration.screenHeightDp);
            int orientation = configuration.orientation;
            // A negative dimension reports an error and returns null without caching anything.
            if (ComposeJavaInterop.dpCompare(width, 0.0f) < 0) {
                ErrorReporter.report("Width must not be negative");
                return null;
            }
            if (ComposeJavaInterop.dpCompare(height, 0.0f) < 0) {
                ErrorReporter.report("Height must not be negative");
                return null;
            }
            int widthSizeClass;
            // A width of 700 dp falls in [600, 840) and gets class 1.
            if (ComposeJavaInterop.dpCompare(width, 600.0f) < 0) {
                widthSizeClass = 0;
            } else if (ComposeJavaInterop.dpCompare(width, 840.0f) < 0) {
                widthSizeClass = 1;
            } else {
                widthSizeClass = 2;
            }
            // Starting at 2 means heights of 900 dp or more need no branch. A height of 500 dp
            // gives 1.
            int heightSizeClass = 2;
            if (ComposeJavaInterop.dpCompare(height, 480.0f) < 0) {
                heightSizeClass = 0;
            } else if (ComposeJavaInterop.dpCompare(height, 900.0f) < 0) {
                heightSizeClass = 1;
            }
            remembered = new WindowSizeClassValue(widthSizeClass, heightSizeClass, orientation);
            composer.updateRememberedValue(remembered);
        }
        return (WindowSizeClassValue) remembered;
    }
}
