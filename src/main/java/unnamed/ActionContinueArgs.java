/*
 * Keeps the arguments of the continue navigation action in a map that is filled from outside and
 * only read here. The two getters and getBundle resolve missing keys to the same defaults:
 * disableBackButton true and closeCommissioningOnBack false. equals first compares which keys are
 * present and then the resolved values. getIndex supplies the action id that is used with the
 * bundle.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionContinueArgs implements BundleProvider {
    /**
     * Raw argument store keyed by the literal argument names; values are cast to Boolean on read,
     * so any other type there throws ClassCastException.
     */
    public final HashMap values = new HashMap<>();

    /**
     * Unboxes the map value directly, so a missing key throws NullPointerException. getBundle
     * instead supplies defaults.
     * No longer: a missing key now reads as the bundle's default, here and for disableBackButton.
     */
    public final boolean getCloseCommissioningOnBack() {
        if (!this.values.containsKey("closeCommissioningOnBack")) {
            return false;
        }
        return ((Boolean) this.values.get("closeCommissioningOnBack")).booleanValue();
    }

    /**
     * The default true matches what getBundle writes for a missing key.
     */
    public final boolean getDisableBackButton() {
        if (!this.values.containsKey("disableBackButton")) {
            return true;
        }
        return ((Boolean) this.values.get("disableBackButton")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionContinueArgs that = (ActionContinueArgs) object;
        // Presence counts on its own, so one object holding disableBackButton=true and another
        // lacking the key are unequal, even though both getters return true.
        if (this.values.containsKey("disableBackButton") != that.values.containsKey("disableBackButton")) {
            return false;
        }
        // If both objects lack disableBackButton, the presence check passes and the getter then
        // throws.
        // No longer: the getter now gives the bundle's default, true, instead.
        if (getDisableBackButton() != that.getDisableBackButton() || this.values.containsKey("closeCommissioningOnBack") != that.values.containsKey("closeCommissioningOnBack")) {
            return false;
        }
        return getCloseCommissioningOnBack() == that.getCloseCommissioningOnBack();
    }

    @Override
    public final int hashCode() {
        // Only resolved values feed the hash, so objects that differ only in key presence hash
        // alike. For example, defaults give ((1 + 31) * 31 + 0) * 31 plus the constant.
        int iHashCode = ((getDisableBackButton() ? 1 : 0) + 31) * 31;
        return (((getCloseCommissioningOnBack() ? 1 : 0) + iHashCode) * 31) + 2131427438;
    }

    @Override
    public final String toString() {
        // Prints the resolved values, so a missing key and an explicit default look the same.
        return "ActionContinue(actionId=" + getIndex() + "){disableBackButton=" + getDisableBackButton() + ", closeCommissioningOnBack=" + getCloseCommissioningOnBack() + "}";
    }

    @Override
    public final Bundle getBundle() {
        Bundle result = new Bundle();
        // Both keys are always written, so the receiver of the bundle never sees an absent
        // argument.
        if (this.values.containsKey("disableBackButton")) {
            result.putBoolean("disableBackButton", ((Boolean) this.values.get("disableBackButton")).booleanValue());
        } else {
            result.putBoolean("disableBackButton", true);
        }
        if (this.values.containsKey("closeCommissioningOnBack")) {
            result.putBoolean("closeCommissioningOnBack", ((Boolean) this.values.get("closeCommissioningOnBack")).booleanValue());
        } else {
            result.putBoolean("closeCommissioningOnBack", false);
        }
        return result;
    }

    @Override
    public final int getIndex() {
        // The same id is used by hashCode's constant term and by toString's actionId.
        return R.id.action_continue;
    }
}
