/*
 * Jackson-bound payload that holds a list of installation values and a map read from the JSON
 * property "default".
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InstallationsPayload {

    public final List<InstallationValues> installations;
    public final Map<String, Object> defaults;

    @JsonCreator
    public InstallationsPayload(
            @JsonProperty("installations")
            final List<InstallationValues> installations,
            @JsonProperty("default")
            final Map<String, Object> defaults) {

        // An absent or null property becomes an empty immutable collection, so neither field is
        // ever null; non-null inputs are kept as given.
        this.installations =
                installations == null ? Collections.emptyList() : installations;
        this.defaults = defaults == null ? Collections.emptyMap() : defaults;

    }

}
