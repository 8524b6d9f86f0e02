/*
 * Wraps a Kotlin no-argument function so that invoking this object runs the stored action once and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner5 implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionRunner5(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function0 function02 = this.action;
        // The kind-0 branch and the default branch do the same thing, so the result is the same
        // for any kind.
        switch (i) {
            case 0:
                function02.invoke();
                return Unit.INSTANCE;
            default:
                function02.invoke();
                return Unit.INSTANCE;
        }
    }
}
