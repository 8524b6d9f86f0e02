package unnamed;

/**
 * Presenter of a smart note card (SmartNoteView), implemented by SmartNotePresenterImpl: binds a
 * note through the item presenter of its type, and releases it when the card is detached.
 */
public interface SmartNotePresenter {

    /**
     * Shows the note; errors while binding go to errorReporter.
     */
    void bindItem(SmartNote item, ErrorReporter errorReporter);

    /**
     * Releases what the last bound note's item presenter holds.
     */
    void clear();
}
