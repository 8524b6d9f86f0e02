/*
 * RxJava mapping function that runs a Kotlin function and casts the result by kind: 0 to
 * RangeTimeFrame, 1 to List, and any other value to Address.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.user.value.Address;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class MappingFunction16 implements Function {
    public final int kind;
    public final Function1 function;

    public MappingFunction16(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch rejects a null input before calling the function, and a result of
                // the wrong type fails with ClassCastException.
                Intrinsics.checkNotNull(obj);
                return (RangeTimeFrame) this.function.invoke(obj);
            case 1:
                Intrinsics.checkNotNull(obj);
                return (List) this.function.invoke(obj);
            default:
                Intrinsics.checkNotNull(obj);
                return (Address) this.function.invoke(obj);
        }
    }
}
