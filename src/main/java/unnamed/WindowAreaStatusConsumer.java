/*
 * Receives window area status updates from the window extensions. It applies each status to the
 * WindowAreaManager and then sends a snapshot of the manager's capabilities to the profiling
 * result channel.
 */
package unnamed;

import androidx.window.extensions.area.ExtensionWindowAreaStatus;
import androidx.window.reflection.Consumer2;

public final class WindowAreaStatusConsumer implements Consumer2 {

    public final WindowAreaManager manager;

    public final ProfilingResultConsumer stateFlow;

    public WindowAreaStatusConsumer(WindowAreaManager manager, ProfilingResultConsumer profilingResultConsumer) {
        this.manager = manager;
        this.stateFlow = profilingResultConsumer;
    }

    @Override
    public final void accept(Object obj) {
        WindowAreaManager areaManager = this.manager;
        ProfilingResultConsumer profilingResultConsumer = this.stateFlow;
        ExtensionWindowAreaStatus extensionWindowAreaStatus = (ExtensionWindowAreaStatus) obj;
        int stateId = WindowAreaManager.stateId;
        // The status is applied before the capabilities are read, so the snapshot sent on the next
        // line already includes this update.
        areaManager.updateStatus(extensionWindowAreaStatus);
        // toList copies the capability values into a new list. Later changes to the manager's map
        // do not alter the list already offered.
        profilingResultConsumer.channel().offerElement(kotlin.collections.CollectionsKt.toList(areaManager.capabilities.values()));
    }
}
