/*
 * Holds the navigation arguments of the dynamic price summary screen in a map keyed by argument
 * name and builds them from a Bundle. fromBundle fills mode, using ADD when the key is absent and
 * rejecting a present null, and it requires the tariffId key. The getters read the map back.
 * equals, hashCode and toString compare or print the two values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class TariffDynamicPriceSummaryFragmentArgs implements NavArgs {
    /**
     * Keys are mode and tariffId. tariffId can be present with a null value, which is why equals
     * checks key presence separately from the value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static TariffDynamicPriceSummaryFragmentArgs fromBundle(Bundle bundle) {
        TariffDynamicPriceSummaryFragmentArgs __result = new TariffDynamicPriceSummaryFragmentArgs();
        if (ErrorReporter.hasArgument(bundle, "mode", TariffDynamicPriceSummaryFragmentArgs.class)) {
            TariffDynamicPriceSummaryScreen.Mode mode;
            if (Parcelable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class) || Serializable.class.isAssignableFrom(TariffDynamicPriceSummaryScreen.Mode.class)) {
                mode = (TariffDynamicPriceSummaryScreen.Mode) bundle.get("mode");
            } else {
                Failures.unsupportedOperation(TariffDynamicPriceSummaryScreen.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
            // A mode key that is present but null is rejected rather than replaced by the default;
            // the default applies only when the key is absent.
            if (mode == null) {
                ErrorReporter.throwIllegalArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
                return null;
            }
            __result.arguments.put("mode", mode);
        } else {
            // Because of this default, getMode returns non-null after a successful fromBundle.
            __result.arguments.put("mode", TariffDynamicPriceSummaryScreen.Mode.ADD);
        }
        if (bundle.containsKey("tariffId")) {
            String tariffId;
            // Stored even when the bundle holds null under this key; only a missing key is
            // rejected.
            tariffId = bundle.getString("tariffId");
            __result.arguments.put("tariffId", tariffId);
        } else {
            // If the error helper returns instead of throwing, the caller gets null rather than a
            // half-filled object.
            ErrorReporter.throwIllegalArgument("Required argument \"tariffId\" is missing and does not have an android:defaultValue");
            return null;
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public TariffDynamicPriceSummaryScreen.Mode getMode() {
        return (TariffDynamicPriceSummaryScreen.Mode) arguments.get("mode");
    }

    @SuppressWarnings("unchecked")
    public String getTariffId() {
        return (String) arguments.get("tariffId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TariffDynamicPriceSummaryFragmentArgs that = (TariffDynamicPriceSummaryFragmentArgs) object;
        // Key presence is compared before the values, so a missing key and a key that holds null
        // are not equal.
        if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
            return false;
        }
        // Values are compared with equals, and two nulls count as equal.
        if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
            return false;
        }
        if (arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
            return false;
        }
        if (getTariffId() != null ? !getTariffId().equals(that.getTariffId()) : that.getTariffId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two values with factor 31, using 0 for null. Key presence is left out,
        // which still agrees with equals because equal objects have equal values.
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        result = 31 * result + (getTariffId() != null ? getTariffId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TariffDynamicPriceSummaryFragmentArgs{"
                + "mode=" + getMode()
                + ", tariffId=" + getTariffId()
                + "}";
    }
}
