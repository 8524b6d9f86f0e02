/*
 * Supplies a session's device data repository: it asks the component cache for that session's
 * component and reads the repository from its provider.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionBoundProvider implements SessionStateFactory {
   public final SessionComponentCache sessionComponent;

   public SessionBoundProvider(SessionComponentCache sessionComponent) {
      this.sessionComponent = sessionComponent;
   }

   @Override
   public final DeviceDataRepository createSessionState(Session session) {
      // The component returned for the session must be a BackendComponent, or this cast throws.
      return ((BackendComponent)this.sessionComponent.forSession(session)).deviceDataRepositoryProvider.get();
   }
}
