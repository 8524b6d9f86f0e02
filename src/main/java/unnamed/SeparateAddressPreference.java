/*
 * Toggle backed by a boolean stored in the preference store under the key "seperate_address",
 * which reads false until a value has been written.
 */
package unnamed;

public final class SeparateAddressPreference extends UserProfilePreferences implements Toggleable {
    public SeparateAddressPreference(AssistantArgs assistantArgs) {
        super(assistantArgs);
    }

    @Override // unnamed.Toggleable
    public final void setEnabled(boolean z) {
        ((PreferenceStore2) this.store).putBoolean("seperate_address", z);
    }

    @Override // unnamed.Toggleable
    public final boolean isEnabled() {
        return ((PreferenceStore2) this.store).getBoolean("seperate_address", false);
    }
}
