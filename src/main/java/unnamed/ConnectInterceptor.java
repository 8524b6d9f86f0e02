/*
 * Interceptor step that checks the exchange's state, builds a codec for the primary connection
 * (stream-based for HTTP/2, socket-based otherwise), installs a new ExchangeSession on the
 * exchange and proceeds down a copied chain. The exchange's flags are read and written while
 * holding the exchange's own lock.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class ConnectInterceptor implements RequestHandler2 {
    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public final HttpRequest execute(RealInterceptorChain realInterceptorChain) throws IOException {
        Exchange exchange = realInterceptorChain.exchange;
        synchronized (exchange) {
            // Before a new session can start, released must be true and none of the four body or
            // socket flags may be set; otherwise an IllegalStateException stops the chain.
            if (!exchange.released) {
                throw new IllegalStateException("released");
            }
            if (exchange.responseBodyOpen || exchange.requestBodyOpen || exchange.socketSourceOpen || exchange.socketSinkOpen) {
                throw new IllegalStateException("Check failed.");
            }
            Unit unit = Unit.INSTANCE;
        }
        DataSourcePair dataSourcePair = exchange.dataSourcePair;
        ResultRecord primary = dataSourcePair.getPrimary();
        TaskRunner taskRunner = exchange.taskRunner;
        int i = realInterceptorChain.readTimeout;
        NavRequest navRequest = primary.bufferedStreams;
        Http2Stream http2Stream = primary.http2Stream;
        HttpCodec socketCodec;
        // A connection that has an HTTP/2 stream gets a StreamCodec; otherwise the socket path
        // below builds a SocketCodec over the buffered streams.
        if (http2Stream != null) {
            socketCodec = new StreamCodec(taskRunner, primary, realInterceptorChain, http2Stream);
        } else {
            // Without HTTP/2 the socket and its streams take the chain's timeouts.
            primary.socket.setSoTimeout(i);
            IoTimeout sourceTimeout = navRequest.source().timeout();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The source uses the read timeout in milliseconds, the same value given to the
            // socket, while the sink uses the chain's separate write timeout.
            sourceTimeout.setTimeout(i, timeUnit);
            navRequest.sink().timeout().setTimeout(realInterceptorChain.writeTimeout, timeUnit);
            socketCodec = new SocketCodec(taskRunner, primary, navRequest);
        }
        ExchangeSession exchangeSession = new ExchangeSession(exchange, dataSourcePair, socketCodec);
        // Both session fields on the exchange point at the same new session.
        exchange.currentSession = exchangeSession;
        exchange.activeSession = exchangeSession;
        synchronized (exchange) {
            // Marks both bodies open under the lock, the opposite of the state the entry check
            // required.
            exchange.requestBodyOpen = true;
            exchange.responseBodyOpen = true;
        }
        // Cancellation is checked only after the session is installed, and a cancelled exchange
        // stops here through ViewStateAdapter.throwIo("Canceled") instead of proceeding.
        if (exchange.canceled) {
            ViewStateAdapter.throwIo("Canceled");
            return null;
        }
        // The copied chain carries the new exchange session and is given the original request.
        RealInterceptorChain copy = RealInterceptorChain.copy(realInterceptorChain, 0, exchangeSession, null, 2097149);
        return copy.proceed(realInterceptorChain.request);
    }
}
