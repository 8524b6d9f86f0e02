package unnamed;

/**
 * The handler GatewayFeatureSet registers for both OnNext and OnDisabled of the gateway
 * limitations feature (kind 6), after that feature's OnNext handler (FeatureUpdater2 9) and
 * OnDisabled handler (ModelBinder 8): it dispatches the limitations node once they have run.
 */
public final class BencodeDecoder implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask<?> owner;

    public BencodeDecoder(InstallationFeatureTask<?> owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        this.owner.dispatch();
    }
}
