/*
 * Gson-style adapter that reads strings shaped like "MMM d, yyyy" into java.sql.Date. FACTORY
 * supplies it only when the requested type is exactly java.sql.Date and returns null for any other
 * type.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends JsonValueReader<Object> {
    public static final ResultFactory FACTORY = new ResultFactory() {
        @Override
        public final <T> JsonValueReader<T> create(ComposeScope gson, ozd<T> typeToken) {
            if (typeToken.a == Date.class) {
                return (JsonValueReader<T>) new SqlDateTypeAdapter();
            }
            return null;
        }
    };
    /**
     * SimpleDateFormat keeps mutable state and uses the default locale, so parsing is synchronized
     * and month names must match that locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReaderAdapter jsonReader) throws IOException {
        java.util.Date date;
        if (jsonReader.peekToken() == JsonToken.NULL) {
            jsonReader.consumeNull();
            return null;
        }
        String value = jsonReader.readString();
        try {
            synchronized (this) {
                date = this.dateFormat.parse(value);
            }
            return new Date(date.getTime());
        } catch (ParseException e) {
            // On a parse failure the message includes the raw value and the reader path; null
            // comes back if ParseErrors.report returns.
            ParseErrors.report(DispatchAdapter.concatToBuilder("Failed parsing '", value, "' as SQL Date; at path "), jsonReader.getPath(), e);
            return null;
        }
    }
}
