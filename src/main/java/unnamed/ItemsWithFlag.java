/*
 * Immutable pair of a list of stack trace frames and a boolean flag that travels with them.
 */
package unnamed;

import java.util.List;

public final class ItemsWithFlag {

    public final List<ComposeStackTraceFrame> items;
    public final boolean hasMore;

    public ItemsWithFlag(List<ComposeStackTraceFrame> items, boolean hasMore) {
        this.items = items;
        this.hasMore = hasMore;
    }
}
