/*
 * OkHttp interceptor that adds a User-Agent header to every outgoing request, asking the Provider
 * for the value on each call so a changed value takes effect on the next request.
 */
package unnamed;

import java.io.IOException;
import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public final Provider<String> userAgentProvider;

    public UserAgentInterceptor(Provider<String> userAgentProvider) {
        userAgentProvider.getClass();
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String str = this.userAgentProvider.get();
        Request.Builder builder = chain.request().newBuilder();
        str.getClass();
        // addHeader appends rather than replaces, so a request that already carries a User-Agent
        // ends up with two values.
        builder.addHeader("User-Agent", str);
        return chain.proceed(builder.build());
    }
}
