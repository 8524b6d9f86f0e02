/*
 * Pairs a name with a raw list of items; the list is stored as passed.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList {
    public final String name;
    public final ArrayList items;

    public NamedList(String name, ArrayList items) {
        this.name = name;
        this.items = items;
    }
}
