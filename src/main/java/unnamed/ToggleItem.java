/*
 * Tree node over its own type that also holds a device and reports whether it is enabled.
 */
package unnamed;

public interface ToggleItem extends TreeNode3<ToggleItem>, DeviceHolder {
    boolean isEnabled();
}
