/*
 * Immutable record of one mobile registration read from JSON through a required-field creator. It
 * holds four strings and two flags. Equality, hashing and text output each cover all six fields,
 * so two entries differing only in the away flag are distinct. Getters expose the stored values
 * directly and nothing is validated or normalized.
 */
package com.zenbetor.platform.api.everest.protocol.geofencing;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;


public final class EverestGeofencingDevice {
    private final String viAccount;

    private final String mobileId;

    private final String friendlyName;

    private final String email;

    private final boolean isActive;

    private final boolean isAway;

    /**
     * All six keys must be present or Jackson fails the whole object. The string fields may still
     * be explicit nulls, which are kept as given.
     */
    @JsonCreator
    public EverestGeofencingDevice(
            @JsonProperty(value = "viAccount", required = true) String viAccount,
            @JsonProperty(value = "mobileId", required = true) String mobileId,
            @JsonProperty(value = "friendlyName", required = true) String friendlyName,
            @JsonProperty(value = "email", required = true) String email,
            @JsonProperty(value = "isActive", required = true) boolean isActive,
            @JsonProperty(value = "isAway", required = true) boolean isAway) {
        this.viAccount = viAccount;
        this.mobileId = mobileId;
        this.friendlyName = friendlyName;
        this.email = email;
        this.isActive = isActive;
        this.isAway = isAway;
    }

    @Override 
    public boolean equals(Object other) {
        if (other == null)  {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        var entry = (EverestGeofencingDevice) other;
        // The two primitive flags are checked first because they are cheap. The four strings then
        // use Objects.equals, so a null matches only a null.
        return isActive == entry.isActive
               && isAway == entry.isAway
               && Objects.equals(viAccount, entry.viAccount)
               && Objects.equals(mobileId, entry.mobileId)
               && Objects.equals(friendlyName, entry.friendlyName)
               && Objects.equals(email, entry.email);
    }

    public String getEmail() {
        return email;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getMobileId() {
        return mobileId;
    }

    public String getViAccount() {
        return viAccount;
    }

    @Override 
    public int hashCode() {
        // Hashes the same six fields that equals compares. This keeps the equals/hashCode
        // contract, and changing one without the other would break lookups in hash collections.
        return Objects.hash(viAccount, mobileId, friendlyName, email, isActive, isAway);
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAway() {
        return isAway;
    }

    @Override 
    public String toString() {
        // Reads every value through its getter into locals before building the text. Null strings
        // are printed as null, and values are not quoted.
        String viAccount = getViAccount();
        String mobileId = getMobileId();
        String friendlyName = getFriendlyName();
        String email = getEmail();
        boolean isActive = isActive();
        boolean isAway = isAway();
        StringBuilder sb = new StringBuilder("EverestGeofencingDevice(viAccount=").append(viAccount).append(", mobileId=").append(mobileId)
                .append(", friendlyName=");
        sb.append(friendlyName).append(", email=").append(email).append(", isActive=");
        return sb.append(isActive).append(", isAway=").append(isAway).append(")").toString();
    }
}
