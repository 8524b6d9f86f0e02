/*
 * Adapts a Kotlin Function1 to java.util.function.Function, with kind choosing how the wrapped
 * function is cast and how its result is typed.
 */
package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function1;

public final class MappingFunction11 implements Function {

    public final int kind;

    public final Function1 function;

    public MappingFunction11(int kind, Function1 function1) {
        this.kind = kind;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.function;
        // Kind 0 expects a DispatchingFunction13 giving a SubscriptionItem, kind 1 a ResultMapper3
        // giving a List, and any other kind a ResultMapper3 giving a Stream; a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return (DiscoveryChannel.SubscriptionItem) ((DispatchingFunction13) function1).invoke(obj);
            case 1:
                return (List) ((ResultMapper3) function1).invoke(obj);
            default:
                return (Stream) ((ResultMapper3) function1).invoke(obj);
        }
    }
}
