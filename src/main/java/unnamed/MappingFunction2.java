/*
 * Function holding three small mappings chosen by kind. Kind 0 maps an OperatingMode to Boolean
 * true unless it is VentilationOperatingMode.filterChange. Kind 1 passes a String to
 * FeaturePattern.Companion.intern. Any other kind ignores its argument and returns a new empty
 * WeakHashMap.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;

import java.util.WeakHashMap;
import java.util.function.Function;

public final class MappingFunction2 implements Function {
    public final int kind;

    public MappingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // For example, filterChange gives false, and any other mode, null included, gives
                // true.
                return Boolean.valueOf(((OperatingMode) obj) != VentilationOperatingMode.filterChange);
            case 1:
                return FeaturePattern.Companion.intern((String) obj);
            default:
                return new WeakHashMap();
        }
    }
}
