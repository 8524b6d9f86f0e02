/*
 * Fetches a URL with a GET request and a 10-second read timeout, and returns the whole response
 * body as bytes together with the response header map. Afterwards it closes the input stream and
 * disconnects, swallowing any error from either step so that neither replaces the result or the
 * original failure. Any failure in the fetch itself is rethrown unchanged, checked exceptions
 * included.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Result;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

public final class HttpUrlFetcher implements StringLookup2 {
    public static final DefaultCompanion Companion = new DefaultCompanion();

    public static final class DefaultCompanion {
    }

    @Override
    public FetchResult lookup(String str) {
        try {
            str.getClass();
            URLConnection openConnection = new URL(str).openConnection();
            openConnection.getClass();
            // Only HTTP and HTTPS URLs yield an HttpURLConnection; any other scheme makes this
            // cast throw ClassCastException.
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod("GET");
            // 10000 ms applies to reads only; this code sets no connect timeout.
            httpURLConnection.setReadTimeout(10000);
            try {
                httpURLConnection.connect();
                Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                InputStream inputStream = httpURLConnection.getInputStream();
                inputStream.getClass();
                return new FetchResult(ByteStreamsKt.readBytes(inputStream), Objects.requireNonNull(headerFields));
            } finally {
                try {
                    Result.Companion resultTag = Result.Companion;
                    // getInputStream is called again here, so on a failed response it throws; the
                    // catch below absorbs that.
                    httpURLConnection.getInputStream().close();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable closeError) {
                    Result.Companion resultTag = Result.Companion;
                    new Result.Failure(closeError);
                }
                try {
                    // Runs even when closing the stream failed, since each cleanup step has its
                    // own try.
                    httpURLConnection.disconnect();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable disconnectError) {
                    Result.Companion resultTag = Result.Companion;
                    new Result.Failure(disconnectError);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, with no wrapping in a runtime exception.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
