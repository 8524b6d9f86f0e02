package unnamed;

/**
 * Type of a device mode that can be switched on and off by command, as held by an outdoor unit's
 * comfort-ensuring mode entry. The entry only stores, compares and prints it.
 */
public interface DeviceCommandSet {
}
