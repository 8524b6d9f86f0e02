package unnamed;

/**
 * Built by ProviderFactory32 kind 6: holds the settings screen it serves; the rest of its work is
 * not in this tree.
 */
public final class SettingsService {
    public final SettingsSource view;

    public SettingsService(SettingsSource view) {
        this.view = view;
    }
}
