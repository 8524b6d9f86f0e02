/*
 * Single-method interface that supplies a Session object to callers.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
public interface SessionProvider3 {
    Session getSession();
}
