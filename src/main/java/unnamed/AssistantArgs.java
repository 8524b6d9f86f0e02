package unnamed;

/**
 * The signed-in account and the shared-preferences configurations that the per-account stores
 * (commissioning, profile, schedule assistant ...) are read from. ProviderFactory15 kind 1 builds
 * it; AppComponent.getAssistantArgs hands it out. As a PreferencesProvider it serves
 * AnalysisReportsPresenter's store (SessionDependencies builds the presenter with it; the account's
 * settings store is a reading: the tree does not show which store the report used).
 */
public final class AssistantArgs implements PreferencesProvider {
    public final AuthManager authManager;
    public final FeatureFlagRepository storageProvider;

    /**
     * Both dependencies are required; a null throws NullPointerException.
     */
    public AssistantArgs(AuthManager authManager, FeatureFlagRepository storageProvider) {
        authManager.getClass();
        storageProvider.getClass();
        this.authManager = authManager;
        this.storageProvider = storageProvider;
    }

    /**
     * The signed-in account's own preferences, kept apart per account under its key. Assumption:
     * the tree gives no name for this store; "USER_SETTINGS." + key follows the global
     * "USER_SETTINGS" store of SessionHolder.
     */
    public final PreferenceStore2 getStore() {
        return this.storageProvider.getConfiguration("USER_SETTINGS." + this.authManager.getKey());
    }

    /**
     * PreferencesProvider: the signed-in account's own store (getStore).
     */
    @Override
    public final PreferenceStore2 get() {
        return getStore();
    }
}
