/*
 * A concrete subclass of AbstractRxSmartNoteAdapter that declares nothing of its own.
 */
package unnamed;

public final class EmptyRetainer extends AbstractRxSmartNoteAdapter {}
