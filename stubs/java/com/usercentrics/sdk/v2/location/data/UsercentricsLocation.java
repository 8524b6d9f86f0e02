// Stand-in for the unserved consent SDK (com.usercentrics): the user's location as a country code
// and a region code, both empty when unknown. Only the members the app uses.
package com.usercentrics.sdk.v2.location.data;

import java.util.Objects;

public final class UsercentricsLocation {
    private final String countryCode;
    private final String regionCode;

    public UsercentricsLocation() {
        this("", "");
    }

    public UsercentricsLocation(String countryCode, String regionCode) {
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsercentricsLocation)) {
            return false;
        }
        UsercentricsLocation that = (UsercentricsLocation) other;
        return countryCode.equals(that.countryCode) && regionCode.equals(that.regionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, regionCode);
    }

    @Override
    public String toString() {
        return "UsercentricsLocation(countryCode=" + countryCode + ", regionCode=" + regionCode + ")";
    }
}
