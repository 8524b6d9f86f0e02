package unnamed;

import com.zenbetor.platform.Environment;

public final class EnvironmentHolder {
    public static final Environment DEFAULT_ENVIRONMENT = Environment.Production;
    public final j31<Environment> environment = j31.c(EnvironmentHolder.DEFAULT_ENVIRONMENT);

    public final Environment getEnvironment() {
        Environment current = this.environment.d();
        // An empty holder falls back to Production, the same value it starts with.
        return current == null ? Environment.Production : current;
    }
}
