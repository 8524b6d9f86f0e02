/*
 * Function that stores its argument in a MutableValue. With kind 0 the argument must be a Boolean;
 * with any other kind it must be a StateValue.
 */
package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetter implements Function1 {

    public final int kind;
    public final MutableValue state;

    public ValueSetter(MutableValue mutableValue, int kind) {
        this.kind = kind;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument fails here with NullPointerException on unboxing, and a value of
                // another type fails the cast.
                boolean value = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(value));
                return Unit.INSTANCE;
            default:
                this.state.setValue((StateValue) obj);
                return Unit.INSTANCE;
        }
    }
}
