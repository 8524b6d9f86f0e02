/*
 * Carries the navigation arguments for the map action. It holds one assistantMode flag in a
 * HashMap, copies it into a Bundle on demand and names R.id.action_map as the destination.
 * Equality, hashing and the text form all read the flag through getAssistantMode.
 */
package unnamed;

import android.os.Bundle;

import com.zenbetor.vicare.R;

import java.util.HashMap;

public final class ActionMapArgs implements BundleProvider {
    /**
     * The constructor fills this map with the assistantMode key, and every other method reads that
     * key.
     */
    public final HashMap arguments = new HashMap();

    public ActionMapArgs(final boolean b) {
        this.arguments.put("assistantMode", b);
    }

    public final boolean getAssistantMode() {
        return (Boolean)this.arguments.get("assistantMode");
    }

    @Override
    public final Bundle getBundle() {
        final Bundle bundle = new Bundle();
        final HashMap arguments = this.arguments;
        if (arguments.containsKey("assistantMode")) {
            bundle.putBoolean("assistantMode", (Boolean)arguments.get("assistantMode"));
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_map;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ActionMapArgs.class == o.getClass()) {
            final ActionMapArgs actionMapArgs = (ActionMapArgs)o;
            return this.arguments.containsKey("assistantMode") == actionMapArgs.arguments.containsKey("assistantMode") && this.getAssistantMode() == actionMapArgs.getAssistantMode();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the flag varies, so there are just two results: 992 plus the constant when the flag
        // is true, and 961 plus it when false.
        return (31 + (this.getAssistantMode() ? 1 : 0)) * 31 + 2131427501;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActionMap(actionId=");
        sb.append(R.id.action_map);
        sb.append("){assistantMode=");
        sb.append(this.getAssistantMode());
        sb.append("}");
        return sb.toString();
    }
}
