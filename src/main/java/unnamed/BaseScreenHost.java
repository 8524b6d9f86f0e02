/*
 * Final, empty subclass of AbstractRxSmartNoteAdapter that adds no members.
 */
package unnamed;

public final class BaseScreenHost extends AbstractRxSmartNoteAdapter {
}
