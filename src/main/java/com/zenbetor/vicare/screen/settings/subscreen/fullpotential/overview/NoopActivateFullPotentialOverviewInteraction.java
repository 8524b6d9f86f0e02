/*
 * Implements every overview interaction with an empty body, including onTaskClicked for any task,
 * so calls through it have no effect.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

public final class NoopActivateFullPotentialOverviewInteraction implements ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction {
    @Override
    public final void onTaskAcknowledged() {}

    @Override
    public final void onTaskCtaClicked() {}

    @Override
    public final void onNavigateUp() {}

    @Override
    public final void onTaskDetailsDismissed() {}

    @Override
    public final void onErrorConfirmed() {}

    @Override
    public final void onSettingsClicked() {}

    @Override
    public final void onInfoClicked() {}

    @Override
    public final void onScreenShown() {}

    @Override
    public final void onTaskClicked(ActivateFullPotentialOverview.Task task) {
    }
}
