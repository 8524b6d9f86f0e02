/*
 * Declares a single callback that is handed a CommandWriter to act on.
 */
package unnamed;

public interface EventHandler {
    void handle(CommandWriter writer);
}
