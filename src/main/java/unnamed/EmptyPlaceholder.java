/*
 * Adds no members. It only gives AbstractRxSmartNoteAdapter a concrete final subclass.
 */
package unnamed;

public final class EmptyPlaceholder extends AbstractRxSmartNoteAdapter {
}
