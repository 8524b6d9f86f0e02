/*
 * When run, disconnects the owner's client with a sign-out reason.
 */
package unnamed;

import java.util.Objects;

public final class SignOutDisconnectRunnable implements Runnable {
   public final DelegatingCallback3 owner;

   public SignOutDisconnectRunnable(DelegatingCallback3 owner) {
      // A null owner fails here with NullPointerException rather than later, when run executes.
      this.owner = (DelegatingCallback3)Objects.requireNonNull(owner);
   }

   @Override
   public final void run() {
      ApiClient apiClient = this.owner.screen;
      // The reason starts with the client's runtime class name, followed by " disconnecting
      // because it was signed out.".
      String name = apiClient.client.getClass().getName();
      apiClient.client.disconnect(name.concat(" disconnecting because it was signed out."));
   }
}
