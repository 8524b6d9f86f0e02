/*
 * Adapts a Kotlin Function1 to java.util.function.Function and picks a cast by kind. Kind 0
 * expects a ValueMapper3 and yields an AnalysisSupportedProperty. Any other kind expects a
 * DispatchingFunction14 and yields a SharedPrefsConfiguration.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter6 implements Function {
    public final int kind;
    public final Function1 function;

    public FunctionAdapter6(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.kind) {
            case 0:
                return (AnalysisSupportedProperty) ((ValueMapper3) this.function).invoke(p1);
            default:
                // Every kind except 0, for example 1 or -1, lands here; a function of another type
                // throws ClassCastException.
                return (SharedPrefsConfiguration) ((DispatchingFunction14) this.function).invoke(p1);
        }
    }
}
