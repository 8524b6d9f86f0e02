package unnamed;

public final class AdvertiserConsentModeEnabler extends BaseTask {
    public AdvertiserConsentModeEnabler(MultiFunctionHandler handler, int feature) {
        super(handler, feature);
    }

    @Override
    public void execute() {
        SettingsStore store = (SettingsStore) executor.primary;
        // The key is removed before the write, so it ends up holding the int 1 whatever it held
        // before. putInt2 takes the value first and the key second.
        store.remove2("IABTCF_EnableAdvertiserConsentMode");
        store.putInt2(1, "IABTCF_EnableAdvertiserConsentMode");
    }
}
