package unnamed;

/**
 * Adds nothing to AbstractRxSmartNoteAdapter. It only gives it a concrete type.
 */
public final class EmptyBaseHolder2 extends AbstractRxSmartNoteAdapter {
}
