/*
 * Holds the providers that build the Firebase sessions objects and exposes two of them through
 * SessionsProvider. The provider fields are public and are not filled in here, so they must be
 * assigned before either getter runs, or a NullPointerException results. Each getter asks its
 * provider on every call, so whether the same instance comes back depends on that provider.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessions;
import com.google.firebase.sessions.SessionFirelogPublisherImpl;
import com.google.firebase.sessions.SharedSessionRepositoryImpl;
import com.google.firebase.sessions.settings.RemoteSettingsFetcher;

public final class SessionsComponent implements SessionsProvider {

   public InstanceHolder2 appContextProvider;

   public InstanceHolder2 backgroundDispatcherProvider;

   public Provider<SessionDetails> sessionDetailsProvider;

   public Provider<TimeProvider> timeProviderProvider;

   public InstanceHolder2 blockingDispatcherProvider;

   public Provider<SessionInitiator> sessionInitiatorProvider;

   public InstanceHolder2 uiDispatcherProvider;

   public Provider<RemoteSettingsFetcher> remoteSettingsProvider;

   public InstanceHolder2 eventsProvider;

   public Provider<com.google.firebase.sessions.settings.a> settingsProvider;

   public Provider<SessionCoordinator> sessionCoordinatorProvider;

   public Provider<SessionsRepository> sessionsRepositoryProvider;

   public Provider<SessionFirelogPublisherImpl> firelogPublisherProvider;

   public Provider<DataStoreHolder<SessionData>> sessionDataStoreProvider;

   public Provider<SharedSessionRepositoryImpl> sharedRepositoryProvider;

   public Provider<FirebaseSessions> firebaseSessionsProvider;

    @Override
    public final Startable getSessionSettings() {
        // The shared session repository is what is handed out as the Startable.
        return sharedRepositoryProvider.get();
    }

    @Override
    public final FirebaseSessions getFirebaseSessions() {
        return firebaseSessionsProvider.get();
    }
}
