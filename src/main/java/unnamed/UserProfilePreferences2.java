/*
 * Maps user profile fields onto keyed entries of the inherited store, cast to PreferenceStore2: an
 * advertisement flag, email, name, surname, a xota flag and a salutation. Boolean getters default
 * to false and the salutation defaults to None.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.Salutation;

import java.io.Serializable;

/**
 * Typed accessors over a PreferenceStore2. Each getter and its setter share one key. Renaming a key
 * makes values stored under the old key unreadable.
 */
public final class UserProfilePreferences2 extends UserProfilePreferences implements UserProfileSettings {
    public UserProfilePreferences2(AssistantArgs assistantArgs) {
        super(assistantArgs);
    }

    @Override
    public boolean getAdvertisement() {
        // Every accessor casts the store, so a store of another type throws ClassCastException on
        // first use.
        return ((PreferenceStore2) this.store).getBoolean("advertisement", false);
    }

    @Override
    public String getEmail() {
        return ((PreferenceStore2) this.store).getString("email", "");
    }

    @Override
    public String getName() {
        return ((PreferenceStore2) this.store).getString("name", "");
    }

    @Override
    public String getSurname() {
        return ((PreferenceStore2) this.store).getString("surname", "");
    }

    @Override
    public boolean getXotaEnabled() {
        return ((PreferenceStore2) this.store).getBoolean("xota", false);
    }

    @Override
    public void setAdvertisement(boolean advertisement) {
        ((PreferenceStore2) this.store).putBoolean("advertisement", advertisement);
    }

    @Override
    public void setEmail(String email) {
        ((PreferenceStore2) this.store).putString("email", email);
    }

    @Override
    public void setName(String name) {
        ((PreferenceStore2) this.store).putString("name", name);
    }

    @Override
    public void setSurname(String surname) {
        ((PreferenceStore2) this.store).putString("surname", surname);
    }

    @Override
    public void setXotaEnabled(boolean xotaEnabled) {
        ((PreferenceStore2) this.store).putBoolean("xota", xotaEnabled);
    }

    @Override
    public Salutation getSalutation() {
        Serializable salutation = ((PreferenceStore2) this.store).getSerializable("salutation");
        // An absent value or one of another Serializable type reads as null here and then as
        // Salutation.None.
        Salutation salutation2 = salutation instanceof Salutation ? (Salutation) salutation : null;
        return salutation2 == null ? Salutation.None : salutation2;
    }

    @Override
    public void setSalutation(Salutation value) {
        ((PreferenceStore2) this.store).putSerializable("salutation", value);
    }
}
