package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;

import java.util.Objects;

/**
 * Value view factory of SteppingTimePicker's am/pm picker (kind 9). Each marker gets a
 * StringValueView styled like the delimiter and centred, as the hour and minute factories do.
 */
public final class ViewFactoryAdapter implements ValuePicker.ValueViewFactory {
    public final int kind;
    public final Object delegate;

    public ViewFactoryAdapter(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.ValueViewFactory
    public ValuePicker.ValueView createValueView(LayoutInflater layoutInflater, Object item) {
        SteppingTimePicker picker = (SteppingTimePicker) this.delegate;
        ((String) item).getClass();
        // requireNonNull throws if the picker has no context.
        SteppingTimePicker.StringValueView view = new SteppingTimePicker.StringValueView(Objects.requireNonNull(picker.getContext()));
        TextStyler textStyler = picker.textStyler;
        TextView textView = view.getTextView();
        textStyler.apply(textView);
        textView.setGravity(Gravity.CENTER);
        return view;
    }
}
