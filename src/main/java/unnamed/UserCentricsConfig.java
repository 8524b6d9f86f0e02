/*
 * Immutable holder for a settings id and two template ids, with equality, hashing and text form
 * over all three.
 */
package unnamed;

public final class UserCentricsConfig {
    public final String settingsId;
    public final String analyticsTemplateId;
    public final String crashlyticsTemplateId;

    public UserCentricsConfig(String settingsId, String analyticsTemplateId, String crashlyticsTemplateId) {
        this.settingsId = settingsId;
        this.analyticsTemplateId = analyticsTemplateId;
        this.crashlyticsTemplateId = crashlyticsTemplateId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // instanceof lets only UserCentricsConfig through; the class is final, so no subclass can
        // compare equal.
        if (!(object instanceof UserCentricsConfig)) return false;
        UserCentricsConfig userCentricsConfig = (UserCentricsConfig) object;
        // Fields are compared with equals in declaration order, stopping at the first mismatch.
        if (!this.settingsId.equals(userCentricsConfig.settingsId)) return false;
        if (!this.analyticsTemplateId.equals(userCentricsConfig.analyticsTemplateId)) return false;
        if (!this.crashlyticsTemplateId.equals(userCentricsConfig.crashlyticsTemplateId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int n = this.settingsId.hashCode();
        // Computes (31*h1 + h2)*31 + h3; for field hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
        int combined = (31 * n + this.analyticsTemplateId.hashCode()) * 31;
        return this.crashlyticsTemplateId.hashCode() + combined;
    }
    
    @Override
    public String toString() {
        return "UserCentricsConfig(settingsId=" + this.settingsId + ", analyticsTemplateId=" + this.analyticsTemplateId
                + ", crashlyticsTemplateId=" + this.crashlyticsTemplateId + ")";
    }
}
