/*
 * Turns a click on one autopilot event history entry into a no-argument callback: invoking it
 * reads the entry's id from the held content, passes it to the view model's onItemClick and
 * returns Unit.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot;

import com.zenbetor.vicare.compose.ui.bullet.AutopilotEventHistoryContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AutopilotEventHistoryState;

public final class AutopilotEventHistoryItemClick implements Function0 {
    public final AutopilotEventHistoryState viewModel;
    public final AutopilotEventHistoryContent content;

    public AutopilotEventHistoryItemClick(AutopilotEventHistoryState viewModel, AutopilotEventHistoryContent content) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        String id = content.getId();
        viewModel.onItemClick(id);
        return Unit.INSTANCE;
    }
}
