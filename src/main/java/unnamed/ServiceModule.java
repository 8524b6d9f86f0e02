package unnamed;

import com.zenbetor.platform.Environment;

public interface ServiceModule {

    /**
     * Builds an EnvironmentScope for the given Environment.
     */
    interface EnvironmentFactory {
        EnvironmentScope create(Environment environment);
    }
}
