/*
 * Navigation arguments for the dynamic price interval screen. fromBundle fills them from a Bundle,
 * and typed getters read them back. screenMode, viewState and tariffId share one HashMap keyed by
 * those names, and equals, hashCode and toString all read through it. fromBundle checks the
 * arguments in that order and stops at the first one that is missing or invalid. Each failure path
 * calls ErrorReporter or CommonHelpers2 and ends by returning null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.interval.TariffDynamicPriceIntervalScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffDynamicPriceIntervalFragmentArgs implements NavArgs {
    /**
     * Which keys exist depends on what fromBundle stored. A directly constructed instance starts
     * empty, and its getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public static TariffDynamicPriceIntervalFragmentArgs fromBundle(Bundle bundle) {
        TariffDynamicPriceIntervalFragmentArgs tariffDynamicPriceIntervalFragmentArgs = new TariffDynamicPriceIntervalFragmentArgs();
        if (ErrorReporter.hasArgument(bundle, "screenMode", TariffDynamicPriceIntervalFragmentArgs.class)) {
            // The check looks at how the ScreenMode class is declared, not at what the bundle
            // holds, so its result is the same for every bundle.
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class) || Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ScreenMode.class)) {
                TariffDynamicPriceIntervalScreen.ScreenMode screenMode = (TariffDynamicPriceIntervalScreen.ScreenMode) bundle.get("screenMode");
                // screenMode must be non-null. viewState and tariffId, by contrast, are stored
                // even when their value is null.
                if (screenMode != null) {
                    tariffDynamicPriceIntervalFragmentArgs.arguments.put("screenMode", screenMode);
                } else {
                    ErrorReporter.reportError("Argument \"screenMode\" is marked as non-null but was passed a null value.");
                    return null;
                }
            } else {
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ScreenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            ErrorReporter.reportError("Required argument \"screenMode\" is missing and does not have an android:defaultValue");
            return null;
        }
        // viewState uses containsKey instead of ErrorReporter.hasArgument, so a key present with a
        // null value passes and null is stored.
        if (bundle.containsKey("viewState")) {
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class) || Serializable.class.isAssignableFrom(TariffDynamicPriceIntervalScreen.ViewState.class)) {
                tariffDynamicPriceIntervalFragmentArgs.arguments.put("viewState", (TariffDynamicPriceIntervalScreen.ViewState) bundle.get("viewState"));
            } else {
                CommonHelpers2.throwUnsupported(TariffDynamicPriceIntervalScreen.ViewState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        } else {
            ErrorReporter.reportError("Required argument \"viewState\" is missing and does not have an android:defaultValue");
            return null;
        }
        if (bundle.containsKey("tariffId")) {
            // Bundle.getString returns null when the value under the key is not a String, and that
            // null is stored.
            tariffDynamicPriceIntervalFragmentArgs.arguments.put("tariffId", bundle.getString("tariffId"));
            return tariffDynamicPriceIntervalFragmentArgs;
        }
        ErrorReporter.reportError("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
        return null;
    }

    public final TariffDynamicPriceIntervalScreen.ScreenMode getScreenMode() {
        return (TariffDynamicPriceIntervalScreen.ScreenMode) this.arguments.get("screenMode");
    }

    public final String getTariffId() {
        return (String) this.arguments.get("tariffId");
    }

    public final TariffDynamicPriceIntervalScreen.ViewState getViewState() {
        return (TariffDynamicPriceIntervalScreen.ViewState) this.arguments.get("viewState");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TariffDynamicPriceIntervalFragmentArgs.class != obj.getClass()) {
            return false;
        }
        TariffDynamicPriceIntervalFragmentArgs tariffDynamicPriceIntervalFragmentArgs = (TariffDynamicPriceIntervalFragmentArgs) obj;
        // For each argument, presence of the key is compared before its value, so an absent key
        // and a key stored with null count as different.
        if (this.arguments.containsKey("screenMode") != tariffDynamicPriceIntervalFragmentArgs.arguments.containsKey("screenMode")) {
            return false;
        }
        if (getScreenMode() == null ? tariffDynamicPriceIntervalFragmentArgs.getScreenMode() != null : !getScreenMode().equals(tariffDynamicPriceIntervalFragmentArgs.getScreenMode())) {
            return false;
        }
        if (this.arguments.containsKey("viewState") != tariffDynamicPriceIntervalFragmentArgs.arguments.containsKey("viewState")) {
            return false;
        }
        if (getViewState() == null ? tariffDynamicPriceIntervalFragmentArgs.getViewState() != null : !getViewState().equals(tariffDynamicPriceIntervalFragmentArgs.getViewState())) {
            return false;
        }
        if (this.arguments.containsKey("tariffId") != tariffDynamicPriceIntervalFragmentArgs.arguments.containsKey("tariffId")) {
            return false;
        }
        return getTariffId() == null ? tariffDynamicPriceIntervalFragmentArgs.getTariffId() == null : getTariffId().equals(tariffDynamicPriceIntervalFragmentArgs.getTariffId());
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 pattern over screenMode, viewState and tariffId in that order,
        // with null counting as 0. If all three are null, the result is (0+31)*31 = 961, then
        // 961*31 = 29791, plus 0 gives 29791.
        return (getTariffId() != null ? getTariffId().hashCode() : 0) + (((getViewState() != null ? getViewState().hashCode() : 0) + (((getScreenMode() != null ? getScreenMode().hashCode() : 0) + 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Reads through the getters, so an absent key prints as null just as a stored null does.
        return "TariffDynamicPriceIntervalFragmentArgs{screenMode=" + getScreenMode() + ", viewState=" + getViewState() + ", tariffId=" + getTariffId() + "}";
    }
}
