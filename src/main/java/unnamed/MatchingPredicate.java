/*
 * A java.util.function predicate whose test is picked by filterKind, with operand supplying the
 * other side of each check. Kind 0 delegates to a function, 1 compares a temperature level's
 * variant with a heating circuit's current variant, 2 accepts a string that no list element
 * matches, and any other kind compares a leakage sensor's index with an Integer.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.LeakageSensorModel;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;

import java.util.List;
import java.util.function.Predicate;

public final class MatchingPredicate implements Predicate {
    public final int filterKind;
    public final Object operand;
    
    public MatchingPredicate(final Object operand, final int filterKind) {
        this.filterKind = filterKind;
        this.operand = operand;
    }


    @Override
    public final boolean test(final Object o) {
        boolean b = false;
        switch (this.filterKind) {
            case 0: {
                final DispatchingFunction2 function = (DispatchingFunction2) operand;
                return (Boolean) function.invoke(o);
            }
            case 1:
                if (((HeatingTemperatureLevel)o).getVariant() == ((HeatingCircuit2)operand).getCurrentVariant()) {
                    b = true;
                }
                return b;
            case 2:
                // Each list element is checked with a DeviceMatchPredicate built from the input
                // string and mode 0; an empty list yields true.
                return ((List)operand).stream().noneMatch(new DeviceMatchPredicate((String)o, 0));
            default:
                return ((LeakageSensorModel)o).getIndex().equals((Integer) this.operand);
        }
    }
}
