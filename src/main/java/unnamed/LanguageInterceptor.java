package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the language code the client was built with (such as "de") as Accept-Language on every
 * request that does not name its own (EverestReportsApi asks for a report in a given language).
 */
public final class LanguageInterceptor implements Interceptor {
    public final String language;

    public LanguageInterceptor(String language) {
        this.language = language;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Accept-Language") != null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        builder.header("Accept-Language", this.language);
        return chain.proceed(builder.build());
    }
}
