/*
 * Initializer that, depending on the index it was built with, either refreshes the heating circuit
 * feature's state or clears one of its fields. The scheduled item argument is ignored.
 */
package unnamed;

public final class ResetListener implements FeatureInitializer {
    public final int caseIndex;
    public final HeatingCircuitFeature target;

    public ResetListener(HeatingCircuitFeature heatingCircuitFeature, int i) {
        this.caseIndex = i;
        this.target = heatingCircuitFeature;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) {
        switch (this.caseIndex) {
            case 0:
                this.target.refreshState();
                return;
            case 1:
                this.target.featureName = null;
                return;
            // Any index other than 0 or 1 clears the Zigbee device info.
            default:
                this.target.zigbeeDeviceInfo = null;
                return;
        }
    }
}
