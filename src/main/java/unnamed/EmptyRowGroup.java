/*
 * Declares a final subclass of AbstractRxSmartNoteAdapter that adds no members, so all behaviour
 * comes from the parent.
 */
package unnamed;

public final class EmptyRowGroup extends AbstractRxSmartNoteAdapter {
}
