package unnamed;

import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;

/**
 * The copy-destination screen as CopyScheduleDestinationPresenter drives it: the possible target
 * schedules are listed (setItems), the confirm button follows the selection, and the chosen source
 * and targets are handed on for confirmation.
 */
public interface CopyScheduleDestinationView extends ScheduleEditorView4, SelectableView<ScheduleRepresentation> {
    /**
     * The source schedule is copied to every target once the user confirms.
     */
    void confirmCopy(ScheduleRepresentation source, ScheduleRepresentation[] targets);

    void onScheduleDeselected(ScheduleRepresentation schedule);

    void setConfirmEnabled(boolean enabled);

    /**
     * Redraws the rows, whose checked state is read from the presenter.
     */
    void refreshSelection();

    void onRepresentationClicked(ScheduleRepresentation representation);

    void showButtonAndPrompt();
}
