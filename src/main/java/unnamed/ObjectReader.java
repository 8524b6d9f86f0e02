/*
 * A contract for reading one object from an OutputPipeline; the read may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ObjectReader {
    Object read(OutputPipeline input) throws IOException;
}
