/*
 * Holds one sample of analysis data mapped by Jackson. Timestamp and resolution come in through
 * the creator constructor, and every other JSON property goes into data through the any-setter.
 * Equality, hashing and toString cover all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.hems.EverestAnalysisDataResolution;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class EverestAnalysisData {
    /**
     * Keeps properties in the order Jackson delivers them. If a key repeats, its last value wins.
     * Map equality ignores this order.
     */
    public final LinkedHashMap<String, Float> data = new LinkedHashMap<>();
    public final EverestAnalysisDataResolution resolution;
    public final Instant timestamp;

    @JsonCreator
    public EverestAnalysisData(@JsonProperty("timestamp") Instant instant, @JsonProperty("resolution") EverestAnalysisDataResolution everestAnalysisDataResolution) {
        this.timestamp = instant;
        this.resolution = everestAnalysisDataResolution;
    }

    @JsonAnySetter
    public void putData(String str, Float f) {
        this.data.put(str, f);
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires an exact class match, so a null or a different type is never equal.
        if (obj != null && EverestAnalysisData.class == obj.getClass()) {
            EverestAnalysisData everestAnalysisData = (EverestAnalysisData) obj;
            // resolution is compared with ==. timestamp and data use Objects.equals, so two null
            // timestamps count as equal.
            if (Objects.equals(this.timestamp, everestAnalysisData.timestamp) && this.resolution == everestAnalysisData.resolution && Objects.equals(this.data, everestAnalysisData.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(this.timestamp, this.resolution, this.data);
    }

    @Override
    public final String toString() {
        StringBuilder concatToBuilder = new StringBuilder("EverestAnalysisData(timestamp=").append(String.valueOf(this.timestamp)).append(", resolution=").append(String.valueOf(this.resolution)).append(", data=");
        return concatToBuilder.append(String.valueOf(this.data)).append(")").toString();
    }
}
