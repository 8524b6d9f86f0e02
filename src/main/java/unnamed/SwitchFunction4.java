/*
 * A Function whose behaviour is chosen by an integer code: 0 wraps a list as unmodifiable, 1
 * streams a list, 2 tests for the filter-change ventilation mode, 3 returns an annotated method's
 * full name, and any other code turns a map entry into a ScheduleBlockEntry.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction4 implements Function {
    public final int type;

    public SwitchFunction4(int type) {
        this.type = type;
    }

    /**
     * The MultiStepMapper argument is ignored; this always builds the list-streaming variant, code
     * 1.
     */
    public SwitchFunction4(MultiStepMapper multiStepMapper) {
        this(1);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return Collections.unmodifiableList((List) obj);
            case 1:
                List it = (List) obj;
                return it.stream();
            case 2:
                // Identity comparison: true only when the argument is the
                // VentilationOperatingMode.filterChange instance itself.
                return Boolean.valueOf(((OperatingMode) obj) == VentilationOperatingMode.filterChange);
            case 3:
                AnnotatedMethod method = (AnnotatedMethod) obj;
                return method.getFullName();
            default:
                Map.Entry e = (Map.Entry) obj;
                // The casts throw ClassCastException if the key is not an Integer or the value not
                // a ScheduleBlock.
                return new ScheduleBlockEntry((Integer) e.getKey(), (ScheduleBlock) e.getValue());
        }
    }
}
