package com.zenbetor.vicare.view.snackbar;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetor.vicare.R;

import kotlin.jvm.JvmStatic;

import unnamed.ClickHandler5;
import unnamed.CommonHelpers2;
import unnamed.ViewBindingHolder;

/**
 * A snackbar whose whole content is one TextView.
 */
public final class InfoSnackbar extends BaseSnackbar<InfoSnackbar> {
    public static final int DEFAULT_VALUE;
    public final ViewBindingHolder binding;

    static {
        // DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    public InfoSnackbar(ViewGroup parent, ViewBindingHolder binding) {
        // binding.root must be a TextView, or the cast throws ClassCastException before the bar is
        // built.
        super((TextView) binding.root, parent);
        this.binding = binding;
        k = 0;
        ((TextView) binding.root).setOnClickListener(new ClickHandler5(this, 16));
        // The background is made fully transparent.
        this.i_2.setBackgroundColor(0);
        View layout = this.i_2;
        // Only the bottom padding is replaced, with the margin_3x dimension. Left, top and right
        // padding are kept as they are.
        int bottomPadding = h_3.getResources().getDimensionPixelOffset(R.dimen.margin_3x);
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), bottomPadding);
    }

    public static final class Builder {
        public static InfoSnackbar create(View view) {
            ViewGroup parent = BaseSnackbar.Callback.findSuitableParent(view);
            // The layout root must be a TextView. A null root falls through to throwNullPointer.
            View root = CommonHelpers2.inflate(parent, R.layout.snackbar_info, parent, false);
            if (root != null) {
                TextView textView = (TextView) root;
                // The same TextView is passed as both root and content, so the setText calls in
                // the factories below write to the snackbar's own view.
                ViewBindingHolder binding = new ViewBindingHolder(textView, textView, 1);
                return new InfoSnackbar(parent, binding);
            }
            CommonHelpers2.throwNullPointer("rootView");
            return null;
        }

        @JvmStatic
        public static InfoSnackbar createWithText(View view, CharSequence text) {
            InfoSnackbar snackbar = create(view);
            ((TextView) snackbar.binding.content).setText(text);
            return snackbar;
        }

        /**
         * A ViewGroup is a View, so create finds the parent starting from this group.
         */
        @JvmStatic
        public static InfoSnackbar createWithSpannable(ViewGroup group, SpannableString text) {
            InfoSnackbar snackbar = create(group);
            ((TextView) snackbar.binding.content).setText(text, TextView.BufferType.SPANNABLE);
            return snackbar;
        }
    }
}
