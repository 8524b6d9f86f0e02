package unnamed;

/**
 * The configuration ProviderFactory29 kind 1 hands to SessionBoundHandler; the rest of its work is
 * not in this tree.
 */
public interface SessionHandlerConfig {
}
