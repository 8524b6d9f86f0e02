package unnamed;

import java.util.Set;

public final class SetFactory {
    /**
     * Wrapper over CancellationFactory.newIntArraySet, returning its set as is.
     */
    public static Set<int[]> emptyIntArraySet() {
        return CancellationFactory.newIntArraySet();
    }
}
