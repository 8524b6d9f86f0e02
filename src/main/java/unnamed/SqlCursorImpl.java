package unnamed;

/**
 * Empty final class, so SqlCursor can declare no abstract methods left unimplemented.
 */
public final class SqlCursorImpl implements SqlCursor {
}
