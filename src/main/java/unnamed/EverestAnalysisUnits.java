/*
 * Jackson-bound map from property name to EverestUnit. The no-argument creator starts it empty,
 * and every JSON property that no other member claims goes through addUnit, so document order is
 * kept.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.zenbetor.platform.api.everest.protocol.values.EverestUnit;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class EverestAnalysisUnits {

    public final LinkedHashMap<String, EverestUnit> units;

    @JsonCreator
    public EverestAnalysisUnits() {
        this.units = new LinkedHashMap();
    }

    @JsonAnySetter
    public void addUnit(String str, EverestUnit everestUnit) {
        // A repeated name replaces the earlier unit but keeps its original position in the map.
        this.units.put(str, everestUnit);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires exactly the same class, not a subclass, before the maps are compared.
        return obj != null && EverestAnalysisUnits.class == obj.getClass() && Objects.equals(this.units, ((EverestAnalysisUnits) obj).units);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.units);
    }

    @Override
    public final String toString() {
        return ErrorReporter.concatThree("EverestAnalysisUnits(units=", String.valueOf(this.units), ")");
    }
}
