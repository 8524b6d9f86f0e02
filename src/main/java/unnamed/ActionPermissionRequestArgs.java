/*
 * Holds the three boolean arguments of the permission-request navigation action in a string-keyed
 * map and exposes them as typed getters. getBundle copies each argument that is present into an
 * Android Bundle, and getIndex supplies the action id that goes with it. The instance initializer
 * seeds every key before any method can run, so the getters and equals find a value on a fresh
 * object. equals, hashCode and toString are built from the same three values.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionPermissionRequestArgs implements BundleProvider {
    /**
     * Keys are the argument names and values must be Boolean, because every reader casts and
     * unboxes them. The map is public, so callers set arguments by putting into it directly.
     */
    public final HashMap values = new HashMap();

    @Override
    public final Bundle getBundle() {
        // Only keys present in the map are written, so a key removed from the map is absent from
        // the Bundle rather than written as false.
        Bundle bundle = new Bundle();
        if (this.values.containsKey("finishAfterPermissionGranted")) {
            bundle.putBoolean("finishAfterPermissionGranted", ((Boolean) this.values.get("finishAfterPermissionGranted")).booleanValue());
        }
        if (this.values.containsKey("assistantMode")) {
            bundle.putBoolean("assistantMode", ((Boolean) this.values.get("assistantMode")).booleanValue());
        }
        if (this.values.containsKey("standalone")) {
            bundle.putBoolean("standalone", ((Boolean) this.values.get("standalone")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_permission_request;
    }

    /**
     * Requires the key to be present; unboxing a missing entry throws NullPointerException. The
     * same holds for the two getters below.
     */
    public final boolean isFinishAfterPermissionGranted() {
        return ((Boolean) this.values.get("finishAfterPermissionGranted")).booleanValue();
    }

    public final boolean isAssistantMode() {
        return ((Boolean) this.values.get("assistantMode")).booleanValue();
    }

    public final boolean isStandalone() {
        return ((Boolean) this.values.get("standalone")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionPermissionRequestArgs.class != obj.getClass()) {
            return false;
        }
        ActionPermissionRequestArgs actionPermissionRequestArgs = (ActionPermissionRequestArgs) obj;
        // Presence of each key is compared before its value, so both checks must agree for every
        // one of the three arguments.
        if (this.values.containsKey("finishAfterPermissionGranted") != actionPermissionRequestArgs.values.containsKey("finishAfterPermissionGranted") || isFinishAfterPermissionGranted() != actionPermissionRequestArgs.isFinishAfterPermissionGranted() || this.values.containsKey("assistantMode") != actionPermissionRequestArgs.values.containsKey("assistantMode") || isAssistantMode() != actionPermissionRequestArgs.isAssistantMode() || this.values.containsKey("standalone") != actionPermissionRequestArgs.values.containsKey("standalone") || isStandalone() != actionPermissionRequestArgs.isStandalone()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults (false, false, true) this gives ((0 + 31) * 31 + 0) * 31 + 1 = 29792,
        // which is then multiplied by 31 and offset by a fixed constant.
        int hashCode = (((((isFinishAfterPermissionGranted() ? 1 : 0) + 31) * 31) + (isAssistantMode() ? 1 : 0)) * 31) + (isStandalone() ? 1 : 0);
        return (hashCode * 31) + 2131427516;
    }

    @Override
    public final String toString() {
        return "ActionPermissionRequest(actionId=" + R.id.action_permission_request + "){finishAfterPermissionGranted=" + isFinishAfterPermissionGranted() + ", assistantMode=" + isAssistantMode() + ", standalone=" + isStandalone() + "}";
    }

    {
        // Defaults: finishAfterPermissionGranted and assistantMode start false and standalone
        // starts true.
        Boolean bool = Boolean.FALSE;
        HashMap hashMap = this.values;
        hashMap.put("finishAfterPermissionGranted", bool);
        hashMap.put("assistantMode", bool);
        hashMap.put("standalone", Boolean.TRUE);
    }
}
