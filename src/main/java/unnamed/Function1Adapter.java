/*
 * Exposes a Kotlin Function1 as a java.util.function.Function, casting the function and its result
 * to the types fixed by the type code.
 */
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function {

    public final int type;
    public final Function1 function;

    public Function1Adapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            // Type 0 expects a SwitchFunction3 returning AnalysisSupportedProperty; any other code
            // expects a MappingFunction returning Float, and a mismatch throws ClassCastException.
            case 0:
                return (AnalysisSupportedProperty) ((SwitchFunction3) this.function).invoke(obj);
            default:
                return (Float) ((MappingFunction) this.function).invoke(obj);
        }
    }
}
