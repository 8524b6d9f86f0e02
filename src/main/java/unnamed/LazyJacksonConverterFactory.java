/*
 * Wraps a Jackson Retrofit converter factory. String and request body converters are passed
 * straight through. Creating the response body converter is deferred until the first response is
 * converted. The lookup is done by ResponseConverterLoader inside a synchronized Kotlin Lazy, so
 * the converter is built once and reused for later conversions.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class LazyJacksonConverterFactory extends Converter.Factory {
    public final JacksonConverterFactory jacksonFactory;


    public LazyJacksonConverterFactory(ObjectMapper objectMapper) {
        JacksonConverterFactory jacksonConverterFactoryCreate = JacksonConverterFactory.create(objectMapper);
        this.jacksonFactory = jacksonConverterFactoryCreate;
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return this.jacksonFactory.stringConverter(type, annotations, retrofit);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.jacksonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override // retrofit2.Converter.Factory
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returns at once without asking Jackson. The type, the annotations and retrofit are
        // captured for the later lookup.
        return new LazyResponseConverter(new ResponseConverterLoader(this, type, annotations, retrofit));
    }


    public static final class LazyResponseConverter implements Converter {
        public final Lazy lazyConverter;

        public LazyResponseConverter(ResponseConverterLoader loader) {
            // SYNCHRONIZED mode runs the loader under a lock, so concurrent first calls build the
            // converter only once. If the loader throws, the next getValue tries again.
            this.lazyConverter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, loader);
        }

        @Override
        public final Object convert(Object obj) throws IOException {
            ResponseBody inputValue = (ResponseBody) obj;
            // The first call triggers the loader, and then the body goes to the resolved
            // converter.
            return ((Converter) this.lazyConverter.getValue()).convert(inputValue);
        }
    }
}
