/*
 * Derives a HemsStatusProvider from a Session through a single conversion method.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionConverter {
    HemsStatusProvider convert(Session session);
}
