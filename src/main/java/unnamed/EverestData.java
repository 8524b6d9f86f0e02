/*
 * Wraps a JSON payload read from a required "data" property, so Jackson rejects input that lacks
 * that key; the payload is kept as given and may be null.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class EverestData<T> {

    @JsonProperty("data")
    private final T data;

    @JsonCreator
    public EverestData(@JsonProperty(value="data", required = true) T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs the exact same runtime class, not just a related subclass, and then equal
        // payloads.
        if (o == null || getClass() != o.getClass()) return false;
        EverestData<?> other = (EverestData<?>) o;
        return Objects.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(data);
    }

    @Override
    public final String toString() {
        return "EverestData(data=" + data + ")";
    }

}
