/*
 * Returns true only when the device reports every bit of `source` and also has a motion range for
 * axis 0 on that source.
 */
package unnamed;

import android.view.InputDevice;

public final class GamepadDetector {

    public static boolean isGamepadSource(InputDevice inputDevice, int source) {
        return (inputDevice.getSources() & source) == source && inputDevice.getMotionRange(0, source) != null;
    }
}
