package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

/**
 * Wraps a Kotlin Function1 as a Function. `kind` only picks the result cast: 0 is
 * RangeTimeFrame, 1 is Boolean, anything else is ResultConsumer6.
 */
public final class FunctionAdapter11 implements Function {
    public final int kind;
    public final Function1 mapper;

    public FunctionAdapter11(int arg, Function1 nullaryMapper) {
        this.kind = arg;
        this.mapper = nullaryMapper;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // A null input throws NullPointerException before the mapper is called.
                input.getClass();
                // A mapper result of another type throws ClassCastException here.
                return (RangeTimeFrame) this.mapper.invoke(input);
            case 1:
                input.getClass();
                return (Boolean) this.mapper.invoke(input);
            default:
                input.getClass();
                return (ResultConsumer6) this.mapper.invoke(input);
        }
    }
}
