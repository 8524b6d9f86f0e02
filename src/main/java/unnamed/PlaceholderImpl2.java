/*
 * Final subclass of AbstractRxSmartNoteAdapter that adds no members and overrides nothing.
 */
package unnamed;

public final class PlaceholderImpl2 extends AbstractRxSmartNoteAdapter {}
