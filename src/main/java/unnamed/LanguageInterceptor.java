package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the language code the client was built with (such as "de") as Accept-Language on every
 * request.
 */
public final class LanguageInterceptor implements Interceptor {
    public final String language;

    public LanguageInterceptor(String language) {
        this.language = language;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Accept-Language", this.language);
        return chain.proceed(builder.build());
    }
}
