package unnamed;

/**
 * The node whose result closes the device settings tab: StateUpdateAction kind 0 casts its root to
 * it and then emits on the tab view model's close relay. Built by no caller in this tree; the rest
 * of its work is not in this tree.
 */
public interface DeviceSettingsNode extends TreeNode3<DeviceSettingsNode> {
}
