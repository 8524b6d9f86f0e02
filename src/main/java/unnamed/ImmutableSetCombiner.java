package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BinaryOperator;

/**
 * Casts both operands to ImmutableSet.Builder and returns the first with the second's elements added.
 */
public final class ImmutableSetCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImmutableSet.Builder) obj).addAll(((ImmutableSet.Builder) obj2).build());
    }
}
