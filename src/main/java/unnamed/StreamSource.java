/*
 * Reports an available count and reads long values, where reading may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamSource {

    int available();

    long readLong() throws IOException;
}
