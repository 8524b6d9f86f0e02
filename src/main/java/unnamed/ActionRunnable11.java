/*
 * Reacts to model validation callbacks for four screens, selected by kind: refreshing the
 * dashboard, rebinding a heating circuit tile, triggering a room control update, and updating the
 * ventilation bypass view state. Each branch casts the target and the first node to the types its
 * kind expects.
 */
package unnamed;

import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;

@SuppressWarnings("unchecked")
public final class ActionRunnable11 implements ModelValidator {

    public final int kind;
    public final Object target;

    public ActionRunnable11(Object target, int id) {
        kind = id;
        this.target = target;
    }

    @Override
    public final void validate(TreeNode3 t, TreeNode3 e) {
        Object target = this.target;
        switch (kind) {
            case 0:
                final InstallationDevice node = (InstallationDevice)t;
                DashboardPresenter dashboardPresenter = (DashboardPresenter)target;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // reject null nodes before any presenter is touched.
                node.getClass();
                e.getClass();
                dashboardPresenter.requestRefresh();
                return;
            case 1:
                HeatingCircuitTile heatingCircuitTile = (HeatingCircuitTile)target;
                final HeatingDevice node2 = (HeatingDevice)t;
                node2.getClass();
                e.getClass();
                // The tile is rebound to the circuit it already holds, not to the validated node.
                heatingCircuitTile.bindCircuit(heatingCircuitTile.heatingCircuit);
                return;
            case 2:
                HeatingDevice heatingDevice = (HeatingDevice)t;
                RoomControlPresenter roomControlPresenter = (RoomControlPresenter)target;
                heatingDevice.getClass();
                e.getClass();
                roomControlPresenter.updateTrigger.onNext(true);
                return;
            default:
                ValueEvent valueEvent = (ValueEvent)t;
                valueEvent.getClass();
                TreeNode3 treeEvent = e;
                treeEvent.getClass();
                ((VentilationBypassOptionsPresenter)target).updateViewState(new LambdaDispatcher4(19, (VentilationBypassOptionsPresenter)target, valueEvent));
                return;
        }
    }

}
