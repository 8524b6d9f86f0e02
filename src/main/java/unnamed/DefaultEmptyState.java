/*
 * Concrete subclass of AbstractRxSmartNoteAdapter that adds nothing to it.
 */
package unnamed;

public final class DefaultEmptyState extends AbstractRxSmartNoteAdapter {
}
