/*
 * Applies the system font-weight adjustment to a typeface. It returns null when nothing changes:
 * below API 31, when the adjustment is Integer.MAX_VALUE or 0, or when the typeface is null.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

public final class TypefaceWeightHelper {
    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        int fontWeightAdjustment;
        int weight;
        if (Build.VERSION.SDK_INT < 31 || (fontWeightAdjustment = MultiFunctionAdapter2.getFontWeightAdjustment(configuration)) == Integer.MAX_VALUE || fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // Adds the adjustment to the typeface's weight and clamps the sum to 1..1000. For example,
        // 400 + 300 gives 700, while 900 + 300 is clamped to 1000.
        weight = KotlinUtils.coerceIn(typeface.getWeight() + MultiFunctionAdapter2.getFontWeightAdjustment(configuration), 1, 1000);
        return Typeface.create(typeface, weight, typeface.isItalic());
    }
}
