/*
 * Serves as the info screen's interaction, so the close action built by the info content ends in
 * the BackCallback handed in at construction.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.info;

import com.zenbetor.mvi.StateViewModel;

import unnamed.BackCallback;

/**
 * Starts from Defaults.defaultScreenState. Its only interaction, closing, goes straight to
 * navigator.
 */
public final class ActivateFullPotentialInfoViewModel extends StateViewModel<ActivateFullPotentialInfo.ScreenState>
        implements ActivateFullPotentialInfo.ActivateFullPotentialInfoInteraction {
    public final BackCallback navigator;

    public ActivateFullPotentialInfoViewModel(BackCallback navigator) {
        super(ActivateFullPotentialInfo.Defaults.getDefaultScreenState(), com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
    }

    @Override
    public final void onClose() {
        // Closing only asks the callback to go back and does not touch the screen state.
        navigator.navigateBack();
    }
}
