/*
 * Presenter for a date-picking bottom sheet. It holds the edited date, and when started it pushes
 * the configured time constraints, title, info message and date to the view. It replaces that date
 * each time the picker reports a new instant. Confirming through onTick sends the edited date back
 * under the params' result key and dismisses the sheet, while onInfoClicked only logs an analytics
 * event. Both analytics calls fire only when the params carry tracking data whose action event key
 * is non-null. saveState returns the view state so it can come back later as the initial state.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.date;

import android.os.Parcelable;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.bottomsheet.DatePickerTracking;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import java.time.Instant;

import unnamed.InstantCallback;

public final class AnalysisDateBottomSheetPresenter extends AbstractScreenPresenter<AnalysisDateBottomSheetView> implements InstantCallback {
    /**
     * Replaced, never mutated, on each picked instant; its editedDate is what onStart shows and
     * onTick sends.
     */
    public AnalysisDateBottomSheetScreen.ViewState viewState;
    public final AnalysisDateBottomSheetParams params;
    public final String trackingName;

    public AnalysisDateBottomSheetPresenter(AnalysisDateBottomSheetView screenView, AnalysisDateBottomSheetScreen.ViewState initialViewState, AnalysisDateBottomSheetParams params) {
        super(screenView);
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // here, before any field is set.
        screenView.getClass();
        initialViewState.getClass();
        params.getClass();
        this.viewState = initialViewState;
        this.params = params;
        DatePickerTracking tracking = params.tracking;
        // Null when no tracking is configured, so getTrackingName then returns null.
        this.trackingName = tracking != null ? tracking.getScreenNameKey() : null;
    }

    /**
     * Order is analytics first, then the result under params.resultKey, then dismiss.
     */
    @Override
    public final void onTick() {
        AnalysisDateBottomSheetParams ownParams = this.params;
        DatePickerTracking tracking = ownParams.tracking;
        if (tracking != null) {
            String actionEventKey = tracking.getActionEventKey();
            if (actionEventKey != null) {
                AnalyticsTracker.trackNamed(actionEventKey, tracking.getSetEventKey());
            }
        }

        AnalysisDateBottomSheetView view = this.view;
        view.sendResult(ownParams.resultKey, this.viewState.editedDate);
        view.dismiss();
    }

    @Override
    public final void onInstant(Instant instant) {
        instant.getClass();
        this.viewState.getClass();
        // The view is redrawn with the same picker mode that onStart used.
        this.viewState = new AnalysisDateBottomSheetScreen.ViewState(instant);

        AnalysisDateBottomSheetView screenView = this.view;
        screenView.showDate(instant, this.params.pickerMode);
    }

    @Override
    public final String getTrackingName() {
        return this.trackingName;
    }

    /**
     * Uses the cancel event key rather than onTick's set event key, and does not touch the view or
     * the state.
     */
    @Override
    public final void onInfoClicked() {
        DatePickerTracking tracking = this.params.tracking;
        if (tracking != null) {
            String actionEventKey = tracking.getActionEventKey();
            if (actionEventKey != null) {
                AnalyticsTracker.trackNamed(actionEventKey, tracking.getCancelEventKey());
            }
        }
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void onStart() {
        super.onStart();

        AnalysisDateBottomSheetView viewInstance = this.view;
        AnalysisDateBottomSheetParams ownParams = this.params;
        viewInstance.setTimeConstraints(ownParams.timeConstraints);
        viewInstance.setTitle(ownParams.title);
        viewInstance.showResult(null, ownParams.infoMessage);
        viewInstance.showDate(this.viewState.editedDate, ownParams.pickerMode);
    }
}
