/*
 * Navigation arguments for the SCU commissioning result destination, holding a single status value
 * in an arguments map. fromBundle reads the status from a Bundle, rejects an explicit null, and
 * falls back to SUCCESS when the key is absent. equals, hashCode and toString all read the value
 * through getStatus.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.commissioning.result.ScuCommissioningResultStatus;

import java.io.Serializable;
import java.util.HashMap;

public final class ScuCommissioningResultArgs implements androidx.navigation.NavArgs {

    public final HashMap arguments = new HashMap<>();

    public static ScuCommissioningResultArgs fromBundle(Bundle bundle) {
        ScuCommissioningResultArgs scuCommissioningResultArgs = new ScuCommissioningResultArgs();
        // An absent key is not an error and leads to the SUCCESS default below. Only a key that is
        // present but holds null is rejected.
        if (ErrorReporter.containsArgument(bundle, "status", ScuCommissioningResultArgs.class)) {
            // The check runs on the status class rather than on the value, so it takes the same
            // branch on every call. The value itself is read with the untyped Bundle.get and then
            // cast.
            if (Parcelable.class.isAssignableFrom(ScuCommissioningResultStatus.class) || Serializable.class.isAssignableFrom(ScuCommissioningResultStatus.class)) {
                ScuCommissioningResultStatus scuCommissioningResultStatus = (ScuCommissioningResultStatus) bundle.get("status");
                if (scuCommissioningResultStatus != null) {
                    scuCommissioningResultArgs.arguments.put("status", scuCommissioningResultStatus);
                } else {
                    ErrorReporter.throwIllegalArgument("Argument \"status\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                ErrorReporter.unsupportedOperation(ScuCommissioningResultStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            scuCommissioningResultArgs.arguments.put("status", ScuCommissioningResultStatus.SUCCESS);
        }
        return scuCommissioningResultArgs;
    }

    public final ScuCommissioningResultStatus getStatus() {
        return (ScuCommissioningResultStatus) this.arguments.get("status");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScuCommissioningResultArgs.class != obj.getClass()) {
            return false;
        }
        ScuCommissioningResultArgs scuCommissioningResultArgs = (ScuCommissioningResultArgs) obj;
        // Key presence is compared first, so an instance without a status is not equal to one
        // mapped to a null status, even though getStatus returns null for both.
        if (this.arguments.containsKey("status") != scuCommissioningResultArgs.arguments.containsKey("status")) {
            return false;
        }
        if (getStatus() != null ? !getStatus().equals(scuCommissioningResultArgs.getStatus()) : scuCommissioningResultArgs.getStatus() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null status hashes to 31.
        return 31 + (getStatus() != null ? getStatus().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ScuCommissioningResultFragmentArgs{status=" + getStatus() + "}";
    }
}
