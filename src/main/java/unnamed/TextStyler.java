package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text appearance of a picker: the attributes are set once by the picker and applied to every
 * text view it creates.
 */
public final class TextStyler {
    public Attributes attributes;

    public final void apply(TextView textView) {
        Attributes attrs = this.attributes;
        // The size is in pixels, as read from the dimension resource or the view's attributes.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attrs.textSize);
        textView.setTextColor(attrs.textColor);
        textView.setBackgroundColor(attrs.backgroundColor);
        textView.setTypeface(attrs.typeface);
        textView.setIncludeFontPadding(attrs.includeFontPadding);
    }

    public static final class Attributes {
        public final float textSize;
        public final int textColor;
        public final int backgroundColor;
        public final Typeface typeface;
        public final boolean includeFontPadding;

        public Attributes(float textSize, int textColor, int backgroundColor, Typeface typeface, boolean includeFontPadding) {
            this.textSize = textSize;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.typeface = typeface;
            this.includeFontPadding = includeFontPadding;
        }
    }
}
