/*
 * RxJava Function that delegates to a Kotlin Function1 and casts its result. Kind 0 expects a
 * List, and any other kind expects an AggregatedStatus.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.status.AggregatedStatus;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

public final class MappingFunction3 implements Function {
    public final int kind;
    public final Function1 mapper;

    public MappingFunction3(int node, Function1 parentNode) {
        kind = node;
        mapper = parentNode;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // getClass() makes a null input fail with NullPointerException before the mapper
                // runs.
                input.getClass();
                return (List)mapper.invoke(input);
            default:
                input.getClass();
                return (AggregatedStatus)mapper.invoke(input);
        }
    }
}
