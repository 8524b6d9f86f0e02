/*
 * Serves as a FeatureInitializer callback. When initialize receives a scheduled item, it sets one
 * stored field of the given AirConditioningFeature to null and reads nothing from the item.
 */
package unnamed;

/**
 * Clears one cached state of the feature. caseId 0 clears ecoModeToggle, and any other value clears
 * fireplaceModeFeature.
 */
public final class FieldClearer implements FeatureInitializer {
    public final int caseId;
    public final AirConditioningFeature feature;

    public FieldClearer(AirConditioningFeature airConditioningFeature, int i) {
        this.caseId = i;
        this.feature = airConditioningFeature;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem scheduledItem) {
        int i = this.caseId;
        AirConditioningFeature airConditioningFeature = this.feature;
        switch (i) {
            case 0:
                // The cast still checks the item's type. With caseId 0, an item that is not an
                // InstallationCommandHandler throws ClassCastException, and the field is left set.
                InstallationCommandHandler installationCommandHandler = (InstallationCommandHandler) scheduledItem;
                airConditioningFeature.ecoModeToggle = null;
                return;
            default:
                // In the same way, any other caseId requires a ThemedDialogContract item before
                // fireplaceModeFeature is cleared.
                ThemedDialogContract themedDialogContract = (ThemedDialogContract) scheduledItem;
                airConditioningFeature.fireplaceModeFeature = null;
                return;
        }
    }
}
