/*
 * Function1 whose kind chooses one of two actions around a Function0 provider: kind 0 runs the
 * provider on a focus change and ignores the event, and any other kind reads a progress fraction
 * from the provider and stores it as progress bar range info on a semantics receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ProgressSemanticsSetter implements Function1 {
    public final int kind;
    public final Function0 provider;

    public ProgressSemanticsSetter(int i, Function0 function0) {
        this.kind = i;
        this.provider = function0;
    }

    @Override
    public final Object invoke(Object target) {
        int i = this.kind;
        Function0 function0 = this.provider;
        switch (i) {
            case 0: {
                FocusChange focusChange = (FocusChange) target;
                function0.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) target;
                Object invoke = function0.invoke();
                // A NaN progress becomes null and then 0, so NaN reports 0.0 while 0.4 stays 0.4;
                // the provider must return a Float, since the result is cast.
                Float value = (Float) (Float.isNaN(((Number) invoke).floatValue()) ? null : invoke);
                float floatValue = value != null ? value.floatValue() : 0.0f;
                // The range is always 0 to 1, whatever the provider returns.
                FloatBounds bounds = new FloatBounds(0.0f, 1.0f);
                ProgressRange progressRange = new ProgressRange(floatValue, bounds, 0);
                androidx.compose.ui.semantics.SemanticsPropertyKey progressKey = SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                progressKey.getClass();
                semanticsReceiver.set(progressKey, progressRange);
                return Unit.INSTANCE;
            }
        }
    }

}
