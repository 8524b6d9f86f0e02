/*
 * Holds the navigation arguments for the continue action and turns them into a Bundle for the
 * destination identified by R.id.action_continue. The only argument is the disableBackButton flag,
 * which the arguments map may or may not contain.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionContinueDirections implements BundleProvider {
    public final HashMap arguments = new HashMap<>();

    /**
     * Unboxes the stored value directly, so the key must already be in arguments; otherwise the
     * null unboxing throws NullPointerException. The same applies to equals, hashCode and
     * toString, which all call this.
     */
    public final boolean getDisableBackButton() {
        return ((Boolean) this.arguments.get("disableBackButton")).booleanValue();
    }

    @Override // unnamed.BundleProvider
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // When the flag was never put into arguments, the bundle still gets disableBackButton,
        // defaulting to true.
        if (this.arguments.containsKey("disableBackButton")) {
            bundle.putBoolean("disableBackButton", ((Boolean) this.arguments.get("disableBackButton")).booleanValue());
        } else {
            bundle.putBoolean("disableBackButton", true);
        }
        return bundle;
    }

    @Override // unnamed.BundleProvider
    public final int getIndex() {
        return R.id.action_continue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionContinueDirections actionContinueDirections = (ActionContinueDirections) obj;
        // Two instances are equal only if both have the same presence of the key and the same flag
        // value.
        return this.arguments.containsKey("disableBackButton") == actionContinueDirections.arguments.containsKey("disableBackButton") && getDisableBackButton() == actionContinueDirections.getDisableBackButton();
    }

    @Override
    public final int hashCode() {
        // For flag true: (1 + 31) * 31 = 992, plus the action id.
        return ((getDisableBackButton() ? 1 : 0) + 31) * 31 + R.id.action_continue;
    }

    @Override
    public final String toString() {
        return "ActionContinue(actionId=" + R.id.action_continue + "){disableBackButton=" + getDisableBackButton() + "}";
    }
}
