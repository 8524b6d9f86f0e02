/*
 * BiConsumer that adds a Range to an ImmutableRangeSet.Builder; an empty range fails checkArgument
 * with a message that names the range.
 */
package unnamed;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class RangeSetAdder implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        ImmutableRangeSet.Builder aVar = (ImmutableRangeSet.Builder) obj;
        Range range = (Range) obj2;
        aVar.getClass();
        ComposeSpacer.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
        aVar.a.add(range);
    }
}
