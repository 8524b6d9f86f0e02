/*
 * Creates a MonetizationService for a given Session.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionFactory {

  MonetizationService create(Session session);
}
