package unnamed;

import android.view.LayoutInflater;

import com.zenbetor.vicare.view.StringPicker;
import com.zenbetor.vicare.view.ValuePicker;

/**
 * Builds text item views for a StringPicker with a fixed horizontal padding. Gravity, text
 * alignment and line count are the defaults StringPicker reads when its attributes leave them out.
 */
public final class PaddedItemFactory implements ValuePicker.ValueViewFactory<String> {
    public final StringPicker picker;
    public final int padding;

    public PaddedItemFactory(StringPicker picker, int padding) {
        this.picker = picker;
        this.padding = padding;
    }

    @Override
    public final ValuePicker.ValueView<String> createValueView(LayoutInflater layoutInflater, String item) {
        StringPicker stringPicker = this.picker;
        // The minimum width is read on every call, as StringPickerItemFactory does.
        return new StringPicker.TextValueView(stringPicker.getContext(), 8388627, 4, stringPicker.getMinimumWidth(), this.padding, 1);
    }
}
