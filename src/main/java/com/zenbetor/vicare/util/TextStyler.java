package com.zenbetor.vicare.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Text size and colour read once from a view's XML attributes and applied to every text view
 * that the view creates.
 */
public final class TextStyler {
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final float textSize;
    @Nullable
    private final ColorStateList textColor;

    private TextStyler(float textSize, @Nullable ColorStateList textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public static TextStyler fromAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            // A size of 0 means no size was given; the text view keeps its own.
            return new TextStyler(typedArray.getDimension(0, 0f), typedArray.getColorStateList(1));
        } finally {
            typedArray.recycle();
        }
    }

    public void applyTo(TextView textView) {
        if (textSize > 0f) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
    }
}
