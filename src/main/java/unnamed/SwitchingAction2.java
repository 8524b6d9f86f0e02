/*
 * Wraps a Function0 and runs it on invoke, always returning Unit. switchIndex selects a variant,
 * and the variants differ only in how they treat a null function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction2 implements Function0 {
    public final int switchIndex;
    public final Function0 function;

    public SwitchingAction2(int i, Function0 function0) {
        this.switchIndex = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.switchIndex;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                // only this variant tolerates a missing action
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Every index other than 0 calls the function with no null check, so a null function
            // throws NullPointerException here.
            case 1:
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
