/*
 * Contract for an indexed, sortable node in a tree of its own type that also holds a device.
 */
package unnamed;

public interface IndexedItem2 extends TreeNode3<IndexedItem2>, DeviceHolder {
    Integer getSortOrder();

    int getIndex();

    Double getWeight();

    Boolean isEnabled();

    HeatPumpOutdoorUnitFeature getDetails();
}
