/*
 * An immutable value for a live-update subscription, built by Jackson from JSON in which path, url
 * and socketId are all required. It compares, hashes and prints by those three fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class LiveUpdateSubscription {

    @JsonProperty("path")
    private final String path;

    @JsonProperty("url")
    private final String url;

    @JsonProperty("socketId")
    private final String socketId;

    /**
     * required = true makes Jackson reject JSON that lacks any of the three properties. A direct
     * constructor call still accepts nulls.
     */
    @JsonCreator
    public LiveUpdateSubscription(
            final @JsonProperty(required = true, value = "path") String path,
            final @JsonProperty(required = true, value = "url") String url,
            final @JsonProperty(required = true, value = "socketId") String socketId
    ) {
        this.path = path;
        this.url = url;
        this.socketId = socketId;
    }

    public String getPath() {
        return path;
    }

    public String getSocketId() {
        return socketId;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        // Matching the exact class keeps equality symmetric, and Objects.equals covers fields that
        // are null.
        if (obj == null || LiveUpdateSubscription.class != obj.getClass()) {
            return false;
        }

        LiveUpdateSubscription subscription = (LiveUpdateSubscription)obj;
        return Objects.equals(path, subscription.path) &&
                Objects.equals(url, subscription.url) &&
                Objects.equals(socketId, subscription.socketId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal subscriptions land in the
        // same hash bucket.
        return Objects.hash(path, url, socketId);
    }

    @Override
    public String toString() {
        return "EverestLiveUpdateSubscription(path=" + path + ", url=" + url + ", socketId=" + socketId + ")";
    }
}
