package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.api.everest.LiveUpdateSubscriptionApi;
import com.zenbetor.platform.auth.session.Session;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

    /**
     * Subscribes the subjects on the backend and creates the socket of the returned subscription.
     * The socket is not connected yet: the channel registers its listeners first and then
     * connects. The subscription is kept per socket for later patches.
     */
    public final Single<Socket> createSocket(List<EverestLiveUpdateSubject> subjects) {
        return this.api.createSubscription(new EverestLiveUpdateRequest(new ArrayList<>(subjects))).map(subscription -> {
            IO.Options options = new IO.Options();
            options.path = subscription.getPath();
            // One connection per subscription, so destroying one socket does not close another's.
            options.forceNew = true;
            // The channel recovers by itself (its retry state), so the socket does not reconnect on its own.
            options.reconnection = false;
            Socket socket = IO.socket(subscription.getUrl(), options);
            LOG.debug("createSocket: %s", subscription);
            this.sessions.put(socket, subscription);
            return socket;
        });
    }

    /**
     * Replaces the subjects of the socket's subscription. A socket without a known subscription
     * (destroyed meanwhile) completes without a call.
     */
    public final Completable patchSocketSubjects(Socket socket, List<EverestLiveUpdateSubject> subjects) {
        return Maybe.fromCallable(() -> this.sessions.get(socket))
                .flatMapCompletable(subscription -> this.api.patchSubscription(subscription.getSocketId(),
                        new EverestLiveUpdateRequest(new ArrayList<>(subjects))));
    }

    /**
     * Forgets the socket's subscription, removes every listener and closes the connection.
     */
    public final void destroySocket(Socket socket) {
        LOG.debug("destroySocket: %s", this.sessions.remove(socket));
        socket.off();
        socket.close();
    }
}
