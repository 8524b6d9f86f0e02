/*
 * Interface for a closeable scope with a parent link, label, name, id, owning thread and config
 * and default bindings; `open` returns a further scope.
 */
package unnamed;

import java.io.Closeable;
import java.util.UUID;

public interface TaskScope extends Closeable {

    public ScopedBindings getConfig();

    public ScopedBindings getDefaults();

    public TaskScope getParent();

    public String getLabel();

    public String getName();

    public UUID getId();

    public Thread getThread();

    public TaskScope open(String label, ScopedBindings defs, ToggleHolder handle);
}
