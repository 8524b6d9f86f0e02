/*
 * Supplies the localized common_save string as this item's c() text. The string is resolved once
 * from the Context at construction.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

public final class SaveLabelItem extends TimeBasedPriceAddSecondConfig {
    public final String saveLabel;

    public SaveLabelItem(Context context) {
        super(context);
        // These getClass calls act as null checks: a null context or string throws before the
        // label is stored.
        context.getClass();
        String label = context.getString(R.string.common_save);
        label.getClass();
        this.saveLabel = label;
    }

    @Override
    public final String c() {
        String label = this.saveLabel;
        return label;
    }
}
