/*
 * Navigation action for the advanced phone settings destination that carries three boolean
 * arguments in a map. The constructor fills all three keys, with standalone fixed to false,
 * getArguments copies them into a Bundle for the navigation call, and equals, hashCode and
 * toString read them back through the typed getters.
 */
package unnamed;

import androidx.navigation.NavDirections;
import java.util.HashMap;

public final class PhoneSettingsAdvancedAction implements NavDirections {
    /**
     * Keys are argument names and values are boxed Booleans; the getters unbox them, so a missing
     * key would throw NullPointerException.
     */
    public final HashMap values;

    public PhoneSettingsAdvancedAction(boolean finishAfterPermissionGranted, boolean assistantMode) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("finishAfterPermissionGranted", Boolean.valueOf(finishAfterPermissionGranted));
        hashMap.put("assistantMode", Boolean.valueOf(assistantMode));
        // No constructor parameter sets standalone, so every instance made here carries false.
        hashMap.put("standalone", Boolean.FALSE);
    }

    @Override
    public boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && PhoneSettingsAdvancedAction.class == object.getClass()) {
            PhoneSettingsAdvancedAction other = (PhoneSettingsAdvancedAction) object;
            HashMap otherValues = other.values;
            HashMap ownValues = this.values;
            // For each key, presence in both maps is compared first, then the unboxed values; the
            // first mismatch returns false.
            if (ownValues.containsKey("finishAfterPermissionGranted") != otherValues.containsKey("finishAfterPermissionGranted")) {
                return false;
            }
            if (isFinishAfterPermissionGranted() != other.isFinishAfterPermissionGranted()) {
                return false;
            }
            if (ownValues.containsKey("assistantMode") != otherValues.containsKey("assistantMode")) {
                return false;
            }
            if (isAssistantMode() != other.isAssistantMode()) {
                return false;
            }
            if (ownValues.containsKey("standalone") != otherValues.containsKey("standalone")) {
                return false;
            }
            return isStandalone() == other.isStandalone();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three flags with multiplier 31 and adds a fixed constant; with all flags false
        // this gives 961, then 29791, then 923521 plus the constant, 2132351038, and even all true
        // stays below Integer.MAX_VALUE.
        int result = ((isFinishAfterPermissionGranted() ? 1 : 0) + 31) * 31;
        result = ((isAssistantMode() ? 1 : 0) + result) * 31;
        return ((isStandalone() ? 1 : 0) + result) * 31 + 2131427517;
    }

    @Override
    public android.os.Bundle getArguments() {
        android.os.Bundle bundle = new android.os.Bundle();
        HashMap hashMap = this.values;
        // Only keys present in the map go into the Bundle, each as a primitive boolean under the
        // same name.
        if (hashMap.containsKey("finishAfterPermissionGranted")) {
            bundle.putBoolean("finishAfterPermissionGranted", ((java.lang.Boolean) hashMap.get("finishAfterPermissionGranted")).booleanValue());
        }
        if (hashMap.containsKey("assistantMode")) {
            bundle.putBoolean("assistantMode", ((java.lang.Boolean) hashMap.get("assistantMode")).booleanValue());
        }
        if (hashMap.containsKey("standalone")) {
            bundle.putBoolean("standalone", ((java.lang.Boolean) hashMap.get("standalone")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action that this object triggers.
        return com.zenbetor.vicare.R.id.action_phone_settings_advanced;
    }

    public boolean isAssistantMode() {
        return ((java.lang.Boolean) this.values.get("assistantMode")).booleanValue();
    }

    public boolean isFinishAfterPermissionGranted() {
        return ((java.lang.Boolean) this.values.get("finishAfterPermissionGranted")).booleanValue();
    }

    public boolean isStandalone() {
        return ((java.lang.Boolean) this.values.get("standalone")).booleanValue();
    }

    @Override
    public java.lang.String toString() {
        // The text starts with the action id, then lists the three flags in braces.
        StringBuilder builder = StringBuilders.withInt(getActionId(), "ActionPhoneSettingsAdvanced(actionId=", "){finishAfterPermissionGranted=");
        builder.append(isFinishAfterPermissionGranted());
        builder.append(", assistantMode=");
        builder.append(isAssistantMode());
        builder.append(", standalone=");
        builder.append(isStandalone());
        builder.append("}");
        return builder.toString();
    }
}
