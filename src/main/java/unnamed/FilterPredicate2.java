/*
 * Predicate with two modes. Kind 0 keeps map entries whose VentilationFlowLevel key has a schedule
 * level contained in operand, which must be a List. Any other kind keeps installations whose id
 * equals operand, which must be a String; wrong types throw ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class FilterPredicate2 implements Predicate {
    public final Object operand;
    public final int kind;
    
    public FilterPredicate2(final Object operand, final int kind) {
        super();
        this.kind = kind;
        this.operand = operand;
    }
    
    @Override
    public final boolean test(final Object value) {
        switch (kind) {
            case 0: return ((List)operand).contains(((VentilationFlowLevel)((Map.Entry)value).getKey()).getScheduleLevel());
            default: return ((Installation)value).getId().equals((String) operand);
        }
    }
}
