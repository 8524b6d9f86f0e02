/*
 * Presenter for a heating-curve information screen that reports its screen id and reacts to two
 * events. When visibility changes, it fills the view's message slot from the provider. On a tick
 * it logs an analytics action, clears the curve-enabled flag on the shared manager and advances
 * the view.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class HeatingCurveDiyEtrvInfoPresenter extends GatewayModelPresenter<ForgotPasswordView>  implements Tickable {
    public final ScreenContext2 curveProvider;
    public final HeatingCurveDiyManager heatingCurve;
    public final String screenId = "heating_curve_diy_etrv_information";

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final void onTick() {
        AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_etrv_info_next");
        // The flag lives on the shared manager, so other users of that manager see the curve
        // disabled after this tick.
        this.heatingCurve.curveEnabled = false;
        this.view.showResetSent();
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        // visible is not checked, so the message is fetched again each time the screen is shown or
        // hidden.
        this.view.showEmailError(this.curveProvider.getMessage(4));
    }

    public HeatingCurveDiyEtrvInfoPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, ForgotPasswordView viconnectLoginResetPasswordProgressView, ScreenContext2 curveProvider, HeatingCurveDiyManager heatingCurve) {
        super(installationModelManager, connectionManager, viconnectLoginResetPasswordProgressView);
        this.curveProvider = curveProvider;
        this.heatingCurve = heatingCurve;
    }
}
