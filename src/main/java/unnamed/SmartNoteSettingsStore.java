/*
 * Keeps smart-note settings in a shared-prefs configuration that belongs to one installation, and
 * reads back the set of saved names stored under each SmartNoteType.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import java.io.Serializable;
import java.util.HashSet;

public final class SmartNoteSettingsStore {
    public final AuthManager installation;
    public final FeatureFlagRepository settingsStore;

    public SmartNoteSettingsStore(AuthManager installation, FeatureFlagRepository settingsStore) {
        // Both dependencies are null-checked before they are stored.
        installation.getClass();
        settingsStore.getClass();
        this.installation = installation;
        this.settingsStore = settingsStore;
    }

    public final SharedPrefsConfiguration getSettings() {
        // The configuration name is derived from the installation key, so key "abc" reads
        // "SmartNoteSettings.abc". Each installation therefore has its own settings.
        return this.settingsStore.getConfiguration("SmartNoteSettings." + this.installation.getKey());
    }

    public final HashSet<String> getSavedNoteTypes(SmartNoteType type) {
        Serializable obj = ((SharedPrefsConfiguration) getSettings()).getSerializable(type.name());
        // An absent value, or a value of any other type, yields a new empty set. That empty set is
        // not written back by this method.
        return obj instanceof HashSet ? (HashSet) obj : new HashSet<>();
    }
}
