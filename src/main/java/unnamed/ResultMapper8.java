/*
 * RxJava Function that applies the wrapped Kotlin mapper to each item and casts the result to a
 * type chosen by kind.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class ResultMapper8 implements Function {
    public final int kind;
    public final Function1 mapper;

    public ResultMapper8(int i, Function1 function1) {
        this.kind = i;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object result) {
        switch (this.kind) {
            case 0:
                // getClass throws NullPointerException on a null item before the mapper runs. A
                // mapper result of another type fails the cast.
                result.getClass();
                return (Boolean) this.mapper.invoke(result);
            case 1:
                result.getClass();
                return (RangeTimeFrame) this.mapper.invoke(result);
            default:
                result.getClass();
                return (Subscribable2) this.mapper.invoke(result);
        }
    }
}
