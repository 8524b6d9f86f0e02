package unnamed;

import android.view.LayoutInflater;

import com.zenbetor.vicare.view.FloatPickerFactory;
import com.zenbetor.vicare.view.ValuePicker;

/**
 * Value view factory whose behaviour kind selects. Kind 19 (FloatPickerFactory) wraps the
 * factory's delegate view in a FloatPickerView that rounds each value to the constraints' step.
 */
public final class ViewFactoryDispatcher implements ValuePicker.ValueViewFactory {
    public final Object target;
    public final int kind;

    public ViewFactoryDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final ValuePicker.ValueView createValueView(LayoutInflater inflater, Object value) {
        switch (this.kind) {
            case 19: {
                FloatPickerFactory factory = (FloatPickerFactory) this.target;
                ((Float) value).getClass();
                return new FloatPickerFactory.FloatPickerView(inflater, factory.viewFactory, factory.constraints.getStep());
            }
            default:
                throw new IllegalStateException("No value view factory of kind " + this.kind);
        }
    }
}
