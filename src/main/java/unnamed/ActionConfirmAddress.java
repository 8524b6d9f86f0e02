/*
 * Describes a navigation action, identified by R.id.action_confirm_address, that carries one
 * boolean argument, assistantMode. The argument is held in a map and copied into a Bundle when
 * navigation asks for one. The constructor seeds the argument with true, so getAssistantMode,
 * equals, hashCode and toString can unbox it without first checking for the key.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionConfirmAddress implements BundleProvider {
    public final HashMap arguments = new HashMap<>();

    public ActionConfirmAddress() {
        this.arguments.put("assistantMode", Boolean.TRUE);
    }

    /**
     * @return the value of the assistantMode argument
     */
    public final boolean getAssistantMode() {
        return (Boolean) this.arguments.get("assistantMode");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // The key check leaves the bundle empty if the entry has been removed from the public map.
        if (hashMap.containsKey("assistantMode")) {
            bundle.putBoolean("assistantMode", (Boolean) hashMap.get("assistantMode"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_confirm_address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionConfirmAddress actionConfirmAddress = (ActionConfirmAddress) obj;
        if (this.arguments.containsKey("assistantMode") != actionConfirmAddress.arguments.containsKey("assistantMode") || getAssistantMode() != actionConfirmAddress.getAssistantMode()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the flag, as 1 or 0, with the action id; for true this is (31 + 1) * 31 = 992,
        // plus the id.
        return ((31 + (getAssistantMode() ? 1 : 0)) * 31) + R.id.action_confirm_address;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionConfirmAddress(actionId=");
        sb.append(R.id.action_confirm_address);
        sb.append("){assistantMode=");
        sb.append(getAssistantMode());
        sb.append("}");
        return sb.toString();
    }
}
