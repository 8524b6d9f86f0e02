/*
 * Wraps a TypedArray together with its Context so that color, drawable and font attributes are
 * resolved through the app's own loaders. Colors fall back to the TypedArray when a loader yields
 * nothing. The owner must call recycle() after the last read, because the underlying TypedArray
 * cannot be used once it is recycled.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class TypedArrayWrapper {
    /**
     * Created on the first getFont call and reused by later calls on this wrapper as the value
     * holder for the font loader.
     */
    public TypedValue cachedValue;
    public final TypedArray attributes;
    public final Context context;

    public TypedArrayWrapper(Context context, TypedArray typedArray) {
        this.context = context;
        this.attributes = typedArray;
    }

    public static TypedArrayWrapper obtain(Context p0, AttributeSet p1, int[] p2, int p3) {
        // Passes p3 as the default style attribute and 0 as the default style resource.
        return new TypedArrayWrapper(p0, p0.obtainStyledAttributes(p1, p2, p3, 0));
    }

    public final ColorStateList getColorStateList(int p0) {
        int resourceId;
        // Loader lookup is used only when the attribute holds a nonzero resource reference. Plain
        // inline color values go straight to the TypedArray.
        if (!this.attributes.hasValue(p0) || (resourceId = this.attributes.getResourceId(p0, 0)) == 0) {
            return this.attributes.getColorStateList(p0);
        }
        ColorStateList m = ColorStateListLoader.load(this.context, resourceId);
        // Falls back to the TypedArray's own color list if the loader returns null.
        return m != null ? m : this.attributes.getColorStateList(p0);
    }

    public final Drawable getDrawable(int p0) {
        int resourceId;
        if (!this.attributes.hasValue(p0) || (resourceId = this.attributes.getResourceId(p0, 0)) == 0) {
            return this.attributes.getDrawable(p0);
        }
        // Unlike the color path, a null result from MiscUtils.getDrawable is returned as is, with
        // no TypedArray fallback.
        return MiscUtils.getDrawable(this.context, resourceId);
    }

    // Returns null when the attribute has no resource reference.
    public final Drawable getCachedDrawable(int p0) {
        int resourceId;
        if (!this.attributes.hasValue(p0) || (resourceId = this.attributes.getResourceId(p0, 0)) == 0) {
            return null;
        }
        AppCompatDrawableManager manager = AppCompatDrawableManager.a();
        Context context = this.context;
        Drawable drawable;
        // Calls into the shared manager are made while holding its lock, so concurrent callers do
        // not interleave.
        synchronized (manager) {
            drawable = manager.a.e(context, resourceId, true);
        }
        return drawable;
    }

    public final Typeface getFont(int p0, int p1, FontLoadCallback2 fontLoadCallback2) {
        // Does not check hasValue first. A missing attribute reads as resource id 0 and returns
        // null.
        int resourceId = this.attributes.getResourceId(p0, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.cachedValue == null) {
            this.cachedValue = new TypedValue();
        }
        TypedValue typedValue = this.cachedValue;
        ThreadLocal<TypedValue> threadLocal = FontResources.typedValueCache;
        Context context = this.context;
        // Restricted contexts get no font at all, and in that case the loader is never called.
        if (context.isRestricted()) {
            return null;
        }
        return FontResources.loadFont(context, resourceId, typedValue, p1, fontLoadCallback2, true, false);
    }

    public final void recycle() {
        this.attributes.recycle();
    }
}
