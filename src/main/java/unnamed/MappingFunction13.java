/*
 * Wraps a Kotlin Function1 as an RxJava Function: apply invokes the wrapped function and casts its
 * result to a type chosen by kind.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import kotlin.jvm.functions.Function1;

public final class MappingFunction13 implements io.reactivex.functions.Function {
    public final int kind;
    public final Function1 function;

    public MappingFunction13(int kind, Function1 function) {

        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 Function;
        // kind 0 casts to RangeTimeFrame, 1 to String and 2 to Subscribable2. Every other kind,
        // such as 3, falls through to a Boolean cast, so a result of another type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Function = function;
                obj = Function.invoke(obj);
                return (RangeTimeFrame) obj;
            }
            case 1: {
                Function = function;
                obj = Function.invoke(obj);
                return (String) obj;
            }
            case 2: {
                Function = function;
                obj = Function.invoke(obj);
                return (Subscribable2) obj;
            }

            default:
                break;
        }
        Function = function;
        obj = Function.invoke(obj);
        return (Boolean) obj;
    }

}
