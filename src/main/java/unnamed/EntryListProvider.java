/*
 * A TreeNode3 node that also holds a device and lists EebusService entries.
 */
package unnamed;

import java.util.List;

public interface EntryListProvider extends TreeNode3<EntryListProvider>, DeviceHolder {
    List<EebusService> getEntries();
}
