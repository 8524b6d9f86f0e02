/*
 * Adds nothing to AbstractRxSmartNoteAdapter; its constructor only runs the superclass
 * constructor.
 */
package unnamed;

public final class EmptyStateModel extends AbstractRxSmartNoteAdapter {
    public EmptyStateModel() {
        super();
    }
}
