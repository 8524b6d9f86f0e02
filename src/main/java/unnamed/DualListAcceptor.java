/*
 * Lifecycle listener that, on pause, hands up to two keyed lists to a TargetEditor, and on resume
 * unregisters itself from the host.
 */
package unnamed;

import java.util.ArrayList;

public final class DualListAcceptor extends NoOpLifecycleListener {
    public final TargetEditor editTarget;
    public final Object keyA;
    public final ArrayList valueA;
    public final Object keyB;
    public final ArrayList valueB;

    public DualListAcceptor(final TargetEditor editTarget, final Object keyA, final ArrayList valueA, final Object keyB, final ArrayList valueB) {
        this.editTarget = editTarget;
        this.keyA = keyA;
        this.valueA = valueA;
        this.keyB = keyB;
        this.valueB = valueB;
    }

    @Override
    public final void onResume(final ListenerHost host) {
        // Each resume detaches this listener from the host that delivered the event.
        host.removeListener(this);
    }

    @Override
    public final void onPause(final ListenerHost host) {
        final TargetEditor editTarget = this.editTarget;
        final Object keyA = this.keyA;
        // Each pair is applied only when its key is non-null, so either list can be skipped on its
        // own; the third argument is always null here.
        if (keyA != null) {
            editTarget.replaceTargets(keyA, this.valueA, null);
        }
        final Object keyB = this.keyB;
        if (keyB != null) {
            editTarget.replaceTargets(keyB, this.valueB, null);
        }
    }
}
