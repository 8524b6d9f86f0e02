package unnamed;

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class MappedFunction implements Function {
    public final int variant;
    public final Function1 mapper;

    public MappedFunction(int i, Function1 function1) {
        this.variant = i;
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object value) {
        int i = this.variant;
        Function1 function1 = this.mapper;
        // The variant changes only the cast applied to the mapper's result: 0 gives
        // RangeTimeFrame, 1 gives Resource, and any other gives byte[]. A null value throws.
        switch (i) {
            case 0:
                value.getClass();
                return (RangeTimeFrame) function1.invoke(value);
            case 1:
                value.getClass();
                return (Resource) function1.invoke(value);
            default:
                value.getClass();
                return (byte[]) function1.invoke(value);
        }
    }
}
