package unnamed;

/**
 * An action whose resources are freed through release(); NoOpAction is the one with nothing to free.
 */
public abstract class BaseAction {
    public abstract void release();
}
