package unnamed;

import kotlin.Unit;

/**
 * Extends AutoCloseable so implementations can be used in try-with-resources.
 */
public interface RequestHandler extends AutoCloseable {
  Unit handleRequest(Buffer2 packet);

  Unit handleResponse(Endpoint from, ClassPathEntry connection);
}
