package unnamed;

import com.zenbetor.platform.Environment;

public interface ServiceModule {

    /**
     * Builds an EnvironmentClient for the given Environment.
     */
    interface EnvironmentFactory {
        EnvironmentClient create(Environment environment);
    }
}
