package unnamed;

import com.zenbetor.viconnect.backend.platform.demo.DemoFeatureBackend;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Reads the installation-level demo feature files of one installation when call() runs. Kind 0
 * is the only kind created.
 */
public final class RequestFunction implements Callable {
    public final int kind;
    public final DemoFeatureBackend backend;
    public final String installationId;

    public RequestFunction(int kind, DemoFeatureBackend backend, String installationId) {
        this.kind = kind;
        this.backend = backend;
        this.installationId = installationId;
    }

    @Override
    public final Object call() throws IOException {
        return backend.resourceResolver.readEntries(installationId);
    }
}
