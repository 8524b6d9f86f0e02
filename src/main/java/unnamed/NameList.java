/*
 * Holds a list of names; DEFAULT wraps a one-element list built by ListBuilders.listOf.
 */
package unnamed;

import java.util.List;

public final class NameList {
    public static final NameList DEFAULT = new NameList(ListBuilders.listOf("N"));
    public final List<String> names;

    public NameList(List<String> names) {
        this.names = names;
    }
}
