/*
 * Mutable holder of completed and pending lists with separate counts.
 */
package unnamed;

import java.util.ArrayList;

public final class PagedItems {
    public ArrayList completedItems;
    public int completedCount;
    public ArrayList pendingItems;
    public int pendingCount;
}
