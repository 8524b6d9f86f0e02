/*
 * Final concrete subclass of AbstractRxSmartNoteAdapter that declares no members of its own.
 */
package unnamed;

public final class DefaultViewHolder extends AbstractRxSmartNoteAdapter {}
