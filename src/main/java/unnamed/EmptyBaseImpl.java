/*
 * Final, memberless subclass that behaves exactly like AbstractRxSmartNoteAdapter.
 */
package unnamed;

public final class EmptyBaseImpl extends AbstractRxSmartNoteAdapter {
}
