/*
 * Final concrete AbstractRxSmartNoteAdapter that adds no members of its own.
 */
package unnamed;

public final class DefaultFrame extends AbstractRxSmartNoteAdapter {
}
