package unnamed;

import java.util.concurrent.Callable;

/**
 * The step deferred after a feature pull or a room change: asks the feature manager for a
 * refresh (as FeatureLoadTask and CallableTask2 do for a room's manager). Built by
 * FeatureManager.resume (kind 2, after the installation and gateway pull) and
 * FeatureRoomModel.removeTab (kind 3, after the remove and move steps). Kind 5
 * (DispatchFunction7 case 12, UserManagerImpl on a NetworkException) is built too, but nothing in
 * this tree shows what it yields.
 */
public final class ConnectionStartStep implements Callable {
    public final Object target;
    public final int kind;

    public ConnectionStartStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 2:
                return ((FeatureManager) target).requestRefresh();
            case 3:
                return ((FeatureRoomModel) target).model.requestRefresh();
            default:
                throw new UnsupportedOperationException("ConnectionStartStep kind " + kind + ": nothing in this tree shows this step");
        }
    }
}
