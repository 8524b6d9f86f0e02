/*
 * A concrete AbstractRxSmartNoteAdapter that adds no members and inherits everything unchanged.
 */
package unnamed;

public final class EmptyPlaceholder2 extends AbstractRxSmartNoteAdapter {}
