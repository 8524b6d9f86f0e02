/*
 * Final subclass of AbstractRxSmartNoteAdapter that adds no members.
 */
package unnamed;

public final class PlaceholderState extends AbstractRxSmartNoteAdapter {
}
