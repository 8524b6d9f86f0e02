/*
 * One Function holding three mappings chosen by kind, each casting its input to the type that case
 * needs.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;

import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class MappingFunction5 implements Function {
    public final int kind;

    public MappingFunction5(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Identity check: true for every mode except the filterChange constant.
                return Boolean.valueOf(((OperatingMode) obj) != VentilationOperatingMode.filterChange);
            case 1:
                // Quotes the string so a regex matches it literally; for example a.b then matches
                // only a.b, not axb.
                return Pattern.quote((String) obj);
            default:
                // Any kind other than 0 and 1 returns the entry's value as a NumberUnit.
                return (NumberUnit) ((Map.Entry) obj).getValue();
        }
    }
}
