/*
 * Routes an installation-model callback to one of three targets chosen by kind: 0 dispatches a
 * FeatureRoomModel, 1 dispatches a FeatureScheduleModel, and any other value emits Unit on a
 * ChargeLevelsViewModel's save requests.
 */
package unnamed;

import kotlin.Unit;

public final class EventConsumer implements InstallationModelCallback {

    public final int kind;
    public final Object target;

    public EventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(TreeNode3 featureParent) {
        int kind = this.kind;
        Object self = this.target;
        switch (kind) {
            case 0: {
                ((FeatureRoomModel) self).dispatch();
                break;
            }
            case 1: {
                ((FeatureScheduleModel) self).dispatch();
                break;
            }
            // Only this branch reads the argument, casting it to IntNumberSetting so that a null
            // or mistyped value fails before the save request is emitted.
            default: {
                ((IntNumberSetting)featureParent).getClass();

                ((ChargeLevelsViewModel) self).saveRequests.onNext(Unit.INSTANCE);
                break;
            }
        }
    }
}
