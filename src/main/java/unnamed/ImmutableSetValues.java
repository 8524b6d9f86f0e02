/*
 * Function that finishes a Guava ImmutableSet.Builder by calling build() and returning the
 * resulting set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

public final class ImmutableSetValues implements Function {
    @Override
    public final Object apply(Object other) {
        return ((ImmutableSet.Builder) other).build();
    }
}
