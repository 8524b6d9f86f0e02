/*
 * Dagger-style provider that builds a LegendPresenter from two factories each time get is called.
 */
package com.zenbetor.vicare.screen.legend;

import unnamed.SimpleDialogListener;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LegendPresenterProvider implements Provider {
    public final Factory viewHolder;
    public final Factory trackingHolder;

    public LegendPresenterProvider(Factory viewHolder, Factory trackingHolder) {
        this.viewHolder = viewHolder;
        this.trackingHolder = trackingHolder;
    }

    @Override
    public final Object get() {
        // Both factories are queried on every get call, so each call returns a new presenter built
        // from whatever the factories supply then.
        SimpleDialogListener simpleDialogListener = (SimpleDialogListener) this.viewHolder.get();
        LegendFragment.Tracking tracking = (LegendFragment.Tracking) this.trackingHolder.get();
        return new LegendPresenter(simpleDialogListener, tracking);
    }
}
