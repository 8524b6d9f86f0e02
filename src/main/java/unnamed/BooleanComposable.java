/*
 * Compose content lambda that renders StateIcon for the captured flag when the composer decides
 * the body must run, and otherwise skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanComposable implements Function2 {
    public final boolean flag;

    public BooleanComposable(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj1;
        // A changed mask whose low two bits equal 2 (for example 6) passes false here, which lets
        // the composer skip; other masks such as 0 or 1 pass true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            StateIconKt.StateIcon(this.flag, null, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
