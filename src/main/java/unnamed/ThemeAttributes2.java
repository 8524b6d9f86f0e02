/*
 * Reads colors, drawables and dimensions from styled attribute arrays. For a color or drawable, a
 * resource id in the attribute is loaded through AppCompatResources first, falling back to the
 * array's own getter when the attribute is missing, its id is 0 or the lookup returns null. A
 * dimension that is itself a theme attribute reference is resolved through the context theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

public final class ThemeAttributes2 {
    public static ColorStateList getColorStateListFromStyle(Context context, TintTypedArray typedArrayWrapperOf, int i) {
        // The wrapper's own getColorStateList is the fallback, so both paths read the same index.
        TypedArray typedArray = typedArrayWrapperOf.getWrappedTypeArray();
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListB = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateListB != null) {
                    return colorStateListB;
                }
            }
        }
        return typedArrayWrapperOf.getColorStateList(i);
    }

    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListB = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateListB != null) {
                    return colorStateListB;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static int getDimensionFromAttr(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the data holds an attribute id, which the theme
        // resolves to a pixel size, with i2 as the default.
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, i2);
            // The temporary array is recycled before returning, since styled attribute arrays are
            // pooled.
            typedArrayObtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        return typedArray.getDimensionPixelSize(i, i2);
    }

    public static Drawable getDrawableFromArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of exactly 1.3 counts as large; 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
