package unnamed;

import java.io.File;

/** Supplies a {@link File}. */
public interface FileSupplier {
    /**
     * The only method, so implementations can be written as lambdas.
     */
    File getCacheFile();
}
