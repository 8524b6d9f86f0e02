/*
 * Immutable holder pairing a DeviceCommissioningActivity with a flag telling whether it was
 * restarted.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.device.impl.DeviceCommissioningActivity;

public final class DeviceCommissioningArgs {

    public final DeviceCommissioningActivity activity;
    public final boolean restarted;

    public DeviceCommissioningArgs(DeviceCommissioningActivity activity, boolean restarted) {
        this.activity = activity;
        this.restarted = restarted;
    }
}
