/*
 * Adapts a Kotlin one-argument function to an RxJava Function. The integer kind picks how the
 * result is cast: kind 1 expects a Subscribable2, and every other kind a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class FunctionAdapter implements Function {

    public final int kind;
    public final Function1 function;

    public FunctionAdapter(int i, Function1 function1)
    {
        function = function1;
        kind = i;
    }

    @Override
    public Object apply(Object obj)
    {

        int i4 = kind;
        Function1 function1 = function;
        switch (i4)
        {
            case 1:
            {
                // Calling getClass() on the input throws NullPointerException for a null argument
                // before the wrapped function runs. The same check is made in both branches.
                obj.getClass();
                Subscribable2 subscribable2 = (Subscribable2)function1.invoke(obj);
                return subscribable2;
            }
            default:
            {
                obj.getClass();
                return (Boolean)function1.invoke(obj);
            }
        }
    }
}
