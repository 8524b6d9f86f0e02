/*
 * Request body written by Jackson that carries a list of live-update subjects under the key
 * subscriptions, with value equality based on that list.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EverestLiveUpdateRequest {

    /**
     * A null list leaves the key out of the JSON instead of writing null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("subscriptions")
    private final List<EverestLiveUpdateSubject> subscriptions;

    public EverestLiveUpdateRequest(ArrayList arrayList) {
        // The caller's list is stored as is, so later changes the caller makes to it show up in
        // this request.
        this.subscriptions = arrayList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two requests with null lists are equal, as are requests whose lists hold equal elements
        // in the same order.
        if (obj != null && EverestLiveUpdateRequest.class == obj.getClass()) {
            return Objects.equals(this.subscriptions, ((EverestLiveUpdateRequest) obj).subscriptions);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hashCode(this.subscriptions);
    }

    public final String toString() {
        return ErrorReporter.concat("EverestLiveUpdateRequest(subscriptions=", String.valueOf(this.subscriptions), ")");
    }
}
