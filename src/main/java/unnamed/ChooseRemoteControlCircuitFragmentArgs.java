/*
 * Holds two navigation arguments, a boolean isCommissioning and a String deviceId, in a HashMap
 * keyed by argument name. fromBundle validates a Bundle, checking isCommissioning first and
 * deviceId only after it. A missing key, or a null deviceId, is reported through
 * ErrorReporter.illegalArgument, and null is returned instead of an instance. The getters cast
 * values out of the map, and equals, hashCode and toString all read through them.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class ChooseRemoteControlCircuitFragmentArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments = new HashMap();

    public static ChooseRemoteControlCircuitFragmentArgs fromBundle(Bundle bundle) {
        ChooseRemoteControlCircuitFragmentArgs __result = new ChooseRemoteControlCircuitFragmentArgs();
        if (ErrorReporter.hasKey(bundle, "isCommissioning", ChooseRemoteControlCircuitFragmentArgs.class)) {
            boolean isCommissioning = bundle.getBoolean("isCommissioning");
            __result.arguments.put("isCommissioning", isCommissioning);
            if (bundle.containsKey("deviceId")) {
                String deviceId = bundle.getString("deviceId");
                // A key that is present but holds null is rejected separately from an absent key,
                // and each case has its own message.
                if (deviceId != null) {
                    __result.arguments.put("deviceId", deviceId);
                } else {
                    ErrorReporter.illegalArgument("Argument \"deviceId\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                ErrorReporter.illegalArgument("Required argument \"deviceId\" is missing and does not have an android:defaultValue");
                return null;
            }
        } else {
            ErrorReporter.illegalArgument("Required argument \"isCommissioning\" is missing and does not have an android:defaultValue");
            return null;
        }
        return __result;
    }

    public final boolean getIsCommissioning() {
        // This unboxes the stored Boolean, so an instance without the key, such as one from the
        // no-argument constructor, throws NullPointerException here.
        return (Boolean) this.arguments.get("isCommissioning");
    }

    public final String getDeviceId() {
        return (String) this.arguments.get("deviceId");
    }

    public ChooseRemoteControlCircuitFragmentArgs() {
    }

    public ChooseRemoteControlCircuitFragmentArgs(HashMap arguments) {
        // putAll copies the entries, so later changes to the passed map do not reach this
        // instance, but the values themselves are shared.
        this.arguments.putAll(arguments);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ChooseRemoteControlCircuitFragmentArgs.class == object.getClass()) {
            ChooseRemoteControlCircuitFragmentArgs that = (ChooseRemoteControlCircuitFragmentArgs) object;
            // Key presence is compared before values, so a map holding deviceId mapped to null
            // differs from a map that lacks the key. Both sides need isCommissioning, because the
            // next check unboxes it.
            if (this.arguments.containsKey("isCommissioning") != that.arguments.containsKey("isCommissioning")) {
                return false;
            } else if (this.getIsCommissioning() != that.getIsCommissioning()) {
                return false;
            } else if (this.arguments.containsKey("deviceId") != that.arguments.containsKey("deviceId")) {
                return false;
            } else {
                if (this.getDeviceId() == null ? that.getDeviceId() != null : !this.getDeviceId().equals(that.getDeviceId())) {
                    return false;
                }
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: isCommissioning true and deviceId "ab" gives 31*(31*1+1) + "ab".hashCode() =
        // 992 + 3105 = 4097.
        result = 31 * result + (this.getIsCommissioning() ? 1 : 0);
        result = 31 * result + (this.getDeviceId() != null ? this.getDeviceId().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ChooseRemoteControlCircuitFragmentArgs{isCommissioning=" + this.getIsCommissioning() + ", deviceId=" + this.getDeviceId() + "}";
    }
}
