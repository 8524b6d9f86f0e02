/*
 * Holds the navigation arguments for the global summary action (screenMode, tariffId and
 * tariffTypeProvider) in a map keyed by name, and turns them into a Bundle. screenMode is required
 * at construction and tariffId is set later, while tariffTypeProvider is only read here. equals,
 * hashCode and toString all read through the same getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffSummaryArgs implements BundleProvider {
    /**
     * Whether a key is present matters apart from its value: getBundle and equals check
     * containsKey, so an unset tariffId differs from one set to null.
     */
    public final HashMap arguments = new HashMap();

    public TariffSummaryArgs(ScreenMode screenmode) {
        if(screenmode == null) {
            // A null screen mode goes to ErrorReporter.fail, and throw null ensures the
            // constructor never finishes, so every instance holds a screen mode.
            ErrorReporter.fail("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        } else {
            arguments.put("screenMode", screenmode);
            return;
        }
    }

    public final ScreenMode getScreenMode() {
        return (ScreenMode)arguments.get("screenMode");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        // Each argument is written through the first interface its declared class implements.
        // Parcelable is tried first and Serializable is the fallback, and a null value always goes
        // through putParcelable because the null check passes the first test.
        if(arguments.containsKey("tariffId")) {
            TariffId tariffid = (TariffId)arguments.get("tariffId");
            if(Parcelable.class.isAssignableFrom(TariffId.class) || tariffid == null) {
                bundle.putParcelable("tariffId", (Parcelable)Parcelable.class.cast(tariffid));
            } else
            if(Serializable.class.isAssignableFrom(TariffId.class)) {
                bundle.putSerializable("tariffId", (Serializable)Serializable.class.cast(tariffid));
            } else {
                // A class that implements neither interface makes throwUnsupported run, and null
                // is returned instead of a partly filled bundle.
                CommonHelpers2.throwUnsupported((new StringBuilder()).append(TariffId.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                return null;
            }
        } else {
            // An unset tariffId is still written as an explicit null, so the key exists in every
            // bundle. tariffTypeProvider gets the same treatment below, while screenMode needs no
            // such branch because the constructor always stores it.
            bundle.putSerializable("tariffId", (Serializable)null);
        }

        if(arguments.containsKey("screenMode")) {
            ScreenMode screenmode = (ScreenMode)arguments.get("screenMode");
            if(Parcelable.class.isAssignableFrom(ScreenMode.class) || screenmode == null) {
                bundle.putParcelable("screenMode", (Parcelable)Parcelable.class.cast(screenmode));
            } else
            if(Serializable.class.isAssignableFrom(ScreenMode.class)) {
                bundle.putSerializable("screenMode", (Serializable)Serializable.class.cast(screenmode));
            } else {
                CommonHelpers2.throwUnsupported((new StringBuilder()).append(ScreenMode.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                return null;
            }
        }
        if(arguments.containsKey("tariffTypeProvider")) {
            TariffScreenTypeProvider tarifftypeprovider = (TariffScreenTypeProvider)arguments.get("tariffTypeProvider");
            if(Parcelable.class.isAssignableFrom(TariffScreenTypeProvider.class) || tarifftypeprovider == null) {
                bundle.putParcelable("tariffTypeProvider", (Parcelable)Parcelable.class.cast(tarifftypeprovider));
            } else
            if(Serializable.class.isAssignableFrom(TariffScreenTypeProvider.class)) {
                bundle.putSerializable("tariffTypeProvider", (Serializable)Serializable.class.cast(tarifftypeprovider));
            } else {
                CommonHelpers2.throwUnsupported((new StringBuilder()).append(TariffScreenTypeProvider.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                return null;
            }
        } else {
            bundle.putSerializable("tariffTypeProvider", (Serializable)null);
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_global_summary;
    }

    public final TariffId getTariffId() {
        return (TariffId)arguments.get("tariffId");
    }

    public final TariffScreenTypeProvider getTariffTypeProvider() {
        return (TariffScreenTypeProvider)arguments.get("tariffTypeProvider");
    }

    /**
     * Two instances are equal only if each key is present in both or absent in both and the values
     * match by equals, with two nulls counting as equal. For example, an instance without tariffId
     * differs from one with tariffId set to null.
     */
    public final boolean equals(Object obj) {
        boolean flag = true;
        if(this != obj) {
            if(obj == null || getClass() != obj.getClass())
                return false;
            TariffSummaryArgs tariffsummaryargs = (TariffSummaryArgs)obj;
            if(arguments.containsKey("tariffId") != tariffsummaryargs.arguments.containsKey("tariffId"))
                return false;
            if(getTariffId() != null) {
                if(!getTariffId().equals(tariffsummaryargs.getTariffId()))
                    return false;
            } else
            if(tariffsummaryargs.getTariffId() != null)
                return false;
            if(arguments.containsKey("screenMode") != tariffsummaryargs.arguments.containsKey("screenMode"))
                return false;
            if(getScreenMode() != null) {
                if(!getScreenMode().equals(tariffsummaryargs.getScreenMode()))
                    return false;
            } else
            if(tariffsummaryargs.getScreenMode() != null)
                return false;
            if(arguments.containsKey("tariffTypeProvider") != tariffsummaryargs.arguments.containsKey("tariffTypeProvider"))
                return false;
            if(getTariffTypeProvider() != null) {
                if(!getTariffTypeProvider().equals(tariffsummaryargs.getTariffTypeProvider()))
                    return false;
            } else
            if(tariffsummaryargs.getTariffTypeProvider() != null)
                return false;
        }
        return flag;
    }

    public final void setTariffId(TariffId tariffid) {
        arguments.put("tariffId", tariffid);
    }

    public final int hashCode() {
        // Absent and null values both hash to 0, so the two instances from the equals example
        // share a hash, which is allowed. With all three hashes 0, the first argument to combine
        // is ((0 + 31) * 31 + 0) * 31 = 29791.
        int tariffIdHash = getTariffId() != null ? getTariffId().hashCode() : 0;
        int screenModeHash = getScreenMode() != null ? getScreenMode().hashCode() : 0;
        int providerHash = getTariffTypeProvider() != null ? getTariffTypeProvider().hashCode() : 0;
        return HashCodes.combine(((tariffIdHash + 31) * 31 + screenModeHash) * 31,
                providerHash, 31, R.id.action_global_summary);
    }

    @Override
    public final String toString() {
        // The prefix is built from the action id and the two literal pieces, then each value is
        // appended; StringBuilder.append prints a null value as "null".
        return StringBuilders.withInt(
                R.id.action_global_summary,
                "ActionGlobalSummary(actionId=",
                "){tariffId=")
                .append(getTariffId())
                .append(", screenMode=")
                .append(getScreenMode())
                .append(", tariffTypeProvider=")
                .append(getTariffTypeProvider())
                .append("}")
                .toString();
    }
}
