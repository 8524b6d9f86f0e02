/*
 * Declares an empty final subclass of AbstractRxSmartNoteAdapter with no members.
 */
package unnamed;

public final class PlaceholderSlot extends AbstractRxSmartNoteAdapter {
}
