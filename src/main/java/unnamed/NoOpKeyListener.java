package unnamed;

/**
 * Declares no members, so it compiles only while EventHandler requires no methods.
 */
public final class NoOpKeyListener implements EventHandler {
}
