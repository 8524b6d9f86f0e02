package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class JsonStreamParser {
    public final Context context;
    public final ObjectMapper objectMapper;
    public final Lazy configLazy;
    public final Lazy defaultsLazy;

    public JsonStreamParser(Context context) {
        this.context = context;
        objectMapper = new ObjectMapper();
        this.configLazy = LazyKt.lazy(new ActionDispatcher5(this, 20));
        defaultsLazy = LazyKt.lazy(new InitializerFunction(this, 17));
    }

    /**
     * Reads the whole stream as text using Charsets.UTF_8, then maps it to OnboardingSerialized. Any
     * failure, checked or not, is rethrown unwrapped.
     */
    public final OnboardingSerialized parseStream(InputStream inputStream) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 0x2000);
            String jsonString;
            // If reading fails, closeFinally closes the reader and attaches any close error to the
            // original throwable as suppressed. The original throwable then propagates.
            try {
                jsonString = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, t);
                }
            }
            // On success the reader is closed before parsing, so the stream is released even if
            // the JSON is rejected.
            bufferedReader.close();
            OnboardingSerialized onboardingSerialized = this.objectMapper.readValue(jsonString, OnboardingSerialized.class);
            // Throws NullPointerException if the text is the JSON literal null, which Jackson maps
            // to null.
            onboardingSerialized.getClass();
            return onboardingSerialized;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
