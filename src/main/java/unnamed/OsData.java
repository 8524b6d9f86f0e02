/*
 * Value object for OS details: the release string and code name read from Build.VERSION when it is
 * built, plus a rooted flag from the caller. Equality and hashing cover all three values and
 * accept any OsInfo.
 */
package unnamed;

import android.os.Build;

public final class OsData extends OsDataBase.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    /**
     * Build.VERSION is read once here, so the values stay fixed for the object's lifetime.
     */
    public OsData(boolean rooted) {
        String description = Build.VERSION.RELEASE;
        String codeName = Build.VERSION.CODENAME;
        // A null release goes to the helper with its message.
        if (description == null) {
            CommonHelpers2.throwNullPointer("Null osRelease");
            // If the helper returns, throw null still raises a NullPointerException, so
            // construction never finishes with a null field.
            throw null;
        }
        this.osRelease = description;
        if (codeName == null) {
            CommonHelpers2.throwNullPointer("Null osCodeName");
            throw null;
        }
        this.osCodeName = codeName;
        this.rooted = rooted;
    }

    @Override // unnamed.OsDataBase.OsInfo
    public final String getOsCodeName() {
        return this.osCodeName;
    }

    @Override // unnamed.OsDataBase.OsInfo
    public final String getOsRelease() {
        return this.osRelease;
    }

    @Override // unnamed.OsDataBase.OsInfo
    public final boolean isRooted() {
        return this.rooted;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Matches any OsInfo through its getters, not only OsData instances.
        if (object instanceof OsDataBase.OsInfo) {
            OsDataBase.OsInfo that = (OsDataBase.OsInfo) object;
            if (this.osRelease.equals(that.getOsRelease()) && this.osCodeName.equals(that.getOsCodeName()) && this.rooted == that.isRooted()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the release hash and code name hash with the factor 1000003: ((release ^ 1000003)
        // * 1000003 ^ codeName) * 1000003.
        int iHashCode = (((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (this.rooted ? 1231 : 1237) ^ iHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text lists osRelease, osCodeName and isRooted in that order.
        return CommonHelpers.appendBoolAndString("}", new StringBuilder("OsData{osRelease=").append(this.osRelease).append(", osCodeName=").append(this.osCodeName).append(", isRooted="), this.rooted);
    }
}
