package unnamed;

/**
 * Adds nothing; all behaviour comes from AbstractRxSmartNoteAdapter.
 */
public final class PlaceholderBase extends AbstractRxSmartNoteAdapter {
}
