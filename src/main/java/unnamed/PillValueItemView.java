/*
 * A compact view with an icon, a coloured pill indicator and a text value, built from a layout and
 * configured from styled attributes. The constructor looks up three required child views in order
 * and fails with the first missing view's resource name. It then applies the optional colour and
 * icon attributes and the text value. setValue hides the text when the value is null or empty.
 * highlightMatch colours a found search term inside the shown text.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class PillValueItemView extends FrameLayout {

    public final SensorValueBinding2 binding;

    public PillValueItemView(Context context) {
        super(context, null, 0);

        View rootView = LayoutInflater.from(context)
                .inflate(
                        R.layout.view_pill_value_item_compact,
                        this,
                        false
                );

        addView(rootView);

        // missingViewId is updated before each lookup. When the chain falls through, it names the
        // view that was not found.
        int missingViewId = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);

        if (imageView != null) {

            missingViewId = R.id.pill_indicator;
            ImageView pillIndicatorImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pill_indicator);

            if (pillIndicatorImageView != null) {

                missingViewId = R.id.value;
                TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.value);

                if (valueTextView != null) {
                    this.binding = new SensorValueBinding2((LinearLayout) rootView,
                            imageView,
                            pillIndicatorImageView,
                            valueTextView,
                            1);

                    // The attributes are read with a null attribute set and no default style, so
                    // only the theme can supply them. As the code uses them, index 1 is the pill
                    // colour, 0 the icon and 2 the text.
                    TypedArray typedArray = context.obtainStyledAttributes(null, ResourceIds.idSet43, 0, 0);

                    if (typedArray.hasValue(1)) {
                        this.setPillColor(typedArray.getResourceId(1, 0));
                    }

                    if (typedArray.hasValue(0)) {
                        this.setIcon(typedArray.getResourceId(0, 0));
                    }

                    // A missing text attribute yields null, which setValue treats as empty, so the
                    // text view is hidden.
                    this.setValue((CharSequence) typedArray.getString(2));
                    // The TypedArray must not be used after recycle, so all three attributes are
                    // read before it.
                    typedArray.recycle();
                    return;
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(missingViewId);
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(missingId));
        throw null;
    }

    public final void highlightMatch(String match) {
        // Without a match, the view's text, including any earlier highlight, is left unchanged.
        SpannableString highlightedText = new SpannableString(this.getValue());
        int index = StringUtils.indexOf(this.getValue(), match, 0, false, 6);
        if (index > -1) {
            Context context2 = this.getContext();
            TypedValue t = ThemeUtils.newTypedValue(context2);
            context2.getTheme().resolveAttribute(R.attr.colorOnSurfaceTertiaryReverted, t, true);
            // The span runs from the match start to start plus match length. For example, value
            // "Living room" with match "room" found at 7 colours characters 7 up to 11.
            highlightedText.setSpan(new ForegroundColorSpan(t.data), index, match.length() + index, 33);
            binding.text.setText(highlightedText);
        }

    }

    public final void setValue(String value) {
        // Unlike the CharSequence overload, this one rejects null with NullPointerException.
        value.getClass();
        this.setValue((CharSequence) value);
    }

    public final String getValue() {
        return this.binding.text.getText().toString();
    }

    public final void setIcon(int iconResId) {
        this.binding.image.setImageResource(iconResId);
    }

    public final void setPillColor(int colorResId) {
        // The argument is a colour resource id, resolved through the view's context before it
        // tints the indicator's background.
        int tintColor = this.getContext().getColor(colorResId);

        ((ImageView) this.binding.indicator).setBackgroundTintList(ColorStateList.valueOf(tintColor));
    }

    public final void setValue(CharSequence value) {
        SensorValueBinding2 binding = this.binding;

        // Null and empty values both set GONE, so the text takes no space. The old text stays in
        // the view, and getValue still returns it.
        if (value != null && value.length() != 0) {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText(value);
        } else {
            binding.text.setVisibility(View.GONE);
        }

    }
}
