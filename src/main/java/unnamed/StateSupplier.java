/*
 * No-argument function whose kind selects its action on a shared MutableValue. Kind 0 reads the
 * value as a List and returns null when there is no state; any other kind sets it to false and
 * returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {

    public final int kind;
    public final MutableValue state;

    public StateSupplier(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                MutableValue state = this.state;
                if (state != null) {
                    return (List) state.getValue();
                } else {
                    return null;
                }
            default:
                // Unlike kind 0, this branch does not check for a null state.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
