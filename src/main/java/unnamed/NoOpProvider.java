package unnamed;

/**
 * Declares no members; all behaviour comes from ResourceDisposable itself.
 */
public final class NoOpProvider implements ResourceDisposable {
}
