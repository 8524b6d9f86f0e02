/*
 * Casts the input to Collection, passes it to Multimaps.a and returns the result.
 */
package unnamed;

import com.google.common.collect.Multimaps;

import java.util.Collection;

public final class MultimapFunction implements Mapper3 {
    @Override
    public final Object apply(final Object input) {
        return Multimaps.a((Collection)input);
    }
}
