/*
 * Text view that applies a line height read from theme attributes when the
 * textAppearanceLineHeightEnabled flag resolves true, which is the default. At construction it
 * first looks for a line height among the view's own styled attributes. Only if none is found does
 * it fall back to the text appearance those attributes reference. setTextAppearance repeats the
 * text appearance lookup each time a new appearance is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenbetor.vicare.R;

public class LineHeightTextView extends AppCompatTextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass receives the wrapped context, so getContext below returns what wrap
        // produced, not the argument passed in.
        super(ThemeOverlayWrapper.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        int lineHeightAttr = -1;
        Context context_ = getContext();
        
        if (FeatureFlags.resolveBoolean(context_, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context_.getTheme();
            int[] styleable = StyleableIds.textViewAttrs;
            int[] attrIds = {1, 2};
            TypedArray textAppearance = theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
            // Tries attribute index 1 and then 2, stopping at the first that yields a non-negative
            // dimension. A result of -1 means not found.
            for (int i = 0; i < attrIds.length && lineHeightAttr < 0; ++i) {
                lineHeightAttr = ThemeAttributes2.getDimensionFromAttr(context_, textAppearance, attrIds[i], -1);
            }
            textAppearance.recycle();
            // Only when neither direct attribute gave a value does the code read the text
            // appearance reference stored at index 0.
            if (lineHeightAttr == -1) {
                TypedArray a = theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
                int textAppearanceId = a.getResourceId(0, -1);
                a.recycle();
                if (textAppearanceId != -1) {
                    TypedArray tAppearance = theme.obtainStyledAttributes(textAppearanceId, StyleableIds.textAppearanceAttrs);
                    Context context__ = getContext();
                    int[] attrIds1 = {2, 4};
                    int lineHeight = -1;
                    for (int i = 0; i < attrIds1.length && lineHeight < 0; ++i) {
                        lineHeight = ThemeAttributes2.getDimensionFromAttr(context__, tAppearance, attrIds1[i], -1);
                    }
                    tAppearance.recycle();
                    // A zero line height is still applied. Only the -1 "not found" result is
                    // skipped.
                    if (lineHeight >= 0) {
                        this.setLineHeight(lineHeight);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        // The superclass runs first, so the line height set below is applied after anything the
        // appearance itself sets.
        super.setTextAppearance(context, resid);
        if (FeatureFlags.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray a = context.getTheme().obtainStyledAttributes(resid, StyleableIds.textAppearanceAttrs);
            Context context1 = this.getContext();
            int[] attrIds = {2, 4};
            int lineHeight = -1;
            for (int i = 0; i < attrIds.length && lineHeight < 0; ++i) {
                lineHeight = ThemeAttributes2.getDimensionFromAttr(context1, a, attrIds[i], -1);
            }
            a.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
