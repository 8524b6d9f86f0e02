/*
 * Holds a list of ListEntry arrays plus a variant tag: 0 when built from a supplied ArrayList, 1
 * for the deprecated form's one-element list holding null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArrayListHolder {
    public final int variant;
    public final List<ListEntry[]> items;

    public ArrayListHolder(ArrayList arrayList) {
        this.variant = 0;
        this.items = arrayList;
    }

    @Deprecated
    public ArrayListHolder() {
        this.variant = 1;
        this.items = Collections.singletonList(null);
    }
}
