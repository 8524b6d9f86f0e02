/*
 * Wires presenters into the two operating mode chooser fragments. The Builder collects the app
 * session component and the MvpView, build creates this component, and each inject call then
 * creates a new presenter from the component's installation model manager, connection manager,
 * navigation manager and resources and hands it to the fragment through setPresenter. The one view
 * given to the builder goes into every presenter this component creates, so one component serves
 * one view.
 */
package com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.dhwefficiency.DhwEfficiencyModeChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.dhwefficiency.DhwEfficiencyModeChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator.SecondaryHeatGeneratorModeChooserFragment;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.secondaryheatgenerator.SecondaryHeatGeneratorModeChooserPresenter;
import com.zenbetor.vicare.service.resource.ResourceLocator;

import unnamed.LegacyScreenContract;
import unnamed.Preconditions5;

/**
 * Builds the operating mode choosers' presenters (hot water efficiency, secondary heat generator):
 * the chooser fragment is the view; the installation model, the connection, the navigation and the
 * resources come from the activity's screen component.
 */
public final class DaggerOperatingModeChooserComponent {
    /**
     * Source of the presenters' dependencies, read again on every inject call rather than cached.
     */
    public final LegacyScreenContract appSessionComponent;
    public final MvpView view;

    public DaggerOperatingModeChooserComponent(LegacyScreenContract appSessionComponent, MvpView view) {
        this.appSessionComponent = appSessionComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call creates a new presenter and a new ResourceLocator; nothing is kept between calls.
     */
    public final void inject(DhwEfficiencyModeChooserFragment fragment) {
        LegacyScreenContract component = appSessionComponent;
        // Here the view is the fourth constructor argument, after the three managers.
        fragment.setPresenter(new DhwEfficiencyModeChooserPresenter(
                Preconditions5.checkNotNull(component.getInstallationModelManager()),
                Preconditions5.checkNotNull(component.getConnectionManager()),
                Preconditions5.checkNotNull(component.getNavigationManager()),
                view,
                new ResourceLocator(Preconditions5.checkNotNull(component.getResources()))));
    }

    public final void inject(SecondaryHeatGeneratorModeChooserFragment fragment) {
        LegacyScreenContract component = appSessionComponent;
        // Here the view comes first; the two presenter constructors order their arguments
        // differently, so keep each order when editing.
        fragment.setPresenter(new SecondaryHeatGeneratorModeChooserPresenter(
                view,
                Preconditions5.checkNotNull(component.getInstallationModelManager()),
                Preconditions5.checkNotNull(component.getConnectionManager()),
                Preconditions5.checkNotNull(component.getNavigationManager()),
                new ResourceLocator(Preconditions5.checkNotNull(component.getResources()))));
    }

    public static final class Builder {
        public LegacyScreenContract appSessionComponent;
        public MvpView view;

        public final Builder appSessionComponent(LegacyScreenContract appSessionComponent) {
            // Calling getClass on a null reference throws NullPointerException, so a null
            // component fails here, at the setter, rather than later.
            appSessionComponent.getClass();
            this.appSessionComponent = appSessionComponent;
            return this;
        }

        public final Builder view(MvpView view) {
            // Same early null rejection as for the component.
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The app session component and the view must both have been given.
         */
        public final DaggerOperatingModeChooserComponent build() {
            // These checks catch a builder whose setter was never called, since the fields start
            // out null.
            Preconditions5.checkNotNull(appSessionComponent);
            Preconditions5.checkNotNull(view);
            return new DaggerOperatingModeChooserComponent(appSessionComponent, view);
        }
    }
}
