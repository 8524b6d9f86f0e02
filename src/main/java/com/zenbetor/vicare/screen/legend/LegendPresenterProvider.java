package com.zenbetor.vicare.screen.legend;

import unnamed.SimpleDialogListener;
import unnamed.hz7;
import unnamed.iua;

/**
 * Builds a new LegendPresenter on every get() call.
 */
public final class LegendPresenterProvider implements iua {
    public final hz7 viewHolder;
    public final hz7 trackingHolder;

    public LegendPresenterProvider(hz7 viewHolder, hz7 trackingHolder) {
        this.viewHolder = viewHolder;
        this.trackingHolder = trackingHolder;
    }

    @Override
    public final Object get() {
        // Both holders are read at each call. Their values must be a SimpleDialogListener and a
        // LegendFragment.Tracking, or the casts throw ClassCastException.
        SimpleDialogListener simpleDialogListener = (SimpleDialogListener) this.viewHolder.a;
        LegendFragment.Tracking tracking = (LegendFragment.Tracking) this.trackingHolder.a;
        return new LegendPresenter(simpleDialogListener, tracking);
    }
}
