/*
 * One-argument function whose kind picks the job. Kind 0 queries the dependency table for every
 * work_spec_id that lists the stored id as prerequisite and returns them as a list. Any other kind
 * marks a semantics receiver as in error, using the stored string as the message, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DependencyLookup implements Function1 {
    public final int kind;
    public final String workSpecId;

    public DependencyLookup(String workSpecId, int kind) {
        this.kind = kind;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String workSpecId = this.workSpecId;
            switch (this.kind) {
                case 0:
                    DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                    databaseConnection.getClass();
                    final SqlCursor prepare = databaseConnection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        // Binds the stored id to the single placeholder; an id with no dependents
                        // yields an empty list.
                        prepare.bindString(1, workSpecId);
                        final ArrayList ids = new ArrayList();
                        while (prepare.step()) {
                            ids.add(prepare.getString(0));
                        }
                        return ids;
                    } finally {
                        prepare.close();
                    }
                default:
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.error(receiver, workSpecId);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable leaves unwrapped and keeps its original type.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
