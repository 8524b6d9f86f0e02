/*
 * Binary operator that merges two range-set builders. The right builder's ranges are added to the
 * left builder, and the left builder itself is returned.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BinaryOperator;

public final class ImmutableRangeSetMerger implements BinaryOperator {
    @Override
    public final Object apply(Object left, Object right) {
        ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) left;
        ImmutableRangeSet.Builder other = (ImmutableRangeSet.Builder) right;
        // Dereferences left, so a null builder fails before any range is moved.
        builder.getClass();
        Iterator it = ((ArrayList<Range>) other.ranges).iterator();
        while (it.hasNext()) {
            Range range = (Range) it.next();
            // Each added range must be non-empty. An empty one stops the merge, and ranges added
            // before it stay in the left builder.
            ComposeSpacer.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
            builder.ranges.add(range);
        }
        return builder;
    }
}
