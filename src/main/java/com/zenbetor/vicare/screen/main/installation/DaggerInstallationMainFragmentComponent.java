package com.zenbetor.vicare.screen.main.installation;

import android.content.res.Resources;

import com.zenbetor.vicare.service.resource.WaterSoftenerLocator;

import java.util.Collections;

import unnamed.AppComponent;
import unnamed.DeeplinkManager;
import unnamed.InstallationMainScreenView;
import unnamed.LegacyScreenContract;
import unnamed.PermissionHelper;
import unnamed.Preconditions5;
import unnamed.ScreenContext2;
import unnamed.SharedHelpers2;

/**
 * Builds the installation main screen's presenter: the fragment is its view and its permission
 * helper, the screen's services come from the activity's screen component and the app-wide ones
 * (feature flags, analytics, build configuration) from the app component. The initial tab may be
 * null (a restored screen keeps the tab of its saved view state).
 */
public final class DaggerInstallationMainFragmentComponent {
    public final AppComponent appComponent;
    public final PermissionHelper fragment;
    public final InstallationMainScreenView view;
    public final InstallationMainScreen.NavigationItem screen;
    public final InstallationMainScreen.ViewState viewState;

    public DaggerInstallationMainFragmentComponent(AppComponent appComponent, PermissionHelper fragment, InstallationMainScreenView view, InstallationMainScreen.NavigationItem screen, InstallationMainScreen.ViewState viewState) {
        this.appComponent = appComponent;
        this.fragment = fragment;
        this.view = view;
        this.screen = screen;
        this.viewState = viewState;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(InstallationMainFragment target) {
        LegacyScreenContract component = target.getScreenComponent();
        Resources resources = Preconditions5.checkNotNull(component.getResources());
        // The deep link manager gets no host handlers: no handler registry is wired in the app
        // graph yet, so every deep link is reported back as not handled.
        DeeplinkManager deeplinkManager = new DeeplinkManager(Collections.emptyMap(), new SharedHelpers2(), Preconditions5.checkNotNull(appComponent.getAppBuildConfiguration()));
        target.setPresenter(new InstallationMainPresenter(
                Preconditions5.checkNotNull(component.getInstallationModelManager()),
                view,
                Preconditions5.checkNotNull(component.getConnectionManager()),
                viewState,
                Preconditions5.checkNotNull(component.getInstallationRepository()),
                Preconditions5.checkNotNull(component.getActionHandler()),
                Preconditions5.checkNotNull(component.getNavigationManager()),
                Preconditions5.checkNotNull(component.getNewsfeedItem()),
                Preconditions5.checkNotNull(component.getPopupNotificationRepository()),
                resources,
                Preconditions5.checkNotNull(component.getMainScreen()),
                new ScreenContext2(Preconditions5.checkNotNull(component.getContext())),
                Preconditions5.checkNotNull(component.getMonetizationManager()),
                Preconditions5.checkNotNull(appComponent.getFeatureFlagStore()),
                Preconditions5.checkNotNull(component.getOnboardingManager()),
                Preconditions5.checkNotNull(component.getScreenViewModel()),
                fragment,
                Preconditions5.checkNotNull(component.getResettableState()),
                screen,
                Preconditions5.checkNotNull(appComponent.getAnalyticsService()),
                Preconditions5.checkNotNull(component.getBackendStatusManager()),
                Preconditions5.checkNotNull(component.getUriHandler()),
                deeplinkManager,
                new WaterSoftenerLocator(resources)));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public PermissionHelper fragment;
        public InstallationMainScreenView view;
        public InstallationMainScreen.NavigationItem screen;
        public InstallationMainScreen.ViewState viewState;

        public final Builder appComponent(AppComponent appComponent) {
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final Builder fragment(PermissionHelper fragment) {
            fragment.getClass();
            this.fragment = fragment;
            return this;
        }

        public final Builder view(InstallationMainScreenView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The tab to open first; null leaves the choice to the view state.
         */
        public final Builder screen(InstallationMainScreen.NavigationItem screen) {
            this.screen = screen;
            return this;
        }

        public final Builder viewState(InstallationMainScreen.ViewState viewState) {
            viewState.getClass();
            this.viewState = viewState;
            return this;
        }

        /**
         * The app component, the fragment, the view and the view state must have been given.
         */
        public final DaggerInstallationMainFragmentComponent build() {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(fragment);
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(viewState);
            return new DaggerInstallationMainFragmentComponent(appComponent, fragment, view, screen, viewState);
        }
    }
}
