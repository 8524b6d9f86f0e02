/*
 * Concrete UpdateCoordinator that only forwards its config and delegate to the superclass
 * constructor.
 */
package unnamed;

public final class ConfiguredUpdateCoordinator extends UpdateCoordinator {
    public ConfiguredUpdateCoordinator(RunnerConfig runnerConfig, com.google.common.util.concurrent.b.a delegate) {
        super(runnerConfig, delegate);
    }
}
