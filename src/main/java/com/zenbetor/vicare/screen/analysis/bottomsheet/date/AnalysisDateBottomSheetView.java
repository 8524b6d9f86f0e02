/*
 * Screen contract the date bottom sheet presenter drives: return the chosen instant under a
 * request key, close itself, apply time limits and show a date in a given picker mode.
 */
package com.zenbetor.vicare.screen.analysis.bottomsheet.date;

import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.time.Instant;

import unnamed.DialogView2;

public interface AnalysisDateBottomSheetView extends DialogView2 {
    void sendResult(String requestKey, Instant instant);

    void dismiss();

    void setTimeConstraints(TimeConstraints timeConstraints);

    void showDate(Instant instant, AnalysisDateBottomSheetParams.PickerMode pickerMode);
}
