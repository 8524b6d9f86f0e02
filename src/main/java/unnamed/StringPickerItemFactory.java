/*
 * Creates item views for a StringPicker. Each call builds a new TextValueView from the stored
 * layout, text appearance and text size, plus the picker's minimum width and padding at that
 * moment. The picker is read on every call, so later changes to it affect only views created
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.zenbetor.vicare.view.StringPicker;
import com.zenbetor.vicare.view.ValuePicker;

public final class StringPickerItemFactory implements ValuePicker.ValueViewFactory<String> {
    public final StringPicker picker;
    public final int defaultHorizontalPadding;
    public final Context context;
    public final int itemLayoutRes;
    public final int itemViewTextAppearanceRes;
    public final int itemViewTextSize;

    /**
     * The layout, appearance and size arguments are stored as given and reused unchanged for every
     * view this factory creates.
     */
    public StringPickerItemFactory(StringPicker stringPicker, int defaultHorizontalPadding, Context context, int itemLayoutRes, int itemViewTextAppearanceRes, int itemViewTextSize) {
        this.picker = stringPicker;
        this.defaultHorizontalPadding = defaultHorizontalPadding;
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.itemViewTextAppearanceRes = itemViewTextAppearanceRes;
        this.itemViewTextSize = itemViewTextSize;
    }

    @Override
    public final ValuePicker.ValueView<String> createValueView(LayoutInflater layoutInflater, String item) {
        StringPicker stringPicker = this.picker;
        int minimumWidth = stringPicker.getMinimumWidth();
        Integer horizontalPadding = stringPicker.getHorizontalPadding();
        // A null picker padding falls back to the constructor default. Example: a picker padding
        // of null with default 16 gives 16, while a picker padding of 8 gives 8.
        int padding = horizontalPadding != null ? horizontalPadding.intValue() : this.defaultHorizontalPadding;
        return new StringPicker.TextValueView(this.context, this.itemLayoutRes, this.itemViewTextAppearanceRes, minimumWidth, padding, this.itemViewTextSize);
    }
}
