/*
 * Reads button-drawable and tint attributes for a CompoundButton, and reapplies a stored tint to
 * its button drawable. loadFromAttributes resolves the styled attributes once. It picks a drawable
 * from index 1 or falls back to index 0, then sets tint list and mode through the button's own
 * setters. applyButtonTint uses the public hasTintList and hasTintMode flags and their stored
 * values to tint a mutated copy of the current drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton view;
    public boolean tintApplied;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public CompoundButtonTintHelper(CompoundButton view) {
        this.view = view;
    }

    public final void applyButtonTint() {
        CompoundButton b = this.view;
        Drawable buttonDrawable = b.getButtonDrawable();
        // Nothing to tint without a drawable or without at least one requested tint.
        if (buttonDrawable == null || !(this.hasTintList || this.hasTintMode)) {
            return;
        }
        // mutate keeps the tint from spreading to other drawables that share the same constant
        // state.
        Drawable drawable = buttonDrawable.mutate();
        if (this.hasTintList) {
            drawable.setTintList(this.buttonTintList);
        }
        if (this.hasTintMode) {
            drawable.setTintMode(this.buttonTintMode);
        }
        // Stateful drawables such as selectors must be given the button's current state, or they
        // would draw their default state until the next state change.
        if (drawable.isStateful()) {
            drawable.setState(b.getDrawableState());
        }
        b.setButtonDrawable(drawable);
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        int buttonRes;

        CompoundButton b = this.view;
        Context ctx = b.getContext();
        int[] compoundStyleable = StyleableIds3.attrGroupM;

        TypedArrayWrapper a = TypedArrayWrapper.obtain(ctx, attrs, compoundStyleable, defStyleAttr);
        TypedArray arr = a.attributes;

        ViewCompat.saveAttributeDataForStyleable(
                b,
                b.getContext(),
                compoundStyleable,
                attrs,
                a.attributes,
                defStyleAttr);

        Drawable drawable;

        try {
            // Index 1 is tried first, and a resource id of 0 counts as absent. If loading it
            // throws NotFoundException, index 0 is used instead, so the button still gets the
            // fallback drawable.
            if (arr.hasValue(1) && (buttonRes = arr.getResourceId(1, 0)) != 0) {
                try {
                    drawable = MiscUtils.getDrawable(b.getContext(), buttonRes);
                    b.setButtonDrawable(drawable);
                    // Success — do not apply fallback
                } catch (Resources.NotFoundException e) {
                    if (arr.hasValue(0) && (buttonRes = arr.getResourceId(0, 0)) != 0) {
                        drawable = MiscUtils.getDrawable(b.getContext(), buttonRes);
                        b.setButtonDrawable(drawable);
                    }
                }
            } else if (arr.hasValue(0) && (buttonRes = arr.getResourceId(0, 0)) != 0) {
                drawable = MiscUtils.getDrawable(b.getContext(), buttonRes);
                b.setButtonDrawable(drawable);
            }

            if (arr.hasValue(2)) {
                // The tint list at index 2 goes straight to the button, not into the fields read
                // by applyButtonTint.
                b.setButtonTintList(a.getColorStateList(2));
            }

            if (arr.hasValue(3)) {
                // The raw int at index 3 defaults to -1 if unreadable and is converted to a
                // PorterDuff mode, with null as the parser's default.
                PorterDuff.Mode modeRaw =
                        PorterDuffModeHelper.parseTintMode(arr.getInt(3, -1), null);
                b.setButtonTintMode(modeRaw);
            }
        } finally {
            // Recycled in finally so the typed array is released even if a drawable lookup throws.
            a.recycle();
        }
    }
}
