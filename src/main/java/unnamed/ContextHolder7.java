/*
 * Holds a current-activity provider. The static block only reads the provider's shared logger and
 * keeps no reference to it.
 */
package unnamed;

public final class ContextHolder7 {
    public final CurrentActivityProvider context;

    static {
        TaggedLogger logger = CurrentActivityProvider.LOG;
    }

    public ContextHolder7(CurrentActivityProvider currentActivityProvider) {
        this.context = currentActivityProvider;
    }
}
