/*
 * Subclasses AbstractRxSmartNoteAdapter without adding or overriding any members.
 */
package unnamed;

public final class EmptySubject extends AbstractRxSmartNoteAdapter {
}
