/*
 * Inserts the stored collection into the list it is given at the stored index, returning addAll's
 * boolean result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddAllAtIndex implements Function1 {
    public final int index;
    public final Collection items;

    public AddAllAtIndex(int index, Collection collection) {
        this.index = index;
        this.items = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // List.addAll throws IndexOutOfBoundsException when index is below 0 or above the list
        // size.
        return ((List) obj).addAll(this.index, this.items);
    }
}
