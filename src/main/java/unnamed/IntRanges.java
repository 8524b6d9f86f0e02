/*
 * Builds an inclusive list of integers stepping from start toward end, up or down. It logs a
 * LoggingException and returns an empty list when the arguments are invalid.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;
import kotlin.jvm.JvmStatic;

public final class IntRanges {
    public static final TaggedLogger logger;

    static {
        // Reading Logger.writers, a non-constant static field, initializes the Logger class before
        // the tagged logger is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("RangeUtils");
    }

    @JvmStatic
    public static final List<Integer> range(int i, int i2, int i3) {
        TaggedLogger taggedLogger = logger;
        // Ascending case. Both bounds must be non-negative and the step positive. For example,
        // range(2, 8, 3) gives [2, 5, 8], with capacity (8 - 2) / 3 + 1 = 3.
        if (i < i2) {
            if (i >= 0 && i2 >= 0 && i <= i2 && i3 > 0) {
                int i5 = ((i2 - i) / i3) + 1;
                ArrayList<Integer> arrayList3 = new ArrayList<>(i5);
                while (i <= i2) {
                    arrayList3.add(Integer.valueOf(i));
                    i += i3;
                }
                return arrayList3;
            }
            taggedLogger.error(new LoggingException(StringBuilders.of("Invalid arguments, start=", i, i2, ", end=", ", stepping=").append(i3).toString()));
            return EmptyList.INSTANCE;
        }
        // Descending or equal case. Because i >= i2 >= 0, start needs no separate sign check. For
        // example, range(9, 2, 4) gives [9, 5] with capacity (9 - 2) / 4 + 1 = 2, and range(5, 5,
        // 1) gives [5].
        if (i2 >= 0 && i >= i2 && i3 > 0) {
            int i6 = ((i - i2) / i3) + 1;
            ArrayList<Integer> arrayList4 = new ArrayList<>(i6);
            while (i >= i2) {
                arrayList4.add(Integer.valueOf(i));
                i -= i3;
            }
            return arrayList4;
        }
        taggedLogger.error(new LoggingException(StringBuilders.of("Invalid arguments, start=", i, i2, ", end=", ", stepping=").append(i3).toString()));
        return EmptyList.INSTANCE;
    }
}
