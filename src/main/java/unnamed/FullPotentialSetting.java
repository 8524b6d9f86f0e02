/*
 * Holds one setting's id, its status, the installations it applies to and a timestamp in final
 * fields. equals, hashCode and toString are value-based over all four fields.
 */
package unnamed;

import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingStatus;

import java.time.Instant;
import java.util.List;

public final class FullPotentialSetting {
    public final FullPotentialSettingId settingId;
    public final FullPotentialSettingStatus status;
    public final List<InstallationWithGateways> installations;
    public final Instant timestamp;

    public FullPotentialSetting(FullPotentialSettingId settingId, FullPotentialSettingStatus status, List<InstallationWithGateways> installations, Instant timestamp) {
        // getClass throws NullPointerException when status is null. The other arguments are not
        // checked here, but hashCode dereferences all of them and equals dereferences the
        // installations and timestamp.
        status.getClass();
        this.settingId = settingId;
        this.status = status;
        this.installations = installations;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // settingId and status are compared by reference, while installations and timestamp
            // use equals.
            if ((obj instanceof FullPotentialSetting) && this.settingId == ((FullPotentialSetting) obj).settingId && this.status == ((FullPotentialSetting) obj).status && this.installations.equals(((FullPotentialSetting) obj).installations) && this.timestamp.equals(((FullPotentialSetting) obj).timestamp)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines settingId, status, installations and timestamp with multiplier 31, so the
        // position of each field affects the result.
        return this.timestamp.hashCode() + (this.installations.hashCode() + (this.status.hashCode() + (this.settingId.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "FullPotentialSetting(id=" + this.settingId + ", status=" + this.status + ", installations=" + this.installations + ", timestamp=" + this.timestamp + ")";
    }
}
