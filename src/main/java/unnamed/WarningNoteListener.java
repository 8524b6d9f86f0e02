/*
 * A presenter view that also receives the actions of a warning note.
 */
package unnamed;

import com.zenbetor.vicare.screen.warning.note.WarningNoteAction;

public interface WarningNoteListener extends PresenterView4 {
    void onWarningNoteAction(WarningNoteAction warningNoteAction);
}
