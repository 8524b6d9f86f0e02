/*
 * Subclass of AbstractRxSmartNoteAdapter that adds no members of its own.
 */
package unnamed;

public final class PlaceholderHolder extends AbstractRxSmartNoteAdapter {
}
