/*
 * Holds the optional configuredTrvId navigation argument in a map. fromBundle fills the map from a
 * Bundle, and equality looks at both whether the key is present and the id value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectSmartControlDeviceFragmentArgs implements NavArgs {
    /**
     * fromBundle always puts the key, with null when the bundle lacks it; a directly constructed
     * instance has an empty map.
     */
    public final HashMap args = new HashMap();

    public static SelectSmartControlDeviceFragmentArgs fromBundle(Bundle bundle) {
        SelectSmartControlDeviceFragmentArgs result = new SelectSmartControlDeviceFragmentArgs();
        // When the bundle has no such argument, the key is still stored with a null value, so
        // containsKey is true afterwards.
        if (BundleArgs.hasArgument(bundle, "configuredTrvId", SelectSmartControlDeviceFragmentArgs.class)) {
            result.args.put("configuredTrvId", bundle.getString("configuredTrvId"));
        } else {
            result.args.put("configuredTrvId", null);
        }
        return result;
    }

    public final String getConfiguredTrvId() {
        return (String) this.args.get("configuredTrvId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SelectSmartControlDeviceFragmentArgs.class == obj.getClass()) {
            SelectSmartControlDeviceFragmentArgs other = (SelectSmartControlDeviceFragmentArgs) obj;
            // Key presence must match. For example, a fromBundle result with a null id and a
            // directly constructed instance both read null, yet they are unequal.
            if (this.args.containsKey("configuredTrvId") != other.args.containsKey("configuredTrvId")) {
                return false;
            }
            // A null id is equal only to another null id; otherwise String equality decides.
            if (getConfiguredTrvId() != null) {
                return getConfiguredTrvId().equals(other.getConfiguredTrvId());
            }
            return other.getConfiguredTrvId() == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the id's hash, so a null id always hashes to 31.
        int result = 1 * 31;
        int idHash = getConfiguredTrvId() != null ? getConfiguredTrvId().hashCode() : 0;
        return idHash + result;
    }

    @Override
    public final String toString() {
        // A null id prints as the text null.
        return "SelectSmartControlDeviceFragmentArgs{configuredTrvId=" + getConfiguredTrvId() + "}";
    }
}
