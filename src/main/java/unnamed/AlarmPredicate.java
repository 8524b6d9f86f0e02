/*
 * Tests an object according to kind. Kind 0 treats it as a leakage sensor and passes only when
 * isLeaking is true, so a null reading counts as not leaking. Any other kind checks a
 * ToggleValue's enabled flag.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;

import java.util.function.Predicate;

public final class AlarmPredicate implements Predicate {
    public final int kind;

    public AlarmPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0:
                Boolean bool = ((LeakageSensorModel) object).isLeaking();
                return bool != null && bool.booleanValue();
            default:
                return ((ToggleValue) object).isEnabled();
        }
    }
}
