/*
 * Holds the navigation arguments for a commissioning screen. fromBundle copies the required
 * deviceId string from a Bundle into the arguments map, and getDeviceId, equals, hashCode and
 * toString all read that single entry back from the map.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class AssignVentilationUnitCommissioningFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public AssignVentilationUnitCommissioningFragmentArgs() {
    }

    /**
     * If the bundle lacks deviceId, ErrorReporter.illegalArgument is called and null is returned
     * if that call returns. A key that is present but holds null still yields an args object whose
     * deviceId is null.
     */
    public static AssignVentilationUnitCommissioningFragmentArgs fromBundle(Bundle bundle) {
        AssignVentilationUnitCommissioningFragmentArgs argsObject = new AssignVentilationUnitCommissioningFragmentArgs();
        if (ErrorReporter.hasArgument(bundle, "deviceId", AssignVentilationUnitCommissioningFragmentArgs.class)) {
            String deviceId = bundle.getString("deviceId");
            argsObject.arguments.put("deviceId", deviceId);
            return argsObject;
        } else {
            ErrorReporter.illegalArgument("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
            return null;
        }
    }

    public final String getDeviceId() {
        return (String) this.arguments.get("deviceId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AssignVentilationUnitCommissioningFragmentArgs.class == obj.getClass()) {
            AssignVentilationUnitCommissioningFragmentArgs argsObject = (AssignVentilationUnitCommissioningFragmentArgs) obj;
            // Key presence is compared first. An object from the no-argument constructor, whose
            // map is empty, differs from one whose map maps deviceId to null, even though both
            // report a null deviceId.
            if (this.arguments.containsKey("deviceId") != argsObject.arguments.containsKey("deviceId")) {
                return false;
            }
            if (getDeviceId() != null ? getDeviceId().equals(argsObject.getDeviceId()) : argsObject.getDeviceId() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null deviceId counts as 0, so it hashes to 31.
        return 31 + (getDeviceId() != null ? getDeviceId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AssignVentilationUnitCommissioningFragmentArgs{deviceId=" + getDeviceId() + "}";
    }
}
