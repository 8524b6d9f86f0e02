package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serves several behaviours, chosen by type. target must be a List for types 0 to 2
 * and a Retrofit Call for any other type (cancelled when the awaiting coroutine is).
 */
public final class SwitchingFunction1 implements Function1 {
    public final int type;
    public final Object target;

    public SwitchingFunction1(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Types 0 to 2 only index the list and return null, so a value outside the list's range
        // fails in get.
        switch (type) {
            case 0:
                int node = ((Number) value).intValue();
                ((List) target).get(node);
                return null;
            case 1:
                int child = ((Number) value).intValue();
                ((List) target).get(child);
                return null;
            case 2:
                int item = ((Number) value).intValue();
                ((List) target).get(item);
                return null;
            default:
                // value must be a Throwable or null, otherwise this cast throws before the call is
                // cancelled.
                Throwable cause = (Throwable) value;
                ((retrofit2.Call) target).cancel();
                return Unit.INSTANCE;
        }
    }
}
