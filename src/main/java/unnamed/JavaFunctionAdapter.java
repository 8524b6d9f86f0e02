package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin function as a java.util.function.Function. Every kind invokes the function on the
 * input unchanged.
 */
public final class JavaFunctionAdapter implements Function {

    public final int kind;
    public final Function1 function;

    public JavaFunctionAdapter(int i, Function1 function1)
    {
        kind = i;
        function = function1;
    }

    @Override
    public Object apply(Object obj)
    {
        return function.invoke(obj);
    }
}
