/*
 * Builds each start keyframe as a new q08 over the inherited storage, cast to List.
 */
package unnamed;

import java.util.List;

public final class IntegerMappingSource extends r {
    public IntegerMappingSource(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final ov0<Integer, Integer> getStartKeyframe() {
        return new q08((List) this.storage);
    }
}
