/*
 * Function that builds a new WrappingPickerState from the stored value and 1 on every invoke.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

import kotlin.jvm.functions.Function0;

public final class PickerFactory2 implements Function0 {

    public final int value;

    public PickerFactory2(int value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new WrappingPickerState(this.value, 1);
    }
}
