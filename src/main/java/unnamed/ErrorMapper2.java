package unnamed;

import com.zenbetor.vicare.view.SteppingTimePicker;
import com.zenbetor.vicare.view.ValuePicker;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * One adapter object for the callback interfaces of several call sites. As an Rx Function (kinds 4,
 * 7, 9, 11, 17) it hands each value to the captured Kotlin function. As the am/pm picker listener of
 * a SteppingTimePicker (kind 15) the target is that picker. A target of another type throws
 * ClassCastException.
 */
public final class ErrorMapper2 implements Function, ValuePicker.OnValueChangedListener {
    public final int kind;
    public final Object target;

    public ErrorMapper2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        return ((Function1) this.target).invoke(obj);
    }

    @Override // com.zenbetor.vicare.view.ValuePicker.OnValueChangedListener
    public void onValueChanged(ValuePicker picker, Object value, boolean settled) {
        SteppingTimePicker steppingTimePicker = (SteppingTimePicker) this.target;
        SteppingTimePicker.TimeChangeListener timeChangeListener = steppingTimePicker.getOnTimeChangeListener();
        // Switching between am and pm moves the hour by twelve, so listeners hear of it as a time
        // change. While selection is still in progress only the start callback fires.
        if (!settled) {
            if (timeChangeListener != null) {
                timeChangeListener.onTimeSelectionStarted(steppingTimePicker);
            }
            return;
        }
        if (timeChangeListener != null) {
            timeChangeListener.onTimeChanged(steppingTimePicker, steppingTimePicker.getHour(), steppingTimePicker.getMinute());
        }
        steppingTimePicker.updateState();
    }
}
