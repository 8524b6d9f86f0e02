/*
 * Wraps a platform DisplayCutout. It exposes the cutout's waterfall insets as AndroidX Insets and
 * delegates equality, hashing and the text form to the wrapped object.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Path;
import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout display) {
        this.displayCutout = display;
    }

    public androidx.core.graphics.Insets getSafeInsets() {
        // Waterfall insets are queried only from API 30 on; on older versions the result is
        // Insets.NONE.
        if (Build.VERSION.SDK_INT >= 30) {
            return androidx.core.graphics.Insets.toCompatInsets(Api30Impl.waterfallInsets(displayCutout));
        }
        return androidx.core.graphics.Insets.NONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // Both equality and the hash come from the wrapped cutout, so each needs a non-null cutout
        // to work.
        return displayCutout.equals(that.displayCutout);
    }

    @Override
    public int hashCode() {
        return displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + displayCutout + "}";
    }

    /**
     * Each holder wraps one DisplayCutout call that needs a newer API level: the waterfall insets
     * here, the cutout path in Api28Impl.
     */
    public static final class Api30Impl {
        public static Insets waterfallInsets(DisplayCutout display) {
            return display.getWaterfallInsets();
        }
    }

    public static final class Api28Impl {
        public static Path cutoutPath(DisplayCutout display) {
            return display.getCutoutPath();
        }
    }
}
