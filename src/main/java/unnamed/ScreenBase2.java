/*
 * A final subclass of AbstractRxSmartNoteAdapter that adds no members of its own.
 */
package unnamed;

public final class ScreenBase2  extends AbstractRxSmartNoteAdapter {
}
