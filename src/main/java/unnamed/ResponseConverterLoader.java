package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

/**
 * Looks up the Jackson response converter for one return type when first asked. It holds the
 * arguments that LazyJacksonConverterFactory.responseBodyConverter received.
 */
public final class ResponseConverterLoader implements Function0<Object> {
    public final LazyJacksonConverterFactory factory;
    public final Type type;
    public final Annotation[] annotations;
    public final Retrofit retrofit;

    public ResponseConverterLoader(LazyJacksonConverterFactory factory, Type type, Annotation[] annotations, Retrofit retrofit) {
        this.factory = factory;
        this.type = type;
        this.annotations = annotations;
        this.retrofit = retrofit;
    }

    @Override
    public final Object invoke() {
        return this.factory.jacksonFactory.responseBodyConverter(this.type, this.annotations, this.retrofit);
    }
}
