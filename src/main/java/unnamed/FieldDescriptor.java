package unnamed;

/**
 * The per-gateway preference stores of the signed-in account (the DIY heating-curve settings are
 * kept in them, keyed by circuit). ServiceFactory9 kind 6 builds it; HeatingCurveDiyManager reads
 * a gateway's store through getStore.
 */
public final class FieldDescriptor {
    public final AuthManager authManager;
    public final FeatureFlagRepository storageProvider;

    /**
     * Both dependencies are required; a null throws NullPointerException.
     */
    public FieldDescriptor(AuthManager authManager, FeatureFlagRepository storageProvider) {
        authManager.getClass();
        storageProvider.getClass();
        this.authManager = authManager;
        this.storageProvider = storageProvider;
    }

    /**
     * The store of one gateway, kept apart per account and gateway id. Assumption: the tree gives
     * no name for this store; it follows AssistantArgs' per-account store name.
     */
    public final PreferenceStore2 getStore(String gatewayId) {
        return this.storageProvider.getConfiguration("GATEWAY_SETTINGS." + this.authManager.getKey() + "." + gatewayId);
    }
}
