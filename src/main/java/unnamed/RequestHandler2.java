/*
 * Turns a RequestSpec into an HttpRequest, letting I/O failures surface as IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestHandler2 {
    HttpRequest execute(RequestSpec spec) throws IOException;
}
