package unnamed;

/**
 * Base for failed results. Subclasses supply the cause through getThrowable().
 */
public abstract class FailureResult {

    /**
     * The throwable. i.e. failure cause
     */
    public abstract Throwable getThrowable();
}
