/*
 * Two process-wide raw ArrayLists, named listeners and pendingTasks, without synchronization.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedLists {
    public static final ArrayList listeners = new ArrayList();
    public static final ArrayList pendingTasks = new ArrayList();
}
