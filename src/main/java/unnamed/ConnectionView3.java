package unnamed;

/**
 * Base of ServiceCallback, the callbacks of a connection-aware screen (progress, results, status).
 * ServiceCallback and PresenterView declare every member their callers use.
 */
public interface ConnectionView3 {
}
