/*
 * BiConsumer that adds its second argument to the ImmutableList.Builder given first; Guava's
 * builder rejects null elements.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.BiConsumer;

public final class ImmutableListAccumulator implements BiConsumer {
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ImmutableList.Builder) obj).add(obj2);
    }
}
