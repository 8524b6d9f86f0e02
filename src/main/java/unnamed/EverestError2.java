/*
 * Jackson-mapped error entry holding a type, a message and a path list; equality and hashing both
 * cover all three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

public class EverestError2 {
    @JsonProperty("type")
    private String type;
    @JsonProperty("message")
    private String message;
    /**
     * Starts as an empty list, which stays in place when the JSON carries no path.
     */
    @JsonProperty("path")
    private List<String> path = new ArrayList();

    public final String getType() {
        return type;
    }

    public final boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // EverestError2.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EverestError2 everestError2 = (EverestError2) obj;
        return Objects.equals(this.path, everestError2.path) && Objects.equals(this.type, everestError2.type) && Objects.equals(this.message, everestError2.message);
    }

    public final int hashCode() {
        return Objects.hash(this.path, this.type, this.message);
    }

    public final String toString() {
        // The path is labelled paths in the produced text.
        return ErrorReporter.wrap("EverestError{", PairFormatter.formatPairs(new Pair("paths", this.path), new Pair("type", this.type), new Pair("message", this.message)), "}");
    }
}
