/*
 * Text view with start and top padding taken from card margin dimensions. applyStyle copies the
 * typeface, the primary text size and an optional color from an ItemModel.
 */
package unnamed;

import android.content.Context;

import com.usercentrics.sdk.ui.components.UCTextView;
import com.zenbetor.vicare.R;

public final class StyledTextView extends UCTextView {
    public StyledTextView(Context context, int i) {
        super(context, null, 0);
        setPaddingRelative((int) context.getResources().getDimension(R.dimen.ucCardHorizontalMargin), (int) context.getResources().getDimension(R.dimen.ucCardVerticalMargin), 0, 0);
    }

    public final void applyStyle(ItemModel model) {
        TextStyleSpec textStyle = model.textStyle;
        setTypeface(textStyle.font, 1);
        setTextSize(2, textStyle.textSizes.primary);
        Number color = model.color.value;
        // A null color leaves the current text color unchanged.
        if (color != null) {
            setTextColor(color.intValue());
        }
        setPaintFlags(1);
    }
}
