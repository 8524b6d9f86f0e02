/*
 * Holds two static helpers: a compare-and-set loop over a reflective field updater, and a factory
 * for a rounded, bordered background drawable colored from a UCColorPalette.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AndroidUtils {
    public static final boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, FieldOwner fieldOwner, Object expected, Object update) {
        // Retries while the field still holds expected, so it returns true once the swap succeeds
        // and false as soon as another value is seen.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(fieldOwner, expected, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(fieldOwner) == expected);
        return false;
    }

    public static final GradientDrawable createBorderDrawable(UCColorPalette palette, Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE; the corner radius gives it 4dp rounded corners
        // and the stroke a 1dp border.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadius((int) DisplayUtils.dpToPx(4.0f, context));
        gradientDrawable.setStroke((int) DisplayUtils.dpToPx(1.0f, context), palette.tabsBorderColor);
        Integer num = palette.layerBackgroundColor;
        // Without a layer background color the fill falls back to -1, which as an ARGB int is
        // opaque white.
        gradientDrawable.setColor(num != null ? num.intValue() : -1);
        return gradientDrawable;
    }
}
