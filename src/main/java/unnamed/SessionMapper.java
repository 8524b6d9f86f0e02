/*
 * A single-method contract that turns a Session into a SubscriptionBillingApi result.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public interface SessionMapper {

   SubscriptionBillingApi createResult(Session session);
}
