/*
 * Handles actions from the warning note view: a request to open a heating circuit navigates to
 * that circuit's details, and any other action is reported as unhandled. The screen has no title.
 */
package com.zenbetor.vicare.screen.warning.note;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

import unnamed.ErrorReporter;
import unnamed.NavigationManager;
import unnamed.WarningNoteListener;
import unnamed.WarningNoteView;

public final class WarningNotePresenter extends AbstractScreenPresenter<WarningNoteView> implements WarningNoteListener {
    public final NavigationManager router;

    public WarningNotePresenter(WarningNoteView warningNoteView, NavigationManager navigationManager) {
        super(warningNoteView);
        this.router = navigationManager;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final void onWarningNoteAction(WarningNoteAction action) {
        // Any other action subtype falls through to the unhandled report.
        if (action instanceof WarningNoteAction.NavigateToHeatingCircuit) {
            this.router.openHeatingCircuitDetails(((WarningNoteAction.NavigateToHeatingCircuit) action).getCircuitIndex(), null);
        } else {
            ErrorReporter.reportUnhandled();
        }
    }
}
