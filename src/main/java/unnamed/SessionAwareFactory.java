/*
 * Turns a session into a HemsStatusProvider only for demo sessions whose stored resource is a
 * DemoLiveUpdateChannel. That resource is cast to SimulationController and paired with the
 * installation repository. Every other session yields null.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionAwareFactory implements SessionConverter {
   public final InstallationRepository config;
   public final SessionResourceStore sessionStore;

   public SessionAwareFactory(SessionResourceStore sessionStore, InstallationRepository config) {
      this.sessionStore = sessionStore;
      this.config = config;
   }

   @Override
   public final HemsStatusProvider convert(Session session) {
      ResettableResource resource = sessionStore.get(session);
      HemsStatusProvider provider;
      if (session.isDemo() && resource instanceof DemoLiveUpdateChannel) {
         provider = new HemsStatusProvider((SimulationController)resource, config);
      } else {
         provider = null;
      }

      return provider;
   }
}
