/*
 * Adds an Accept header carrying the value given to the constructor to every request that passes
 * through the OkHttp interceptor chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AcceptHeaderInterceptor implements Interceptor {
    public final String acceptValue;

    public AcceptHeaderInterceptor(String acceptValue) {
        this.acceptValue = acceptValue;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so an Accept header already on the request stays
        // next to this one.
        builder.addHeader("Accept", this.acceptValue);
        return chain.proceed(builder.build());
    }
}
