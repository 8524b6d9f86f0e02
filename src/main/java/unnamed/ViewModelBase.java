/*
 * Final subclass of AbstractRxSmartNoteAdapter with no members or overrides.
 */
package unnamed;

public final class ViewModelBase extends AbstractRxSmartNoteAdapter {}
