/*
 * A java.util.function.Consumer whose kind picks the handling: kind 0 forwards each value to an
 * ActionDispatcher3 target, and any other kind stores schedule block entries into a target map.
 */
package unnamed;

import java.util.Map;
import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int selector = kind;
        Object state = target;
        switch (selector) {
            case 0:
                ((ActionDispatcher3) state).invoke(obj);
                return;
            default:
                // Each entry puts its block under its key, and a repeated key replaces the earlier
                // block.
                ScheduleBlockResolver.ScheduleBlockEntry entry = (ScheduleBlockResolver.ScheduleBlockEntry) obj;
                ((Map) state).put(entry.key, entry.block);
                return;
        }
    }
}
