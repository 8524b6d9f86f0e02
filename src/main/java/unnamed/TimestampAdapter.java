/*
 * Produces java.sql.Timestamp values from JSON by converting the Date parsed by the scope's Date
 * reader, keeping its millisecond time.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends JsonValueReader<Timestamp> {
    // handles only java.sql.Timestamp, delegating to the reader for Date
    public static final ResultFactory FACTORY = new ResultFactory() {
        @Override
        public final <T> JsonValueReader<T> create(ComposeScope scope, TypeToken<T> typeToken) {
            // Requires an exact class match, so Timestamp subclasses get null, as does every other
            // type.
            if (typeToken.rawType == Timestamp.class) {
                JsonValueReader dateReader = scope.getAdapter(new TypeToken<>(Date.class));
                return (JsonValueReader<T>) new TimestampAdapter(dateReader);
            }
            return null;
        }
    };
    public final JsonValueReader<Date> dateAdapter;

    public TimestampAdapter(JsonValueReader<Date> dateReader) {
        this.dateAdapter = dateReader;
    }

    @Override
    public final Timestamp read(final JsonReaderAdapter reader) throws IOException {
        final Date timestampDate = this.dateAdapter.read(reader);
        // A null from the date reader yields null rather than a Timestamp.
        if (timestampDate != null) {
            return new Timestamp(timestampDate.getTime());
        }
        return null;
    }
}
