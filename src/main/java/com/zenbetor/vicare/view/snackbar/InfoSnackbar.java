/*
 * Builds an informational bottom bar whose content is a single inflated TextView. The Builder
 * finds a FrameLayout parent through BaseSnackbar, inflates the layout without attaching it, wraps
 * the TextView in a binding and constructs the bar; the text variants then set text through that
 * binding. None of the factories shows the bar, so callers must still call show() on the result.
 */
package com.zenbetor.vicare.view.snackbar;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetor.vicare.R;

import kotlin.jvm.JvmStatic;

import unnamed.SnackbarInfoBinding;

public final class InfoSnackbar extends BaseSnackbar<InfoSnackbar> {
    public static final int DEFAULT_VALUE;
    public final SnackbarInfoBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /** DEFAULT_VALUE under the name the ventilation screens read it by. */
    public static final int NO_FLAGS = DEFAULT_VALUE;

    public InfoSnackbar(ViewGroup parent, SnackbarInfoBinding binding) {
        // binding.rootView must be a TextView, or the cast throws ClassCastException before the bar is
        // built.
        super((TextView) binding.rootView, parent);
        this.binding = binding;
        // LENGTH_LONG (0) by default; a tap dismisses the bar.
        setDuration(0);
        ((TextView) binding.rootView).setOnClickListener(v -> dismiss());
        // Colour 0 is fully transparent, so only the TextView's own background shows. The wrapper
        // keeps its left, top and right padding, and its bottom padding becomes the margin_3x
        // dimension, truncated to whole pixels.
        this.view.setBackgroundColor(0);
        View layout = this.view;
        int bottomPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.margin_3x);
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), bottomPadding);
    }

    public static final class Builder {
        public static InfoSnackbar create(View view) {
            ViewGroup parent = BaseSnackbar.Callback.findSuitableParent(view);
            // attachToRoot is false, so parent only supplies layout params and the view is not
            // added to it here; the root must be a TextView, because it serves as both the
            // binding's root and its text view.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.snackbar_info, parent, false);
            if (root != null) {
                TextView textView = (TextView) root;
                SnackbarInfoBinding binding = new SnackbarInfoBinding(textView, textView);
                return new InfoSnackbar(parent, binding);
            }
            throw new NullPointerException("rootView");
        }

        @JvmStatic
        public static InfoSnackbar createWithText(View view, CharSequence text) {
            InfoSnackbar snackbar = create(view);
            ((TextView) snackbar.binding.textView).setText(text);
            return snackbar;
        }

        @JvmStatic
        public static InfoSnackbar createWithSpannable(ViewGroup group, SpannableString text) {
            InfoSnackbar snackbar = create(group);
            ((TextView) snackbar.binding.textView).setText(text, TextView.BufferType.SPANNABLE);
            return snackbar;
        }
    }
}
