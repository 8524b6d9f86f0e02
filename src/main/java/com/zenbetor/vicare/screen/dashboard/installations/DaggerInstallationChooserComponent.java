package com.zenbetor.vicare.screen.dashboard.installations;

import unnamed.DeviceNameFormatter;
import unnamed.InstallationChooserView;
import unnamed.InstallationTitleResolver;
import unnamed.LegacyScreenContract;
import unnamed.Preconditions5;

/**
 * Builds the installation chooser sheet's presenter: the sheet is its view; the installation list,
 * the session and the settings navigation store come from the activity's screen component. The
 * presenter starts with an empty list, which makes it load the installations.
 */
public final class DaggerInstallationChooserComponent {
    public final LegacyScreenContract appSessionComponent;
    public final InstallationChooserView view;

    public DaggerInstallationChooserComponent(LegacyScreenContract appSessionComponent, InstallationChooserView view) {
        this.appSessionComponent = appSessionComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(InstallationChooserBottomSheetFragment fragment) {
        LegacyScreenContract component = appSessionComponent;
        fragment.setPresenter(new InstallationChooserPresenter(
                view,
                Preconditions5.checkNotNull(component.getInstallationRepository()),
                new DeviceNameFormatter(Preconditions5.checkNotNull(component.getContext())),
                new InstallationTitleResolver(component.getContext(), 1),
                Preconditions5.checkNotNull(component.getSession()),
                Preconditions5.checkNotNull(component.getSettingsNavigationStore()),
                new InstallationChooserScreen.ViewState()));
    }

    public static final class Builder {
        public LegacyScreenContract appSessionComponent;
        public InstallationChooserView view;

        public final Builder appSessionComponent(LegacyScreenContract appSessionComponent) {
            appSessionComponent.getClass();
            this.appSessionComponent = appSessionComponent;
            return this;
        }

        public final Builder view(InstallationChooserView view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The app session component and the view must both have been given.
         */
        public final DaggerInstallationChooserComponent build() {
            Preconditions5.checkNotNull(appSessionComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerInstallationChooserComponent(appSessionComponent, view);
        }
    }
}
