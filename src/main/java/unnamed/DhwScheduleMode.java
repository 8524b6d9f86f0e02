/*
 * Defines a fixed set of named schedule modes as singleton constants and maps schedule levels onto
 * them. The static block creates each of the eight modes once, stores it in its public field and
 * collects all of them into one set. Because each mode exists once, the constants can be compared
 * by reference, as fromScheduleLevel does with the level constants.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.DhwScheduleLevel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DhwScheduleMode extends NamedValues {

    public static final DhwScheduleMode disabled;
    public static final DhwScheduleMode off;
    public static final DhwScheduleMode on;
    public static final DhwScheduleMode normal;
    public static final DhwScheduleMode top;
    public static final DhwScheduleMode temp2;
    public static final DhwScheduleMode holiday;
    public static final DhwScheduleMode undefined;
    public static final Set<DhwScheduleMode> values2;

    public DhwScheduleMode(String modeName) {
        // Each mode carries only its name; the empty array adds no further strings.
        super(modeName, new String[0]);
    }

    static {
        HashSet values = new HashSet();
        DhwScheduleMode disabledMode = new DhwScheduleMode("disabled");
        disabled = disabledMode;
        values.add(disabledMode);
        DhwScheduleMode offMode = new DhwScheduleMode("off");
        off = offMode;
        values.add(offMode);
        DhwScheduleMode onMode = new DhwScheduleMode("on");
        on = onMode;
        values.add(onMode);
        DhwScheduleMode normalMode = new DhwScheduleMode("normal");
        normal = normalMode;
        values.add(normalMode);
        DhwScheduleMode topMode = new DhwScheduleMode("top");
        top = topMode;
        values.add(topMode);
        DhwScheduleMode temp2Mode = new DhwScheduleMode("temp2");
        temp2 = temp2Mode;
        values.add(temp2Mode);
        DhwScheduleMode holidayMode = new DhwScheduleMode("holiday");
        holiday = holidayMode;
        values.add(holidayMode);
        DhwScheduleMode undefinedMode = new DhwScheduleMode("undefined");
        undefined = undefinedMode;
        values.add(undefinedMode);
        // Wrapping the set keeps values2 read-only, so callers cannot add or remove modes after
        // class initialisation.
        values2 = Collections.unmodifiableSet(values);
    }

    /**
     * Compares by reference against the DhwScheduleLevel constants. Both off and standby become
     * off, and any other level, null included, returns null, so disabled, holiday and undefined
     * are never returned here. For example, standby returns off.
     */
    public static DhwScheduleMode fromScheduleLevel(ScheduleLevel level) {
        if (level == DhwScheduleLevel.on) {
            return on;
        }
        if (level == DhwScheduleLevel.top) {
            return top;
        }
        if (level == DhwScheduleLevel.temp2) {
            return temp2;
        }
        if (level == DhwScheduleLevel.off || level == DhwScheduleLevel.standby) {
            return off;
        }
        if (level == DhwScheduleLevel.normal) {
            return normal;
        }
        return null;
    }
}
