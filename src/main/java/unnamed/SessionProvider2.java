package unnamed;

/**
 * Produces a SessionInfo from no inputs, so the result depends only on the implementation.
 */
public interface SessionProvider2 {
    SessionInfo build();
}
