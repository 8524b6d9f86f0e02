/*
 * Adapts one Kotlin function to RxJava's Function and Predicate interfaces: apply casts its result
 * to TimeZone, and test unboxes it as a Boolean.
 */
package unnamed;

import java.util.TimeZone;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ZoneAdapter implements Function, Predicate {
    public final int kind;
    public final Function1 mapper;

    @Override
    public Object apply(Object t) {
        switch(kind) {
            case 0:
                return (TimeZone) mapper.invoke(t);
            default:
                return (TimeZone) mapper.invoke(t);
        }
    }

    @Override
    public boolean test(Object t) {
        // A null result from the mapper makes the unboxing throw NullPointerException.
        return (Boolean)mapper.invoke(t);
    }

    public ZoneAdapter(int kind, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }
}
