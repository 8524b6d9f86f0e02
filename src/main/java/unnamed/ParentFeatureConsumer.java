package unnamed;

import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

/**
 * Follows a parent model's changes for a model below it. Kind 1: a schedule model under a heating
 * circuit takes the circuit's current temperature variant (heating or cooling), which its entries
 * refer to, and notifies its own observers when the variant changed.
 */
public final class ParentFeatureConsumer implements InstallationModelCallback {

    public final int kind;
    public final Object target;

    public ParentFeatureConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(TreeNode3 parent) {
        switch (this.kind) {
            case 1: {
                FeatureScheduleModel schedule = (FeatureScheduleModel) this.target;
                TemperatureLevel.Variant variant = ((HeatingCircuit2) parent).getCurrentVariant();
                if (schedule.variant != variant) {
                    schedule.variant = variant;
                    schedule.dispatch();
                }
                break;
            }
        }
    }
}
