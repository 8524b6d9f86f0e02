package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.vicare.R;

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
        // The general onboarding (raw onboarding) and the savings assistant's (raw
        // onboarding_savings_assistant), each read once on first use.
        this.configLazy = LazyKt.lazy(() -> parseStream(this.context.getResources().openRawResource(R.raw.onboarding)).toOnboardingConfig(this.context));
        defaultsLazy = LazyKt.lazy(() -> parseStream(this.context.getResources().openRawResource(R.raw.onboarding_savings_assistant)).toOnboardingInfo(this.context));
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
