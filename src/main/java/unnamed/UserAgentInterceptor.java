package unnamed;

import java.io.IOException;
import javax.inject.Provider;

/**
 * Adds a User-Agent header to every outgoing request. The provider is asked again for each
 * request, and the value is not cached.
 */
public final class UserAgentInterceptor implements RequestHandler2 {
    public final Provider<String> userAgentProvider;

    public UserAgentInterceptor(Provider<String> userAgentProvider) {
        userAgentProvider.getClass();
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final HttpRequest execute(InterceptorChain chain) throws IOException {
        String str = this.userAgentProvider.get();
        OutgoingRequest.Builder builder = chain.request.newBuilder();
        // A null from the provider throws NullPointerException here, before the header is added.
        str.getClass();
        builder.headers.add("User-Agent", str);
        return chain.proceed(new OutgoingRequest(builder));
    }
}
