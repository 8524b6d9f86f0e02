/*
 * Immutable record of a marketing subscription created by Jackson: an app id, an app name and the
 * subscription instant, stored as a Date.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.Instant;
import java.util.Date;
import java.util.Objects;

public final class MarketingSubscription {
    public final String appId;
    public final String appName;
    public final Date date;

    @JsonCreator
    public MarketingSubscription(@JsonProperty(required = true, value = "appId") String str, @JsonProperty(required = true, value = "appName") String str2, @JsonProperty(required = true, value = "date") Instant instant) {
        this.appId = str;
        this.appName = str2;
        // The Instant is converted once, here, and equals and hashCode then compare the resulting
        // Date.
        this.date = CommonUtils3.instantToDate(instant);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MarketingSubscription marketingSubscription = (MarketingSubscription) obj;
        return Objects.equals(this.appId, marketingSubscription.appId) && Objects.equals(this.appName, marketingSubscription.appName) && Objects.equals(this.date, marketingSubscription.date);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.appId, this.appName, this.date);
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.date);
        // The labels in toString differ from the class and field names, so logs show legalAppId
        // for appId.
        return "EverestMarketingSubscription(legalAppId=" + this.appId + ", appName=" + this.appName + ", date=" + s + ")";
    }
}
