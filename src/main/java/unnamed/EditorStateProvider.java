package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

/**
 * Switching provider over the copy-day activity's ScheduleEditorState. Index 0 gives its
 * ConnectionManager.
 */
public final class EditorStateProvider implements Factory {
    public final Object source;
    public final int index;

    public EditorStateProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                ConnectionManager connectionManager = ((ScheduleEditorState) source).getConnectionManager();
                Preconditions5.checkNotNullFromProvides(connectionManager);
                return connectionManager;
            }
            default:
                throw new AssertionError(index);
        }
    }
}
