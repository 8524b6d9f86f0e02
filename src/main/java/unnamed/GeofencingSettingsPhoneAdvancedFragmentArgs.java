/*
 * Holds three boolean navigation arguments in a map and builds them from a Bundle. fromBundle
 * requires all three keys and checks them in a fixed order: finishAfterPermissionGranted, then
 * assistantMode, then standalone. The first missing key is reported through
 * ErrorReporter.throwIllegalArgument. The getters unbox the stored values, so each key must be
 * present before its getter, equals, hashCode or toString is called.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class GeofencingSettingsPhoneAdvancedFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public GeofencingSettingsPhoneAdvancedFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public static GeofencingSettingsPhoneAdvancedFragmentArgs fromBundle(Bundle bundle) {
        GeofencingSettingsPhoneAdvancedFragmentArgs args = new GeofencingSettingsPhoneAdvancedFragmentArgs();
        // Presence is checked with ErrorReporter.hasArgument and this class. The null return is
        // reached only if throwIllegalArgument returns rather than throws.
        if(!ErrorReporter.hasArgument(bundle, "finishAfterPermissionGranted", GeofencingSettingsPhoneAdvancedFragmentArgs.class)) {
            ErrorReporter.throwIllegalArgument("Required argument \"finishAfterPermissionGranted\" is missing and does not have an android:defaultValue");
            return null;
        }
        // All three values end up stored as Boolean entries under their own key names.
        Boolean finishAfterPermissionGranted = bundle.getBoolean("finishAfterPermissionGranted");
        HashMap arguments = args.arguments;
        arguments.put("finishAfterPermissionGranted", finishAfterPermissionGranted);
        // The checks are nested, so assistantMode is validated before standalone, and a bundle
        // missing both reports assistantMode.
        if(bundle.containsKey("assistantMode")) {
            arguments.put("assistantMode", bundle.getBoolean("assistantMode"));
            if(bundle.containsKey("standalone")) {
                arguments.put("standalone", bundle.getBoolean("standalone"));
                return args;
            }
            ErrorReporter.throwIllegalArgument("Required argument \"standalone\" is missing and does not have an android:defaultValue");
            return null;
        }
        ErrorReporter.throwIllegalArgument("Required argument \"assistantMode\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final boolean getAssistantMode() {
        return ((boolean)(((Boolean)this.arguments.get("assistantMode"))));
    }

    public final boolean getFinishAfterPermissionGranted() {
        return ((boolean)(((Boolean)this.arguments.get("finishAfterPermissionGranted"))));
    }

    public final boolean getStandalone() {
        return ((boolean)(((Boolean)this.arguments.get("standalone"))));
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null || this.getClass() != object.getClass()) {
            return false;
        }
        GeofencingSettingsPhoneAdvancedFragmentArgs other = (GeofencingSettingsPhoneAdvancedFragmentArgs)object;
        HashMap arguments = this.arguments;
        HashMap otherArguments = other.arguments;
        // Instances are equal only when each key's presence matches in both maps and the getter
        // values agree. Keys are compared in the same order fromBundle fills them.
        if(arguments.containsKey("finishAfterPermissionGranted") != otherArguments.containsKey("finishAfterPermissionGranted")) {
            return false;
        }
        if(this.getFinishAfterPermissionGranted() != other.getFinishAfterPermissionGranted()) {
            return false;
        }
        if(arguments.containsKey("assistantMode") != otherArguments.containsKey("assistantMode")) {
            return false;
        }
        if(this.getAssistantMode() != other.getAssistantMode()) {
            return false;
        }
        return arguments.containsKey("standalone") == otherArguments.containsKey("standalone") ? this.getStandalone() == other.getStandalone() : false;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold of the three flags. For true, false, true: (1 + 31) * 31 = 992, then (0
        // + 992) * 31 = 30752, then 1 + 30752 = 30753.
        int result = ((this.getFinishAfterPermissionGranted() ? 1 : 0) + 31) * 31;
        int result1 = ((this.getAssistantMode() ? 1 : 0) + result) * 31;
        return (this.getStandalone() ? 1 : 0) + result1;
    }

    @Override
    public final String toString() {
        // Reads through the getters, so every key must be present.
        return "GeofencingSettingsPhoneAdvancedFragmentArgs{" + "finishAfterPermissionGranted=" + this.getFinishAfterPermissionGranted() + ", assistantMode=" + this.getAssistantMode() + ", standalone=" + this.getStandalone() + '}';
    }
}
