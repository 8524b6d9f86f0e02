/*
 * Value holder bundling merged services and settings with the updated essential and non-essential
 * service lists, compared, hashed and printed field by field. All four fields are dereferenced in
 * equals and hashCode, so they must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class MergedServicesSettings {
    public final ArrayList mergedServices;
    public final LegacyExtendedSettings mergedSettings;
    public final ArrayList updatedEssentialServices;
    public final ArrayList updatedNonEssentialServices;

    public MergedServicesSettings(ArrayList mergedServices, LegacyExtendedSettings mergedSettings, ArrayList updatedEssentialServices, ArrayList updatedNonEssentialServices) {
        this.mergedServices = mergedServices;
        this.mergedSettings = mergedSettings;
        this.updatedEssentialServices = updatedEssentialServices;
        this.updatedNonEssentialServices = updatedNonEssentialServices;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true first. Otherwise only another MergedServicesSettings
        // whose four fields are all equal matches.
        if (this != obj) {
            if (obj instanceof MergedServicesSettings) {
                MergedServicesSettings mergedServicesSettings = (MergedServicesSettings) obj;
                if (this.mergedServices.equals(mergedServicesSettings.mergedServices) && this.mergedSettings.equals(mergedServicesSettings.mergedSettings) && this.updatedEssentialServices.equals(mergedServicesSettings.updatedEssentialServices) && this.updatedNonEssentialServices.equals(mergedServicesSettings.updatedNonEssentialServices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded as ((a*31 + b)*31 + c)*31 + d with int wraparound. For field hashes 1,
        // 2, 3 and 4 the steps give 31, 1023, 31806 and finally 31810.
        int hashCode = this.mergedServices.hashCode() * 31;
        int hashCode2 = (this.mergedSettings.hashCode() + hashCode) * 31;
        int hashCode3 = (this.updatedEssentialServices.hashCode() + hashCode2) * 31;
        return this.updatedNonEssentialServices.hashCode() + hashCode3;
    }

    @Override
    public final String toString() {
        return "MergedServicesSettings(mergedServices=" + this.mergedServices + ", mergedSettings=" + this.mergedSettings + ", updatedEssentialServices=" + this.updatedEssentialServices + ", updatedNonEssentialServices=" + this.updatedNonEssentialServices + ")";
    }
}
