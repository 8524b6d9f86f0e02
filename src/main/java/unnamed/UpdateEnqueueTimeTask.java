/*
 * Writes the last enqueue time of one work spec. When invoked with a DatabaseConnection, it
 * prepares an UPDATE on the workspec table, binds the time and id, and steps the statement once.
 * The statement is closed in a finally block whether or not the step succeeds. Any Throwable is
 * rethrown unchanged, and an id that matches no row changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateEnqueueTimeTask implements Function1 {
    public final long enqueueTime;
    public final String workSpecId;

    public UpdateEnqueueTimeTask(String workSpecId, long enqueueTime) {
        this.enqueueTime = enqueueTime;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DatabaseConnection databaseConnection = (DatabaseConnection) obj;
            String sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            long time = this.enqueueTime;
            String id = this.workSpecId;
            SqlCursor prepare = databaseConnection.prepare(sql);
            try {
                // Bind indexes start at 1: index 1 is last_enqueue_time and index 2 is id.
                prepare.bindLong(1, time);
                prepare.bindString(2, id);
                prepare.step();
                return Unit.INSTANCE;
            } finally {
                prepare.close();
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. sneakyThrow throws the original
            // Throwable itself, so nothing is wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
