/*
 * Keeps a WorkManager WorkDatabase in a final field for passing around.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
