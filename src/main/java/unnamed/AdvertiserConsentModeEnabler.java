package unnamed;

public final class AdvertiserConsentModeEnabler extends BaseTask {
    public AdvertiserConsentModeEnabler(MultiFunctionHandler handler, int feature) {
        super(handler, feature);
    }

    @Override
    public void execute() {
        SettingsStore store = (SettingsStore) executor.primary;
        // The key is removed before the write, so it ends up holding the int 1 whatever it held
        // before. putInt takes the value first and the key second.
        store.removeKey("IABTCF_EnableAdvertiserConsentMode");
        store.putInt(1, "IABTCF_EnableAdvertiserConsentMode");
    }
}
