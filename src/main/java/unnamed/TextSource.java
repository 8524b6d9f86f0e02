/*
 * Source of text with one method: read returns a String and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface TextSource {
    String read() throws IOException;
}
