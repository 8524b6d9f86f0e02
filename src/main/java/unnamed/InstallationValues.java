/*
 * Holds one installation's values as Jackson reads them, filling in defaults so neither field is
 * ever null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.Map;

public class InstallationValues {

    public final String installationId;
    public final Map<String, Object> values;

    @JsonCreator
    public InstallationValues (@JsonProperty("installationId") String installationId2, @JsonProperty("values") Map<String, Object> map) {
        String str;
        if (installationId2 != null) {
            str = installationId2;
        } else {
            // A missing or null installationId becomes the string "0".
            str = "0";
        }
        this.installationId = str;
        if (map == null) {
            // A missing values object becomes Collections.emptyMap(), which rejects writes.
            map = Collections.emptyMap();
        }
        this.values = map;
    }
}
