/*
 * Resets a work item's next-schedule-time override in the workspec table when applied to a
 * database connection, but only if the stored override generation still equals the generation
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearScheduleOverride implements Function1 {
    public final int generation;
    public final String workSpecId;

    public ClearScheduleOverride(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = this.workSpecId;
            int gen = this.generation;
            DatabaseConnection databaseConnection = (DatabaseConnection) obj;
            databaseConnection.getClass();
            // The column is set to Long.MAX_VALUE; if a different generation has been stored since
            // capture, the WHERE clause matches no row and nothing changes.
            SqlCursor prepare = databaseConnection.prepare("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)");
            try {
                prepare.bindString(1, str);
                prepare.bindLong(2, gen);
                prepare.step();
            } finally {
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any failure, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
