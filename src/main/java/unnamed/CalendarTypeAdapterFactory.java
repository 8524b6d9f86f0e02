/*
 * Hands one shared adapter to the type-resolution machinery for calendar values and declines every
 * other type, so callers fall through to other factories.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapterFactory implements ResultFactory {
    public final CalendarAdapter adapter;

    public CalendarTypeAdapterFactory(CalendarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final <T> JsonValueReader<T> create(ComposeScope gson, TypeToken<T> type) {
        Class<? super T> cl = type.rawType;
        // Raw classes are compared by identity, so only Calendar and GregorianCalendar themselves
        // match, not other subclasses; returning null signals no match.
        if (cl == Calendar.class || cl == GregorianCalendar.class) {
            return (JsonValueReader<T>) this.adapter;
        }

        return null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + Calendar.class.getName() + '+' + GregorianCalendar.class.getName() + ",adapter=" + this.adapter + ']';
    }
}
