/*
 * Reads JSON values into java.util.Date by trying a fixed list of DateFormat instances in order,
 * then a fallback parser. The static factory hands out a new adapter only for the exact Date raw
 * type and returns null for every other type.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Adapter for java.util.Date. DateFormat isn't thread safe, so parsing
 * is synchronized on the list of formats.
 */
public final class DateTypeAdapter extends JsonValueReader<Date> {
    /**
     * Matches rawType by identity, so a subclass of Date gets null.
     */
    public static final ResultFactory factory = new ResultFactory() {
        @Override public <T> JsonValueReader<T> create(ComposeScope gson, TypeToken<T> typeToken) {
            return typeToken.rawType == Date.class ? (JsonValueReader<T>) new DateTypeAdapter() : null;
        }
    };

    public final ArrayList <DateFormat> formats = new ArrayList<DateFormat>();

    /**
     * The order sets priority: the US default date-time format first, then the default locale's
     * format when that locale is not US, then, on major version 9 or later, the format from
     * usDateTimeFormat.
     */
    public DateTypeAdapter() {
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (JavaMajorVersion.majorVersion >= 9) {
            formats.add(ComposeRememberHelpers2.usDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    /**
     * A JSON null consumes the token and yields null. Otherwise the first format whose parse
     * succeeds wins. If every format throws, FallbackDateParser is tried from position 0, and its
     * failure is reported through throwJsonSyntax with the raw text and the reader path.
     */
    @Override public Date read(JsonReaderAdapter in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String rawString = in.nextString();
        synchronized(formats) {
            for (DateFormat format : formats) {
                try {
                    return format.parse(rawString);
                } catch (ParseException ignored) {
                    // will handle this error
                }
            }
        }
        try {
            return FallbackDateParser.parse(rawString, new ParsePosition(0));
        } catch (ParseException e) {
            FunctionalHelper.throwJsonSyntax(DispatchAdapter.concatToBuilder("Failed parsing '", rawString, "' as Date; at path "), in.getPath(), e);
            return null;
        }
    }
}
