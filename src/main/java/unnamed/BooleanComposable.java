package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws StateIcon for the stored flag; the else branch runs when the change-mask check fails.
 */
public final class BooleanComposable implements Function2 {
    public final boolean flag;

    public BooleanComposable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = (Integer) obj1;
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            StateIconKt.StateIcon(this.flag, null, composer, 0, 2);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
