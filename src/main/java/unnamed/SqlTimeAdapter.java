/*
 * JSON reader for java.sql.Time values. Its factory supplies it only for the exact Time raw type.
 * A JSON null reads as null, and any other value is read as a string and parsed with a 12-hour
 * pattern that includes seconds and an AM/PM marker. A parse failure becomes a JSON syntax error
 * that names the input and the reader's path.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeAdapter extends JsonValueReader {

    public static final ResultFactory FACTORY = new ResultFactory() {
        @Override
        public final <T> JsonValueReader<T> create(ComposeScope composeScope, TypeToken<T> typeToken) {
            Class<? super T> rawType = typeToken.rawType;
            // The check is by identity, so subclasses of Time get null from this factory.
            return rawType == Time.class ? new SqlTimeAdapter() : null;
        }
    };
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReaderAdapter jsonReaderAdapter) throws IOException {
        if (jsonReaderAdapter.peek() == JsonToken.NULL) {
            jsonReaderAdapter.nextNull();
            return null;
        }
        String string = jsonReaderAdapter.nextString();
        try {
            // SimpleDateFormat keeps mutable state while parsing, so parsing is serialized on the
            // adapter instance.
            synchronized (this) {
                Date date = timeFormat.parse(string);
                // Example: "02:30:15 PM" gives 14:30:15 on the format's default day in the default
                // time zone; the AM/PM text follows the default locale.
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            FunctionalHelper.throwJsonSyntax(DispatchAdapter.concatToBuilder("Failed parsing '", string, "' as SQL Time; at path "), jsonReaderAdapter.getPath(), e);
            return null;
        }
    }
}
