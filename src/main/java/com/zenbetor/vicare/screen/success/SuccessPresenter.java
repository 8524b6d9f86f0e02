/*
 * Drives a success screen from a SuccessScreen.Configuration. The title is read once at
 * construction, and the view receives the configuration whenever visibility is set. The primary
 * button, the close button and dispose each look up their own optional action in the
 * configuration. Every action found goes through handleNavigation, which either asks the view to
 * open a controller or lets a manager action perform itself.
 */
package com.zenbetor.vicare.screen.success;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

import unnamed.ErrorReporter;
import unnamed.NavigationManager;
import unnamed.SuccessScreenCallbacks;

public final class SuccessPresenter extends AbstractScreenPresenter<SuccessView> implements SuccessScreenCallbacks {
    public final NavigationManager navigator;

    public final SuccessScreen.Configuration configuration;

    public final String title;

    public SuccessPresenter(SuccessView view, NavigationManager navigationManager, SuccessScreen.Configuration successScreen$Configuration) {
        super(view);
        this.navigator = navigationManager;
        this.configuration = successScreen$Configuration;
        // getTitle returns this value taken at construction instead of asking the configuration
        // again.
        this.title = successScreen$Configuration.getTitle();
    }

    @Override
    public final void onPrimaryButtonClicked() {
        SuccessScreen.NavigationAction action = this.configuration.doneAction();
        if (action != null) {
            handleNavigation(action);
        }
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onCloseClicked() {
        SuccessScreen.NavigationAction action = this.configuration.closeAction();
        if (action != null) {
            handleNavigation(action);
            return;
        }
        // Close with no closeAction falls back to dismissing the screen, unlike the primary button
        // and dispose, which do nothing when their action is null.
        this.navigator.dismissScreen();
    }

    public final void handleNavigation(SuccessScreen.NavigationAction successScreen$NavigationAction) {
        if (successScreen$NavigationAction instanceof SuccessScreen.NavigationAction.ControllerAction) {
            this.view.openController((SuccessScreen.NavigationAction.ControllerAction) successScreen$NavigationAction);
            return;
        }
        if (successScreen$NavigationAction instanceof SuccessScreen.NavigationAction.ManagerAction) {
            ((SuccessScreen.NavigationAction.ManagerAction) successScreen$NavigationAction).perform();
            return;
        }
        // Any other NavigationAction subtype is only reported, and no navigation happens.
        ErrorReporter.reportUnhandledCase();
    }

    @Override
    public final void dispose() {
        SuccessScreen.NavigationAction action = this.configuration.backAction();
        if (action != null) {
            handleNavigation(action);
        }
    }

    @Override
    public final void setVisible(boolean z) {
        super.setVisible(z);
        this.view.showConfiguration(this.configuration);
    }
}
