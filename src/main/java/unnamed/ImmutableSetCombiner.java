package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BinaryOperator;

/**
 * Casts both operands to ImmutableSet.a and returns the first operand's g applied to the second.
 */
public final class ImmutableSetCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((ImmutableSet.a) obj).g((ImmutableSet.a) obj2);
    }
}
