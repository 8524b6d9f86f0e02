/*
 * Function that forwards its argument to the wrapped action and always returns Unit, discarding
 * the action's result. Kind 0 expects a Pair and any other kind expects a ResultHolder.Result; a
 * null argument throws before the action runs, and a wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultAdapter implements Function1 {
    public final int kind;
    public final Function1 action;

    public UnitResultAdapter(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function1 function1 = this.action;
        switch (i) {
            case 0:
                ((Pair) obj).getClass();
                function1.invoke(obj);
                return Unit.INSTANCE;
            default:
                ((ResultHolder.Result) obj).getClass();
                function1.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
