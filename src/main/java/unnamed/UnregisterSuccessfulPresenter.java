/*
 * Presenter for the screen shown after an unregistration. The state given at construction picks
 * both the title key and where release() leads: the dashboard, the default login route, or a call
 * to observeInstallation on the repository. Each change in visibility sends the state to the view.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState;

import kotlin.Unit;

public final class UnregisterSuccessfulPresenter extends AbstractScreenPresenter<UnregisterSuccessView> implements Releasable4 {
    public final String messageKey;
    public final NavigationManager installationManager;
    public final InstallationRepository navigator;
    public final Navigator router;
    public final UnregisterSuccessfulState state;

    public UnregisterSuccessfulPresenter(UnregisterSuccessView view, InstallationRepository navigator, UnregisterSuccessfulState state, NavigationManager installationManager, Navigator router) {
        super(view);
        String messageKey;
        this.navigator = navigator;
        this.state = state;
        this.installationManager = installationManager;
        this.router = router;
        // Each of the three states maps to a title key. Any other value goes to
        // ErrorReporter.unreachable(), and throw null raises a NullPointerException if that call
        // returns.
        switch (state) {
            case GatewayUnregistered:
                messageKey = "unregister_successful_gateway";
                break;
            case InstallationUnregistered:
                messageKey = "unregister_successful_installation";
                break;
            case MultiInstallationUnregistered:
                messageKey = "unregister_successful_multiinstallation";
                break;
            default:
                ErrorReporter.unreachable();
                throw null;
        }
        this.messageKey = messageKey;
    }

    @Override
    public final String getTitle() {
        return this.messageKey;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void release() {
        // Uses the same state as the constructor, so the title and the destination always match.
        switch (this.state) {
            case GatewayUnregistered:
                this.installationManager.navigateToDashboard();
                Unit unit = Unit.INSTANCE;
                break;
            case InstallationUnregistered:
                Navigator.navigate(this.router, new LoginRoute.Default());
                Unit unit2 = Unit.INSTANCE;
                break;
            case MultiInstallationUnregistered:
                // The multi-installation case calls observeInstallation and does not navigate
                // here.
                this.navigator.observeInstallation();
                break;
            default:
                ErrorReporter.unreachable();
                break;
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        // Runs on both showing and hiding, and re-sends the state each time.
        super.setVisible(visible);
        this.view.showUnregisterSuccess(this.state);
    }
}
