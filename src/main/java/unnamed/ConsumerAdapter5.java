/*
 * Adapts one initializer callback to two behaviours chosen by kind: kind 0 treats the item as a
 * connection state and refreshes the target, and any other kind stores the item as the target's
 * device info.
 */
package unnamed;

public final class ConsumerAdapter5 implements FeatureInitializer {
    public final int kind;

    public final DataHolder2 target;

    public ConsumerAdapter5(DataHolder2 dataHolder2, int i) {
        this.kind = i;
        this.target = dataHolder2;
    }

    @Override
    public final void initialize(ScheduledItem item) {
        switch (this.kind) {
            case 0:
                ConnectionState p0 = (ConnectionState) item;
                this.target.refreshState();
                break;
            default:
                this.target.zigbeeDeviceInfo = (IntegerSupplier) item;
        }
    }

}
