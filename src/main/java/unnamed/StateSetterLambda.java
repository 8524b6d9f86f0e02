/*
 * Stores layout coordinates passed to a Compose callback into a mutable value holder, returning
 * Unit.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final MutableValue stateHolder;

    public StateSetterLambda(MutableValue mutableValue, int i) {
        this.kind = i;
        this.stateHolder = mutableValue;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a LayoutCoordinates throws on the cast before anything is stored.
        LayoutCoordinates node = (LayoutCoordinates) value;
        // Each branch makes the same setValue call, so kind does not change the result; any value,
        // including 5 or -1, stores the coordinates.
        switch (this.kind) {
            case 0:
                this.stateHolder.setValue(node);
                break;
            case 1:
                this.stateHolder.setValue(node);
                break;
            default:
                this.stateHolder.setValue(node);
                break;
        }
        return Unit.INSTANCE;
    }
}
