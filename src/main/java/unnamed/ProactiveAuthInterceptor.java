/*
 * Adds an Authorization header to outgoing OkHttp requests when an authenticator with a non-null
 * tag is present. Before the header is set, the authenticator gets onTick with a timeout value of
 * 30. Failures are logged and never stop the request from going out.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ProactiveAuthInterceptor implements Interceptor {


    public static final TaggedLogger LOG;
    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("HttpProactiveAuthenticationInterceptor");
    }

    public static final Long timeout = 30L;

    public final TaggedTask authenticator;

    public ProactiveAuthInterceptor(TaggedTask authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request req = chain.request();
        TaggedTask authenticator = this.authenticator;
        if (authenticator != null) {
            try {
                if (authenticator.getTag() != null) {
                    LOG.verbose("Authorizing request for %s", authenticator);
                    authenticator.onTick(timeout);
                    Request.Builder builder = req.newBuilder();
                    // getTag is read again after onTick, so the header carries the tag as it
                    // stands at that point.
                    builder.header("Authorization", authenticator.getTag());
                    req = builder.build();
                }
            } catch (Throwable error) {
                LOG.error("Unexpected failure", error);
            }
        }
        return chain.proceed(req);
    }
}
