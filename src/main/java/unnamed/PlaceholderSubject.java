/*
 * Adds no members to AbstractRxSmartNoteAdapter; it only gives that base a concrete final type.
 */
package unnamed;

public final class PlaceholderSubject extends AbstractRxSmartNoteAdapter {
}
