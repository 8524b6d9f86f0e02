/*
 * One Function1 whose mode, fixed at construction, selects an unrelated conversion. The modes test
 * tariffs for an active dynamic or time-based price, read a schedule tag, collect a query's first
 * column into a set, truncate an animated float, map any throwable to Installed, or count rows in
 * the workspec table. Each branch casts its input to the type it expects. The catch sends any
 * throwable, checked ones included, to the caller unwrapped.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.TimeBasedPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.vitotrol.ZigbeeUpdateState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;

public final class ModeSwitchingFunction implements Function1 {
    public final int mode;

    public ModeSwitchingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int mode = this.mode;
            // count serves as the found flag in mode 0 and as the default result in the last mode,
            // so it must start at 0.
            int count = 0;
            switch (mode) {
                case 0: {
                    List list = (List) input;
                    list.getClass();
                    Iterable iterable = (Iterable) list;
                    // An empty collection skips the loop and gives false. A non-Collection
                    // iterable is always iterated.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        Tariff tariff;
                        do {
                            if (!iterator.hasNext()) {
                                // Running out of tariffs without a match gives false.
                                return count != 0;
                            }
                            // The loop skips tariffs until one is Active and has a DynamicPrice or
                            // TimeBasedPrice working price. For example, [inactive with dynamic
                            // price, active with time-based price] gives true, while active
                            // tariffs with other price types alone give false.
                            tariff = (Tariff) iterator.next();
                        } while (tariff.getStatus() != TariffStatus.Active || (!(tariff.getWorkingPrice() instanceof DynamicPrice) && !(tariff.getWorkingPrice() instanceof TimeBasedPrice)));
                        count = 1;
                    }
                    return count != 0;
                }
                case 1: {
                    ScheduleLevel level = (ScheduleLevel) input;
                    level.getClass();
                    return level.getTag();
                }
                case 2: {
                    SqlCursor cursor = (SqlCursor) input;
                    cursor.getClass();
                    SetBuilder builder = new SetBuilder();
                    // Each row's first column is narrowed from long to int, and duplicate values
                    // collapse into one set element.
                    while (cursor.step()) {
                        builder.add((int) cursor.getLong(0));
                    }
                    return builder.build();
                }
                case 3: 
                    // The cast truncates toward zero, so 2.9f becomes 2 and -2.9f becomes -2.
                    return (int) ((androidx.compose.animation.core.AnimationVector1D) input).getValue();
                case 4: {
                    ((Throwable) input).getClass();
                    // Every non-null throwable maps to Installed. A null input throws
                    // NullPointerException.
                    return ZigbeeUpdateState.Installed;
                }
                default: {
                    DatabaseConnection connection = (DatabaseConnection) input;
                    connection.getClass();
                    // Counts workspec rows that have a non-empty content_uri_triggers and a state
                    // outside 2, 3 and 5.
                    SqlCursor cursor = connection.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int result;
                    try {
                        // A query that returns no row gives 0 through count.
                        result = cursor.step() ? (int) cursor.getLong(0) : count;
                    } finally {
                        // The cursor is closed even when step or getLong throws.
                        cursor.close();
                    }
                    return result;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to the inferred type parameter is unchecked, so the original throwable leaves
     * unwrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
