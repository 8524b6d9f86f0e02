/*
 * Holds every JSON property of an object in a map that keeps the order the parser delivered them,
 * because Jackson routes each property without a matching field to the any-setter. Equality, hash
 * code and text form all come from that map alone.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class EverestAdditionalInformation {
        
    public final LinkedHashMap<String, Object> additionalInformation = new LinkedHashMap<>();

    @JsonCreator
    public EverestAdditionalInformation() {}

//--------------------------------------------------------------------------------------------------------------

    @JsonAnySetter
    public void setAdditionalProperty(String key, Object value) {
        // A repeated key replaces the earlier value but keeps its first position in the map.
        this.additionalInformation.put(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so objects of any other class never compare equal, even
        // with the same map.
        if (obj == null || EverestAdditionalInformation.class != obj.getClass()) {
            return false;
        }
        EverestAdditionalInformation everestAdditionalInformation = (EverestAdditionalInformation) obj;
        return Objects.equals(this.additionalInformation, everestAdditionalInformation.additionalInformation);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(additionalInformation);
    }

    @Override
    public final String toString() {
        String note = String.valueOf(this.additionalInformation);
        String result = ErrorReporter.buildToString("EverestAdditionalInformation(additionalInformation=", note, ")");

        return result;
    }
}
