/*
 * Subclass of AbstractRxSmartNoteAdapter adding no members or overrides.
 */
package unnamed;

public final class TypedComponent extends AbstractRxSmartNoteAdapter {}
