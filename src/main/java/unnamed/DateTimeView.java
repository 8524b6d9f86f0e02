/*
 * A view contract extending ComposedContract with setters for a count, a time and a date.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;

public interface DateTimeView extends ComposedContract {
    void setCount(final int count);

    void setTime(final LocalTime time);

    void setDate(final LocalDate date);
}
