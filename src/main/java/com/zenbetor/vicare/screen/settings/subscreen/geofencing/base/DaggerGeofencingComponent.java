/*
 * Wires GeofencingActivity's presenter by hand. The Builder collects the screens' component, the
 * activity and the view, and build checks all three before creating the component. inject then
 * makes a GeofencingFlowPresenter from four services the component hands out plus the view, and
 * gives it to the activity through setPresenter. The calls run in order: builder, the three
 * setters, build, then inject.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.base;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingActivity;
import contract.GeofencingContract;
import unnamed.LegacyScreenContract;
import unnamed.Preconditions5;

/**
 * Builds the geofencing flow's presenter for GeofencingActivity: the activity is its view, the
 * screens' component (the application component with the selected installation's) gives the
 * installation model, the connection, the geofencing repository and the user's role.
 */
public final class DaggerGeofencingComponent {
    public final LegacyScreenContract appSessionComponent;
    public final GeofencingContract.View view;

    /**
     * This public constructor takes the component and the view directly, without the Builder's
     * null checks.
     */
    public DaggerGeofencingComponent(LegacyScreenContract appSessionComponent, GeofencingContract.View view) {
        this.appSessionComponent = appSessionComponent;
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(GeofencingActivity activity) {
        // Each call builds a new GeofencingFlowPresenter. The component keeps no presenter of its
        // own, and every service passes through Preconditions5.checkNotNull first.
        activity.setPresenter(new GeofencingFlowPresenter(
                Preconditions5.checkNotNull(appSessionComponent.getInstallationModelManager()),
                Preconditions5.checkNotNull(appSessionComponent.getConnectionManager()),
                Preconditions5.checkNotNull(appSessionComponent.getGeofencingRepository()),
                Preconditions5.checkNotNull(appSessionComponent.getInstallationRepository()),
                view));
    }

    public static final class Builder {
        public LegacyScreenContract appSessionComponent;
        public GeofencingActivity activity;
        public GeofencingContract.View view;

        public final Builder appSessionComponent(LegacyScreenContract appSessionComponent) {
            // Calling getClass() on a null argument throws NullPointerException, so a null
            // component is rejected here at the setter rather than later at build.
            appSessionComponent.getClass();
            this.appSessionComponent = appSessionComponent;
            return this;
        }

        public final Builder activity(GeofencingActivity activity) {
            // The activity gets the same null rejection. It is checked in build but is not passed
            // to the component.
            activity.getClass();
            this.activity = activity;
            return this;
        }

        public final Builder view(GeofencingContract.View view) {
            view.getClass();
            this.view = view;
            return this;
        }

        /**
         * The screens' component, the activity and the view must all have been given.
         */
        public final DaggerGeofencingComponent build() {
            // These checks are needed because a setter that was never called leaves its field
            // null.
            Preconditions5.checkNotNull(appSessionComponent);
            Preconditions5.checkNotNull(activity);
            Preconditions5.checkNotNull(view);
            return new DaggerGeofencingComponent(appSessionComponent, view);
        }
    }
}
