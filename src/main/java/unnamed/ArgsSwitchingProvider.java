package unnamed;

import dagger.internal.Factory;

/**
 * The commissioning settings store built from the signed-in account's AssistantArgs. Kind 1 (the
 * only kind the tree builds: NetworkCommissioningComponent2's gatewaySettingsStoreProvider,
 * NetworkCommissioningComponent's assistantServiceProvider and AppServiceLocator2's gateway
 * configuration slot) is the GatewaySettingsStore, the
 * GatewayConfiguration the commissioning presenters read. Its store is the account's
 * "CommissioningSettings." configuration named after the store class, as CrashSettingsContinuation
 * names it for the other commissioning stores built from AssistantArgs (InstallationPrefs ...).
 */
public final class ArgsSwitchingProvider implements Factory {
    public final Factory argsProvider;
    public final int kind;

    public ArgsSwitchingProvider(Factory argsProvider, int kind) {
        this.argsProvider = argsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                AssistantArgs args = (AssistantArgs) this.argsProvider.get();
                args.getClass();
                return new GatewaySettingsStore(args.storageProvider.getConfiguration("CommissioningSettings." + GatewaySettingsStore.class.getSimpleName()));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
