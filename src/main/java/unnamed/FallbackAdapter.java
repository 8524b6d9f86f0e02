/*
 * Final subclass of AbstractRxSmartNoteAdapter that adds no members of its own.
 */
package unnamed;

public final class FallbackAdapter extends AbstractRxSmartNoteAdapter {
}
