package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.everest.LiveUpdateSubscriptionApi;
import com.zenbetor.platform.auth.session.Session;

import io.socket.client.Socket;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the live update subscription API and the subscriptions of the live update sockets.
 */
public final class LiveUpdateSocketFactory {

    public static final TaggedLogger LOG;

    public final LiveUpdateSubscriptionApi api;
    public final HashMap<Socket, LiveUpdateSubscription> sessions;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        // This tag identifies the logger in log output.
        LOG = new TaggedLogger("EverestLiveUpdateSocketFactory");
    }

    public LiveUpdateSocketFactory(ZenbetorApiFactory backendFactory, EverestApiModule module,
                                   Session session) {
        // The API is created per session from the module's live update provider. It must be a
        // LiveUpdateSubscriptionApi, or the cast throws.
        this.api = (LiveUpdateSubscriptionApi) backendFactory.createSessionApi(session, module.liveUpdateProvider);
        // Holds one subscription per socket; putting a socket again replaces its entry.
        this.sessions = new HashMap<>();
    }

}
