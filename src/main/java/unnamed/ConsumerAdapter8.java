/*
 * Dispatches each accepted value by the kind fixed at construction. Kind 0 hands the value to a
 * MultiCaseFunction, and any other kind files it as a ScheduleBlock under a fresh numeric key in a
 * ScheduleBlockResolver's entry list.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class ConsumerAdapter8 implements Consumer {

    public final int kind;
    public final Object target;

    public ConsumerAdapter8(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((MultiCaseFunction) target).invoke(obj);
                return;
            default:
                // Every kind other than 0 lands here, so target must be a ScheduleBlockResolver
                // and obj a ScheduleBlock, or the casts throw ClassCastException.
                ScheduleBlockResolver resolver = (ScheduleBlockResolver) target;
                ScheduleBlock scheduleBlock = (ScheduleBlock) obj;
                List<ScheduleBlockResolver.ScheduleBlockEntry> list = resolver.entries;
                Map linkedMap = resolver.toLinkedMap();
                // Lowest index not yet used as a key, or the map size if all are taken
                int i = 0;
                // With keys {0, 1, 3} the loop stops at 2, and with keys {0, 1, 2} it runs on to
                // 3, the map size.
                while (true) {
                    if (i >= linkedMap.size()) {
                        i = linkedMap.size();
                        break;
                    } else if (!linkedMap.containsKey(i)) {
                        break;
                    } else {
                        i++;
                    }
                }
                list.add(new ScheduleBlockResolver.ScheduleBlockEntry(i, scheduleBlock));
                return;
        }
    }
}
