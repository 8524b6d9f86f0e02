/*
 * RxJava Action that finishes one of two jobs when run, choosing by kind. The target and payload
 * are cast to the types that kind expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import com.zenbetor.viconnect.logic.user.value.User;

import java.io.Serializable;
import java.util.ArrayList;

// kind 0: circuit assignment finished on a ChooseRemoteControlCircuitPresenter;
// any other kind: caches the user on a UserManagerImpl.
public final class TaskRunnable9 implements io.reactivex.functions.Action {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public TaskRunnable9(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChooseRemoteControlCircuitPresenter presenter = (ChooseRemoteControlCircuitPresenter) target;
                ArrayList circuits = (ArrayList) payload;
                presenter.logger.log("Assigning " + circuits + " completed successfully");
                // During commissioning the presenter stays on screen and shows either a message or
                // the empty state; otherwise it navigates back once the assignment is done.
                if (presenter.isCommissioning) {
                    GatewayModel gatewayModel = presenter.getGatewayModel();
                    VentilationFeature heatingPrimary;
                    FeatureWrapper2 circuitHolder;
                    // A missing gateway model, a gateway without heatingPrimary, or a
                    // heatingPrimary without a timerHolder all lead to showEmpty. Only a present
                    // timerHolder shows the circuitKey message.
                    if (gatewayModel != null && (heatingPrimary = ((InstallationGatewayModel) gatewayModel).heatingPrimary) != null) {
                        circuitHolder = heatingPrimary.timerHolder;
                    } else {
                        circuitHolder = null;
                    }
                    if (circuitHolder != null) {
                        presenter.view.showMessage(presenter.circuitKey);
                    } else {
                        presenter.view.showEmpty();
                    }
                } else {
                    presenter.navigator.navigateBack();
                }
                return;
            default:
                UserManagerImpl impl = (UserManagerImpl) target;
                User user = (User) payload;
                // The user is cached against whatever session the session manager reports when
                // this runs, not when the action was built.
                impl.cacheUser(impl.sessionManager.getSession(), user);
                return;
        }
    }
}
