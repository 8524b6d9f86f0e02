/*
 * Applies font variation settings to a typeface: null stays null, an empty variation list returns
 * the typeface unchanged, and otherwise a per-thread Paint builds the varied typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class TypefaceVariationHelper {
    public static final Typeface applyVariations(Typeface typeface, UniqueItemList variations, Context context) {
        ThreadLocal<Paint> threadLocal = PaintCache.threadPaint;
        Typeface typeface2 = null;
        if (typeface != null) {
            if (variations.items.isEmpty()) {
                typeface2 = typeface;
            } else {
                ThreadLocal<Paint> threadLocal2 = PaintCache.threadPaint;
                Paint paint = threadLocal2.get();
                if (paint == null) {
                    paint = new Paint();
                    threadLocal2.set(paint);
                }
                // Clears settings left by an earlier call on this thread's shared Paint before the
                // new typeface and settings are applied.
                paint.setFontVariationSettings(null);
                paint.setTypeface(typeface);
                paint.setFontVariationSettings(FontVariationUtils.buildVariationSettings(variations, context));
                typeface2 = paint.getTypeface();
            }
        }
        return typeface2;
    }
}
