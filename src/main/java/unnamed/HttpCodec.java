/*
 * Contract for one HTTP exchange on a connection: it writes request headers and body, flushes and
 * finishes the request, reads the response headers, body and length, and can be cancelled. The
 * nested listener is told when the exchange ends or fails.
 */
package unnamed;

import java.io.IOException;

public interface HttpCodec {
    long contentLength(HttpRequest response) throws IOException;

    void cancel();

    void finishRequest() throws IOException;

    boolean isDuplex();

    HttpRequest.HttpRequestBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    StreamSource2 openResponseBody(HttpRequest response) throws IOException;

    void flushRequest() throws IOException;

    ByteSink2 createRequestBody(OutgoingRequest request, long contentLength) throws IOException;

    ExchangeListener getListener();

    void writeRequestHeaders(OutgoingRequest request) throws IOException;

    CancellableRequest getConnection();

    interface ExchangeListener {

        void onExchangeFinished();

        void trackFailure(HttpCall call, IOException ioe);

        void cancel();

        Route2 getResponseTimeout();
    }
}
