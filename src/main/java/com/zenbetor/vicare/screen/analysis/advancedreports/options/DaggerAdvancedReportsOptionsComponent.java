/*
 * Assembles the advanced reports options screen: Builder collects the app component and the
 * options module, build checks that both are present and creates the component, and inject
 * constructs a DataSeriesConfigurationPresenter2 from the module's view and the app component's
 * NavigationManager and sets it on the fragment.
 */
package com.zenbetor.vicare.screen.analysis.advancedreports.options;

import unnamed.AppComponent;
import unnamed.DataSeriesConfigurationPresenter2;

/**
 * Builds the advanced reports options screen's presenter (AdvancedReportsOptionsFragment's
 * .appComponent(..).advancedReportsOptionsModule(..).build().inject(this)): the module's view and
 * the app's NavigationManager.
 */
public final class DaggerAdvancedReportsOptionsComponent {
    public final AppComponent appComponent;
    public final AdvancedReportsOptionsModule advancedReportsOptionsModule;

    public DaggerAdvancedReportsOptionsComponent(AppComponent appComponent, AdvancedReportsOptionsModule advancedReportsOptionsModule) {
        this.appComponent = appComponent;
        this.advancedReportsOptionsModule = advancedReportsOptionsModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(AdvancedReportsOptionsFragment fragment) {
        // Each call constructs a new presenter; the component keeps no presenter of its own.
        fragment.setPresenter(new DataSeriesConfigurationPresenter2(
                advancedReportsOptionsModule.view, appComponent.getNavigationManager()));
    }

    public static final class Builder {
        public AppComponent appComponent;
        public AdvancedReportsOptionsModule advancedReportsOptionsModule;

        public final Builder appComponent(AppComponent appComponent) {
            // Calling getClass on the argument throws NullPointerException at once for null, so a
            // null component fails in this setter rather than later.
            appComponent.getClass();
            this.appComponent = appComponent;
            return this;
        }

        public final Builder advancedReportsOptionsModule(AdvancedReportsOptionsModule advancedReportsOptionsModule) {
            advancedReportsOptionsModule.getClass();
            this.advancedReportsOptionsModule = advancedReportsOptionsModule;
            return this;
        }

        /**
         * The app component and the module must both have been given.
         */
        public final DaggerAdvancedReportsOptionsComponent build() {
            // Because both setters reject null, this only fires when one of them was never called
            // before build.
            if (appComponent == null || advancedReportsOptionsModule == null) {
                throw new IllegalStateException("AdvancedReportsOptionsComponent needs appComponent and advancedReportsOptionsModule");
            }
            return new DaggerAdvancedReportsOptionsComponent(appComponent, advancedReportsOptionsModule);
        }
    }
}
