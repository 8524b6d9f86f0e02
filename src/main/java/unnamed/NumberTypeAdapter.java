/*
 * A Gson value reader that accepts number and string tokens by delegating them to a NumberReader
 * strategy, and reads JSON null as Java null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class NumberTypeAdapter extends JsonValueReader {
    /**
     * The shared factory uses LAZILY_PARSED_NUMBER as its strategy.
     */
    public static final NumberTypeAdapterFactory NUMBER_FACTORY = new NumberTypeAdapterFactory(new NumberTypeAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER));
    public final NumberReader numberStrategy;

    public NumberTypeAdapter(NumberReader numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    public final Object read(JsonReaderAdapter jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        int ordinal = token.ordinal();
        // STRING and NUMBER
        if (ordinal == 5 || ordinal == 6) {
            return this.numberStrategy.readNumber(jsonReader);
        }
        // NULL
        if (ordinal == 8) {
            jsonReader.nextNull();
            return null;
        }
        // Any other token, such as a boolean or the start of an object, fails with that token and
        // the reader's path in the message.
        throw new JsonSyntaxException("Expecting number, got: " + token + "; at path " + jsonReader.getPath());
    }
}
