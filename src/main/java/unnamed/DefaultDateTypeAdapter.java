/*
 * Reads JSON strings into dates of a configured type. A JSON null yields null; otherwise the
 * string is tried against a list of date-time formats in order, then against a fallback parser,
 * and the parsed Date is passed through a DateConverter. The format list is built once in the
 * constructor and shared across reads under a lock, because DateFormat instances keep mutable
 * parsing state.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter<T extends Date> extends JsonValueReader {
    public final DateConverter<T> dateTypeAdapter;
    public final ArrayList formats;

    /**
     * Turns a parsed Date into the adapter's target type; IDENTITY returns the Date unchanged.
     */
    public abstract static class DateConverter<T extends Date> {
        public static final DateConverter<Date> IDENTITY = new DateConverter<Date>(Date.class) {
            @Override
            public final Date convert(Date date) {
                return date;
            }
        };
        public final Class<T> dateClass;

        public DateConverter(Class<T> cls) {
            this.dateClass = cls;
        }

        public abstract T convert(Date date);
    }

    /**
     * Builds the format list in priority order from the two style codes: a US-locale format first,
     * then the default-locale one if the default locale is not US, then one more format when the
     * runtime major version is 9 or higher. A null converter throws NullPointerException.
     */
    public DefaultDateTypeAdapter(DateConverter dateConverter, int i, int i2) {
        this.formats = new ArrayList();
        Objects.requireNonNull(dateConverter);
        this.dateTypeAdapter = dateConverter;
        Locale locale = Locale.US;
        this.formats.add(DateFormat.getDateTimeInstance(i, i2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(i, i2));
        }
        if (JavaMajorVersion.majorVersion >= 9) {
            this.formats.add(ComposeRememberHelpers2.createDateTimeFormat(i, i2));
        }
    }

    @Override
    public final Object read(JsonReaderAdapter jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String strNextString = jsonReader.nextString();
        Date dateParse;
        parsed:
        {
            // The lock covers the whole loop because the shared DateFormat objects must not parse
            // concurrently.
            synchronized (this.formats) {
                for (DateFormat dateFormat : (ArrayList<DateFormat>) this.formats) {
                    try {
                        dateParse = dateFormat.parse(strNextString);
                    } catch (ParseException unused) {
                        continue;
                    }
                    // Leaves the labeled block on the first format that parses, which skips the
                    // fallback parser.
                    break parsed;
                }
            }
            try {
                // Reached only when every format fails; parsing starts at position 0 of the
                // string.
                dateParse = DateParsers.parse(strNextString, new ParsePosition(0));
            } catch (ParseException e) {
                // Builds a message naming the input string and the reader's path, and hands it to
                // the error helper with the parse exception; null is returned if that helper comes
                // back.
                FunctionalHelper.throwJsonSyntax(DispatchAdapter.concatToBuilder("Failed parsing '", strNextString, "' as Date; at path "), jsonReader.getPath(), e);
                return null;
            }
        }
        return this.dateTypeAdapter.convert(dateParse);
    }

    @Override
    public final String toString() {
        // Describes the adapter by its first, US-locale format: its pattern when it is a
        // SimpleDateFormat, otherwise its class name.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (!(dateFormat instanceof SimpleDateFormat)) {
            return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
        }
        return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")";
    }
}
