/*
 * A Function1 that reads the list element at a numeric index, discards it and returns null; both
 * modes do the same thing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListGetter implements Function1 {
    public final int mode;
    public final List list;

    public IndexedListGetter(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The read still throws IndexOutOfBoundsException for an index outside 0..size-1,
                // and ClassCastException when the argument is not a Number.
                this.list.get(((Number) obj).intValue());
                break;
            default:
                this.list.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
