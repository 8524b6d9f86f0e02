/*
 * Wires the legend sheet's presenter. builder() gathers the app session, the view and the
 * tracking, and build() finishes only when all three are set. inject then wraps the view and the
 * tracking in instance factories for LegendPresenterProvider and sets the provided presenter on
 * the fragment.
 */
package com.zenbetor.vicare.screen.legend;

import unnamed.AppComponent;
import unnamed.InstanceFactory;
import unnamed.PresenterContract;
import unnamed.SimpleDialogListener;

/**
 * Builds the legend sheet's presenter: the sheet is its view, and the tracking keys come from the
 * sheet's configuration.
 */
public final class DaggerLegendComponent {
    public final AppComponent appSession;
    public final SimpleDialogListener view;
    public final LegendFragment.Tracking tracking;

    public DaggerLegendComponent(AppComponent appSession, SimpleDialogListener view, LegendFragment.Tracking tracking) {
        this.appSession = appSession;
        this.view = view;
        this.tracking = tracking;
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void inject(LegendFragment fragment) {
        // Each call makes a new provider over the same stored view and tracking; its result is
        // cast to PresenterContract, so a result of another type fails here with
        // ClassCastException.
        fragment.setPresenter((PresenterContract) new LegendPresenterProvider(InstanceFactory.of(view), InstanceFactory.of(tracking)).get());
    }

    public static final class Builder {
        public AppComponent appSession;
        public SimpleDialogListener view;
        public LegendFragment.Tracking tracking;

        public final Builder appSession(AppComponent appSession) {
            // getClass() dereferences the argument, so a null argument throws NullPointerException
            // at once rather than at build; the view and tracking setters do the same.
            appSession.getClass();
            this.appSession = appSession;
            return this;
        }

        public final Builder view(SimpleDialogListener view) {
            view.getClass();
            this.view = view;
            return this;
        }

        public final Builder tracking(LegendFragment.Tracking tracking) {
            tracking.getClass();
            this.tracking = tracking;
            return this;
        }

        /**
         * The app session, the view and the tracking must all have been given.
         */
        public final DaggerLegendComponent build() {
            // The setters reject null but cannot catch a skipped call, so
            // builder().view(v).tracking(t).build() still throws here for the missing appSession.
            if (appSession == null || view == null || tracking == null) {
                throw new IllegalStateException("LegendComponent needs appSession, view and tracking");
            }
            return new DaggerLegendComponent(appSession, view, tracking);
        }
    }
}
