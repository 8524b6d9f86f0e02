/*
 * Navigation arguments for a screen that take one required boolean, assistantMode, kept in a map.
 * fromBundle is the way to fill that map from a Bundle. The accessor, equals, hashCode and
 * toString all read the value, so they expect the key to be present.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class GeofencingAssistantConfirmAddressFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static GeofencingAssistantConfirmAddressFragmentArgs fromBundle(Bundle bundle) {
        GeofencingAssistantConfirmAddressFragmentArgs geofencingAssistantConfirmAddressFragmentArgs = new GeofencingAssistantConfirmAddressFragmentArgs();
        // The key must be present; a stored false counts as present.
        if (ErrorReporter.containsArgument(bundle, "assistantMode", GeofencingAssistantConfirmAddressFragmentArgs.class)) {
            boolean z = bundle.getBoolean("assistantMode");
            HashMap map = geofencingAssistantConfirmAddressFragmentArgs.arguments;
            map.put("assistantMode", Boolean.valueOf(z));
            return geofencingAssistantConfirmAddressFragmentArgs;
        }
        // With no key, the error goes to ErrorReporter.illegalArgument, and null is returned if
        // that call returns.
        ErrorReporter.illegalArgument("Required argument \"assistantMode\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean isAssistantMode() {
        // Unboxes the stored value, so an instance whose map lacks the key throws
        // NullPointerException here.
        return ((Boolean) this.arguments.get("assistantMode")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && GeofencingAssistantConfirmAddressFragmentArgs.class == obj.getClass()) {
                GeofencingAssistantConfirmAddressFragmentArgs geofencingAssistantConfirmAddressFragmentArgs = (GeofencingAssistantConfirmAddressFragmentArgs) obj;
                // Compares key presence and then calls isAssistantMode on both, so both must hold
                // the key.
                return this.arguments.containsKey("assistantMode") == geofencingAssistantConfirmAddressFragmentArgs.arguments.containsKey("assistantMode") && isAssistantMode() == geofencingAssistantConfirmAddressFragmentArgs.isAssistantMode();
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 32 for true and 31 for false.
        return (isAssistantMode() ? 1 : 0) + 31;
    }

    @Override
    public final String toString() {
        return "GeofencingAssistantConfirmAddressFragmentArgs{assistantMode=" + isAssistantMode() + "}";
    }
}
