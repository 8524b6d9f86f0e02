/*
 * An abstract record of a device, a timestamp and a delivery context value.
 */
package unnamed;

public abstract class StatusSnapshot {
    public abstract DeviceRecord getDevice();

    public abstract long getTimestamp();

    public abstract DeliveryContext getValue();
}
