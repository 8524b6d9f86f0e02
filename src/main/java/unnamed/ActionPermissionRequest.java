/*
 * Describes a navigation action to R.id.action_permission_request that carries two boolean
 * arguments, finishAfterPermissionGranted and assistantMode, held in a map. The constructor seeds
 * both values. getArguments copies them into a Bundle, and equals, hashCode and toString are built
 * from the same two values plus the action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionPermissionRequest implements NavDirections {
    /**
     * Raw map keyed by argument name. The getters unbox its entries, so each key they read must
     * hold a non-null Boolean.
     */
    public final HashMap arguments;

    public ActionPermissionRequest() {
        // Defaults are finishAfterPermissionGranted false and assistantMode true. Because the
        // constructor always adds both keys, getArguments always puts both into the Bundle.
        this.arguments = new HashMap();
        this.arguments.put("finishAfterPermissionGranted", false);
        this.arguments.put("assistantMode", true);
    }

    public boolean getAssistantMode() {
        return ((Boolean) this.arguments.get("assistantMode")).booleanValue();
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map are copied, and each is stored in the Bundle under the same
        // name as a primitive boolean.
        Bundle __results = new Bundle();
        if (this.arguments.containsKey("finishAfterPermissionGranted")) {
            Boolean finishAfterPermissionGranted = (Boolean) this.arguments.get("finishAfterPermissionGranted");
            __results.putBoolean("finishAfterPermissionGranted", finishAfterPermissionGranted.booleanValue());
        }
        if (this.arguments.containsKey("assistantMode")) {
            Boolean assistantMode = (Boolean) this.arguments.get("assistantMode");
            __results.putBoolean("assistantMode", assistantMode.booleanValue());
        }
        return __results;
    }

    @Override
    public int getActionId() {
        return R.id.action_permission_request;
    }

    public boolean getFinishAfterPermissionGranted() {
        return ((Boolean) this.arguments.get("finishAfterPermissionGranted")).booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            ActionPermissionRequest that = (ActionPermissionRequest) object;
            // Two instances are equal only when each key is present in both or absent in both, and
            // the unboxed values match.
            return this.arguments.containsKey("finishAfterPermissionGranted") == that.arguments.containsKey("finishAfterPermissionGranted") && getFinishAfterPermissionGranted() == that.getFinishAfterPermissionGranted() && this.arguments.containsKey("assistantMode") == that.arguments.containsKey("assistantMode") && getAssistantMode() == that.getAssistantMode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the flags with a 31 multiplier. With the defaults (false, true) the result is ((0
        // + 31) * 31 + 1) * 31 + action id, which is 29822 + action id.
        return (((((getFinishAfterPermissionGranted() ? 1 : 0) + 31) * 31) + (getAssistantMode() ? 1 : 0)) * 31) + R.id.action_permission_request;
    }

    @Override
    public String toString() {
        return "ActionPermissionRequest(actionId=" + getActionId() + "){finishAfterPermissionGranted=" + getFinishAfterPermissionGranted() + ", assistantMode=" + getAssistantMode() + "}";
    }
}
