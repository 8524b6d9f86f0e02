/*
 * A final subclass of AbstractRxSmartNoteAdapter that adds no members.
 */
package unnamed;

public final class PlaceholderPanel extends AbstractRxSmartNoteAdapter {
}
