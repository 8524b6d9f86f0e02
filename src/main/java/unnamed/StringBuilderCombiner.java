/*
 * Merges two string accumulators: the right one's text is appended to the left one's builder,
 * which must be non-null, and the right builder is set to null.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class StringBuilderCombiner implements BinaryOperator {
    @Override
    public final Object apply(Object o1, Object o2) {
        final StringCollector.Accumulator lhs = (StringCollector.Accumulator)o1;
        final StringCollector.Accumulator rhs = (StringCollector.Accumulator)o2;
        final String text = StringCollector.builderToString(rhs.builder);
        rhs.builder = null;
        Validate.notNull(lhs.builder);
        lhs.builder.append((Object) text);
        return lhs;
    }
}
