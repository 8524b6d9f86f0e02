/*
 * Manages the tint of a View's background from three sources. The first is an internal tint list
 * resolved from a background resource id, the second is a support tint set by callers, and the
 * third is the platform background tint read from the view. Each setter updates its TintInfo and
 * then calls applyBackgroundTint, which picks one source and tints the current background drawable
 * with the view's drawable state. loadFromAttributes reads the XML attributes and may set the
 * internal tint and the view's platform tint list and mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewBackgroundTintHelper {
    /**
     * The internal tint from the resource manager. It is null when the current resource has no
     * tint list.
     */
    public TintInfo backgroundTint;
    /**
     * Set only by the support setters. Its list and mode are what the getters report.
     */
    public TintInfo supportTint;
    /**
     * A scratch TintInfo reused on every apply to hold the platform tint read from the view.
     */
    public TintInfo backgroundTintInfo;
    /**
     * -1 means no background resource is recorded.
     */
    public int tintResId = -1;
    public final View view;
    public final AppCompatDrawableManager tintManager;

    public ViewBackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = AppCompatDrawableManager.get();
    }

    public final void applyBackgroundTint() {
        // Nothing happens when the view has no background drawable.
        Drawable background = this.view.getBackground();
        if (background != null) {
            // The platform tint is consulted only when an internal tint exists. If the view then
            // has a tint list or mode, that tint wins over both other sources.
            if (this.backgroundTint != null) {
                if (this.backgroundTintInfo == null) {
                    this.backgroundTintInfo = new TintInfo();
                }
                TintInfo info = this.backgroundTintInfo;
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;
                View view = this.view;
                WeakHashMap<View, ViewAnimator> weakHashMap = ViewCompat.viewAnimators;
                ColorStateList tintList = view.getBackgroundTintList();
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                PorterDuff.Mode mode = this.view.getBackgroundTintMode();
                if (mode != null) {
                    info.hasTintMode = true;
                    info.tintMode = mode;
                }
                // For example, with an internal tint and a view tint list both set, the scratch
                // info is applied and the support tint is ignored. With neither a list nor a mode
                // on the view, control falls through.
                if (info.hasTintList || info.hasTintMode) {
                    AppCompatDrawableManager.tintDrawable(background, info, this.view.getDrawableState());
                    return;
                }
            }
            // After the platform tint, the support tint takes priority over the internal tint, and
            // only one tint is applied per call.
            TintInfo info2 = this.supportTint;
            if (info2 != null) {
                AppCompatDrawableManager.tintDrawable(background, info2, this.view.getDrawableState());
                return;
            }
            TintInfo info3 = this.backgroundTint;
            if (info3 != null) {
                AppCompatDrawableManager.tintDrawable(background, info3, this.view.getDrawableState());
            }
        }
    }

    public final ColorStateList getBackgroundTintList() {
        TintInfo info = this.supportTint;
        if (info != null) {
            return info.tintList;
        }
        return null;
    }

    public final PorterDuff.Mode getBackgroundTintMode() {
        TintInfo info = this.supportTint;
        if (info != null) {
            return info.tintMode;
        }
        return null;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = this.view.getContext();
        int[] styleable = StyleableIds3.viewBackgroundHelper;
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = wrapper.attributes;
        View view = this.view;
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), styleable, attrs, wrapper.attributes, defStyleAttr);
        try {
            // Index 0 holds a resource id whose tint list becomes the internal tint. The lookup is
            // synchronized on the manager, as in setBackgroundResource.
            if (typedArray.hasValue(0)) {
                this.tintResId = typedArray.getResourceId(0, -1);
                AppCompatDrawableManager appCompatDrawableManager = this.tintManager;
                Context context2 = this.view.getContext();
                int i = this.tintResId;
                ColorStateList tintList;
                synchronized (appCompatDrawableManager) {
                    tintList = appCompatDrawableManager.resourceManager.getTintList(context2, i);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                // Indices 1 and 2 set the platform tint list and mode on the view itself, which
                // applyBackgroundTint later reads back.
                this.view.setBackgroundTintList(wrapper.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // A missing mode value is read as -1 and parsed with a null default.
                this.view.setBackgroundTintMode(PorterDuffModeHelper.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even if a lookup throws.
            wrapper.recycle();
        }
    }

    /**
     * Clears the resource id and the internal tint but leaves the support tint in place.
     */
    public final void resetState() {
        this.tintResId = -1;
        setInternalBackgroundTint(null);
        applyBackgroundTint();
    }

    public final void setBackgroundResource(int resId) {
        ColorStateList tintList;
        this.tintResId = resId;
        AppCompatDrawableManager appCompatDrawableManager = this.tintManager;
        // A null manager yields no tint list, which clears the internal tint.
        if (appCompatDrawableManager != null) {
            Context context = this.view.getContext();
            synchronized (appCompatDrawableManager) {
                tintList = appCompatDrawableManager.resourceManager.getTintList(context, resId);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applyBackgroundTint();
    }

    /**
     * A null list discards the internal TintInfo entirely. A non-null list reuses the existing
     * object.
     */
    public final void setInternalBackgroundTint(ColorStateList tint) {
        if (tint != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new TintInfo();
            }
            TintInfo info = this.backgroundTint;
            info.tintList = tint;
            info.hasTintList = true;
        } else {
            this.backgroundTint = null;
        }
        applyBackgroundTint();
    }

    /**
     * Any previously set mode is kept; only the list changes.
     */
    public final void setSupportBackgroundTint(ColorStateList tint) {
        if (this.supportTint == null) {
            this.supportTint = new TintInfo();
        }
        TintInfo info = this.supportTint;
        info.tintList = tint;
        info.hasTintList = true;
        applyBackgroundTint();
    }

    /**
     * Any previously set list is kept; only the mode changes.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.supportTint == null) {
            this.supportTint = new TintInfo();
        }
        TintInfo info = this.supportTint;
        info.tintMode = tintMode;
        info.hasTintMode = true;
        applyBackgroundTint();
    }
}
