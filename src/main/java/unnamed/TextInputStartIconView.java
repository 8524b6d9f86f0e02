/*
 * Builds and manages the start area of a TextInputLayout: a horizontal row holding a start icon
 * button and a prefix text view, configured from a styled attribute array at construction. The row
 * shows when the icon is visible, or when prefix text is set and not suppressed. updateVisibility
 * applies that rule and then calls the layout's s(). Prefix padding follows the edit text's
 * paddings and is recomputed on every measure and whenever the icon's visibility flips.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

public final class TextInputStartIconView extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    /**
     * Read from the style only if present, otherwise null. It is applied to the icon whenever a
     * non-null drawable is set.
     */
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    /**
     * The last applied minimum icon size in pixels. It starts at 0 and changes only when a
     * different size arrives.
     */
    public int startIconSize;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Kept so clickability can be recomputed when the click listeners are cleared.
     */
    public View.OnLongClickListener startIconLongClickListener;
    /**
     * Null when the styled text is empty, which keeps the prefix hidden.
     */
    public CharSequence prefixText;
    /**
     * When true, updateVisibility hides the prefix even if text is set.
     */
    public boolean suppressed;

    public TextInputStartIconView(final TextInputLayout textInputLayout, final TypedArrayWrapper typedArrayWrapper) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE (8); updateVisibility decides the real state once the children are
        // configured.
        this.setVisibility(8);
        // 0 is HORIZONTAL, so the icon and the prefix sit side by side.
        this.setOrientation(0);
        // Wrap width, match height, and gravity START (8388611 is Gravity.START).
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated with attachToRoot false and added explicitly at the end, so the icon comes
        // before the prefix in the row.
        this.startIconView = (CheckableImageButton)LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, (ViewGroup)this, false);
        this.prefixTextView = new AppCompatTextView(this.getContext());
        // At a large font scale the icon's end margin is removed.
        if (ThemeAttributes2.isLargeFontScale(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Clear both click listeners and refresh the icon's clickable state.
        final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
        this.startIconView.setOnClickListener(null);
        InputIconHelper.updateClickable(this.startIconView, longClickListener);
        this.startIconLongClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        InputIconHelper.updateClickable(this.startIconView, null);
        final TypedArray typedArray = typedArrayWrapper.typedArray;
        // Optional attributes are read only when present in the styled array, so absent ones leave
        // the fields null.
        if (typedArray.hasValue(70)) {
            this.startIconTintList = ThemeAttributes2.getColorStateListFromStyle(this.getContext(), typedArrayWrapper, 70);
        }
        if (typedArray.hasValue(71)) {
            this.startIconTintMode = ViewHelpers.parseTintMode(typedArray.getInt(71, -1), null);
        }
        // The description and checkable flag are read only when a drawable attribute exists;
        // checkable defaults to true.
        if (typedArray.hasValue(67)) {
            // The tint list and mode must be read before this call, because setStartIconDrawable
            // applies them.
            this.setStartIconDrawable(typedArrayWrapper.getDrawable(67));
            if (typedArray.hasValue(66)) {
                final CharSequence contentDescription = typedArray.getText(66);
                // This is a reference comparison, so the description is set unless the same object
                // is already there.
                if (this.startIconView.getContentDescription() != contentDescription) {
                    this.startIconView.setContentDescription(contentDescription);
                }
            }
            this.startIconView.setCheckable(typedArray.getBoolean(65, true));
        }
        // Defaults to the material minimum touch target size.
        final int startIconSize = typedArray.getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            // A negative size is rejected before any size field or minimum dimension changes.
            Errors.illegalArgument("startIconSize cannot be less than 0");
            throw null;
        }
        // Since startIconSize starts at 0, a style size of 0 leaves the icon's minimum dimensions
        // untouched.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (typedArray.hasValue(69)) {
            // The scale type is stored and applied in one step.
            this.startIconView.setScaleType(this.startIconScaleType = InputIconHelper.toScaleType(typedArray.getInt(69, -1)));
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // 1 is the polite live region, so accessibility services announce changes to the prefix
        // text.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        // Uses resource id 0 when the attribute is absent.
        this.prefixTextView.setTextAppearance(typedArray.getResourceId(61, 0));
        if (typedArray.hasValue(62)) {
            this.prefixTextView.setTextColor(typedArrayWrapper.getColorStateList(62));
        }
        final CharSequence charSequence = typedArray.getText(60);
        // Example: empty text sets prefixText to null, so the prefix stays GONE even though
        // setText still receives the empty text.
        this.prefixText = (TextUtils.isEmpty(charSequence) ? null : charSequence);
        this.prefixTextView.setText(charSequence);
        this.updateVisibility();
        // Added first so the icon sits at the start of the row, with the prefix after it.
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixTextView);
    }

    /**
     * Sums this row's start padding, the icon's measured width plus its end margin when the icon
     * is VISIBLE, and the prefix's start padding. The icon width depends on a prior measure pass.
     * Example: padding 4, an icon 48 wide with margin 0, and prefix padding 16 give 68.
     */
    public final int getPrefixWidth() {
        final CheckableImageButton startIconView = this.startIconView;
        int n2;
        if (startIconView.getVisibility() == 0) {
            n2 = startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)startIconView.getLayoutParams()).getMarginEnd();
        }
        else {
            n2 = 0;
        }
        final int n = this.getPaddingStart();
        return this.prefixTextView.getPaddingStart() + (n2 + n);
    }

    /**
     * A non-null drawable is tinted, shown, and has its drawable state refreshed. Null hides the
     * icon and clears both click listeners and any content description.
     */
    public final void setStartIconDrawable(final Drawable imageDrawable) {
        this.startIconView.setImageDrawable(imageDrawable);
        if (imageDrawable != null) {
            InputIconHelper.applyTint(this.textInputLayout, this.startIconView, this.startIconTintList, this.startIconTintMode);
            this.setStartIconVisible(true);
            InputIconHelper.refreshDrawableState(this.textInputLayout, this.startIconView, this.startIconTintList);
        }
        else {
            this.setStartIconVisible(false);
            final View.OnLongClickListener longClickListener = this.startIconLongClickListener;
            this.startIconView.setOnClickListener(null);
            InputIconHelper.updateClickable(this.startIconView, longClickListener);
            this.startIconLongClickListener = null;
            this.startIconView.setOnLongClickListener(null);
            InputIconHelper.updateClickable(this.startIconView, null);
            if (this.startIconView.getContentDescription() != null) {
                this.startIconView.setContentDescription(null);
            }
        }
    }

    /**
     * Acts only when the requested state differs from the current one, so repeated calls skip the
     * padding and visibility passes. INVISIBLE counts as not visible, and hiding uses GONE.
     */
    public final void setStartIconVisible(final boolean b) {
        boolean b2;
        if (this.startIconView.getVisibility() == 0) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        if (b2 != b) {
            this.startIconView.setVisibility(b ? 0 : 8);
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    /**
     * Returns early until the layout has an edit text. With the icon visible the prefix gets no
     * start padding; otherwise it takes the edit text's start padding. Top and bottom come from
     * the edit text's compound paddings, and the end from the prefix-to-text dimension.
     */
    public final void updatePrefixPadding() {
        final EditText editText = this.textInputLayout.g;
        if (editText == null) {
            return;
        }
        int paddingStart;
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        }
        else {
            paddingStart = editText.getPaddingStart();
        }
        this.prefixTextView.setPaddingRelative(paddingStart, editText.getCompoundPaddingTop(), this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding), editText.getCompoundPaddingBottom());
    }

    /**
     * The prefix shows only with non-null text and no suppression, and the row shows if either the
     * icon or the prefix does. The layout's s() runs on every call, even when nothing changed.
     */
    public final void updateVisibility() {
        int visibility;
        if (this.prefixText != null && !this.suppressed) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.setVisibility(this.startIconView.getVisibility() == 0 || visibility == 0 ? 0 : 8);
        this.prefixTextView.setVisibility(visibility);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        // Runs after each measure, so changes to the edit text's paddings reach the prefix.
        this.updatePrefixPadding();
    }
}
