package unnamed;

import java.io.IOException;

/**
 * Reads one number from the reader and may throw IOException.
 */
public interface NumberReader {
    Number readNumber(JsonReaderAdapter reader) throws IOException;
}
