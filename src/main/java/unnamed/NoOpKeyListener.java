package unnamed;

/**
 * Handler that ignores every event: handle writes nothing with the given CommandWriter.
 */
public final class NoOpKeyListener implements EventHandler {
    @Override
    public final void handle(CommandWriter writer) {
    }
}
