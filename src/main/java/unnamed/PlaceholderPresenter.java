/*
 * Adds nothing to AbstractRxSmartNoteAdapter; all behaviour is inherited.
 */
package unnamed;

public final class PlaceholderPresenter extends AbstractRxSmartNoteAdapter {
}
