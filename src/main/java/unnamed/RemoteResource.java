/*
 * Describes a remotely loaded resource: its type, Jackson mapper, environment-specific URL and
 * ThrowableMapper client.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.Environment;

public interface RemoteResource<T> {
    Class<T> getType();

    ObjectMapper getObjectMapper();

    String resolveUrl(Environment environment);

    ThrowableMapper getClient();
}
