/*
 * Supplies a start keyframe by casting the stored object to List and wrapping it in a new
 * ListDescriptor; a non-List throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListValueProvider extends ValueProviderBase {
    public ListValueProvider(Object items, int index) {
        super(items, index);
    }

    @Override
    public final ValueSource getStartKeyframe() {
        return new ListDescriptor((List) storage);
    }
}
