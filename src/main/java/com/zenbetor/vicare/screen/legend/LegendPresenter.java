/*
 * A legend dialog presenter that returns a title copied from its tracking data and reports a
 * screen view only when that data has a screen name.
 */
package com.zenbetor.vicare.screen.legend;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.PresenterContract;
import unnamed.SimpleDialogListener;

public final class LegendPresenter extends AbstractScreenPresenter<SimpleDialogListener> implements PresenterContract {
    public final String title;
    public final LegendFragment.Tracking tracking;

    public LegendPresenter(SimpleDialogListener view, LegendFragment.Tracking tracking) {
        super(view);
        this.tracking = tracking;
        // The title is read once at construction, so later changes to the tracking object do not
        // reach getLegendTitle.
        this.title = tracking.title;
    }

    @Override
    public final String getLegendTitle() {
        return this.title;
    }

    @Override
    public final void trackLegendView() {
        String str = this.tracking.screenName;
        // With no screen name, nothing is tracked and the view goes unreported.
        if (str != null) {
            AnalyticsTracker.trackScreen(str, null);
        }
    }
}
