package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;

import com.zenbetor.vicare.view.NumberUnitPicker;
import com.zenbetor.vicare.view.ValuePicker;

/**
 * Ignores the item and builds a new ValueUnitView bound to the picker for every request,
 * reusing the same context and typed array each time.
 */
public final class NumberUnitPickerViewFactory implements ValuePicker.ValueViewFactory {
    public final NumberUnitPicker picker;
    public final Context context;
    public final TypedArray typedArray;

    public NumberUnitPickerViewFactory(final NumberUnitPicker picker, final Context context, final TypedArray typedArray) {
        this.picker = picker;
        this.context = context;
        this.typedArray = typedArray;
    }

    @Override
    public final ValuePicker.ValueView createValueView(final LayoutInflater layoutInflater, final Object item) {
        return picker.new ValueUnitView(context, typedArray);
    }
}
