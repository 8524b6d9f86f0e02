/*
 * Concrete AbstractRxSmartNoteAdapter subclass with no members; all its behaviour comes from the
 * base.
 */
package unnamed;

public final class EmptyScreenPresenter extends AbstractRxSmartNoteAdapter {
}
