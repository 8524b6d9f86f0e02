/*
 * Forwards a float picker's listener events to four Kotlin function callbacks supplied by the
 * caller, and keeps no state beyond them.
 */
package com.zenbetor.vicare.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatPickerCallbacks implements FloatValuePicker.ValuePickerListener {
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onAccept;
    public final Function1<Float, Unit> onValueChanged;
    public final Function1<Float, Unit> onValueCommitted;

    public FloatPickerCallbacks(Function0<Unit> onCancel, Function0<Unit> onAccept,
            Function1<? super Float, Unit> onValueChanged, Function1<? super Float, Unit> onValueCommitted) {
        this.onCancel = onCancel;
        this.onAccept = onAccept;
        this.onValueChanged = (Function1<Float, Unit>) onValueChanged;
        this.onValueCommitted = (Function1<Float, Unit>) onValueCommitted;
    }

    /**
     * The picker's value-change event goes to the onValueCommitted callback, while onValueSelected
     * below invokes onValueChanged; the increase arrow maps to onAccept and the decrease arrow to
     * onCancel.
     */
    @Override
    public final void onValueChanged(float value) {
        this.onValueCommitted.invoke(value);
    }

    @Override
    public final void onIncreaseRequested() {
        this.onAccept.invoke();
    }

    @Override
    public final void onValueSelected(float value) {
        this.onValueChanged.invoke(value);
    }

    @Override
    public final void onDecreaseRequested() {
        this.onCancel.invoke();
    }
}
