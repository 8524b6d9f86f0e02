/*
 * Holds the navigation arguments for one destination: a single required boolean "assistantMode",
 * stored in a map keyed by argument name. fromBundle reads the value out of a Bundle. equals,
 * hashCode and toString all read it back through getAssistantMode, which unboxes the stored value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class GeofencingAssistantMapFragmentArgs
implements FragmentNavArgs {
    public final HashMap arguments = new HashMap();

    public static GeofencingAssistantMapFragmentArgs fromBundle(Bundle bundle) {
        GeofencingAssistantMapFragmentArgs geofencingAssistantMapFragmentArgs = new GeofencingAssistantMapFragmentArgs();
        // If the key is absent, the gap is reported through BundleArgs.missingArgument, and null
        // is returned only if that call comes back.
        if (BundleArgs.hasArgument(bundle, "assistantMode", GeofencingAssistantMapFragmentArgs.class)) {
            boolean assistantMode = bundle.getBoolean("assistantMode");
            geofencingAssistantMapFragmentArgs.arguments.put("assistantMode", assistantMode);
            return geofencingAssistantMapFragmentArgs;
        }
        BundleArgs.missingArgument("Required argument \"assistantMode\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public boolean equals(Object object) {
        boolean same = this == object;
        boolean result = true;
        if (same) {
            return true;
        }
        if (object != null && GeofencingAssistantMapFragmentArgs.class == object.getClass()) {
            object = (GeofencingAssistantMapFragmentArgs)object;
            // Presence of the key is compared before the values, so an instance holding the key
            // never equals one that lacks it.
            if (this.arguments.containsKey("assistantMode") != ((GeofencingAssistantMapFragmentArgs)object).arguments.containsKey("assistantMode")) {
                return false;
            }
            if (this.getAssistantMode() != ((GeofencingAssistantMapFragmentArgs)object).getAssistantMode()) {
                result = false;
            }
            return result;
        }
        return false;
    }

    public boolean getAssistantMode() {
        // The cast unboxes the Boolean that fromBundle stored under the same key.
        return (Boolean)this.arguments.get("assistantMode");
    }

    @Override
    public int hashCode() {
        int n = this.getAssistantMode() ? 1 : 0;
        // The hash has only two possible values: 31 when assistantMode is false and 32 when it is
        // true.
        return 31 + n;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GeofencingAssistantMapFragmentArgs{assistantMode=");
        stringBuilder.append(this.getAssistantMode());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
