package unnamed;

import java.io.IOException;

/**
 * Source of a single string. fetch may throw IOException, and observeValue exposes the value.
 */
public interface StringValueSource {
    void cancel();

    Task2<String> observeValue();

    void fetch() throws IOException;
}
