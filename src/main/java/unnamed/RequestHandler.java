/*
 * Takes request packets as okio Buffers and responses as a FileSystem path, and is closable.
 */
package unnamed;

import kotlin.Unit;
import okio.Buffer;
import okio.FileSystem;
import okio.Path;

public interface RequestHandler extends AutoCloseable {
  Unit handleRequest(Buffer packet);

  Unit handleResponse(FileSystem from, Path connection);
}
