package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Looks up the device for the received key, removes it from the registry and marks it as removed.
 */
public final class RemoveCallback implements Consumer {
    public final FeatureParent2 owner;
    public final AtomicBoolean removed;

    public RemoveCallback(FeatureParent2 owner, AtomicBoolean removed) {
        this.owner = owner;
        this.removed = removed;
    }

    @Override
    public final void accept(Object schedule) {
        // The argument must be a String serial number; any other type throws ClassCastException.
        String serialNumber = (String) schedule;
        InstallationDevice2 roomDevice = this.owner.findDevice(serialNumber);
        Preconditions5.checkNotNull(roomDevice);
        this.owner.devices.remove(roomDevice);
        // Reached only after validation and removal return normally, so the flag never marks a
        // device still registered.
        removed.set(true);
    }
}
