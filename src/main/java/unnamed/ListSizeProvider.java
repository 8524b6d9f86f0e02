/*
 * Returns the list itself when caseIndex is 0, and its size boxed as an Integer for any other
 * caseIndex. The value is read at call time, so later changes to the list show.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListSizeProvider implements Function0 {
    public final int caseIndex;
    public final List source;

    public ListSizeProvider(List source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.source;
            default:
                return Integer.valueOf(this.source.size());
        }
    }
}
