/*
 * Carries the feed-in summary destination's arguments in a string-keyed map, read from and written
 * back to a Bundle. equals, hashCode and toString all delegate to that map, so two instances with
 * equal entries compare equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of this destination, read from its argument bundle.
 */
public final class TariffsFeedinSummaryMultiFragmentArgs implements NavArgs {
    /**
     * Keys are copied as they appear in the bundle, with no check for expected names.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static TariffsFeedinSummaryMultiFragmentArgs fromBundle(Bundle bundle) {
        TariffsFeedinSummaryMultiFragmentArgs args = new TariffsFeedinSummaryMultiFragmentArgs();
        // Sets the class loader before reading so the bundle can unmarshal app classes stored in
        // it, such as FeedInTariff.
        bundle.setClassLoader(TariffsFeedinSummaryMultiFragmentArgs.class.getClassLoader());
        for (String key : bundle.keySet()) {
            args.arguments.put(key, bundle.get(key));
        }
        return args;
    }

    public FeedInTariff getTariff() {
        // Returns null when no tariff key is present; a value of another type throws
        // ClassCastException.
        return (FeedInTariff) this.arguments.get("tariff");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (String key : this.arguments.keySet()) {
            putArgument(bundle, key, this.arguments.get(key));
        }
        return bundle;
    }

    private static void putArgument(Bundle bundle, String key, Object value) {
        // Parcelables (and null) go in as Parcelable; strings, enums and boxed primitives are
        // Serializable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            // A value that is neither Parcelable nor Serializable throws ClassCastException here,
            // which ends toBundle.
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.arguments.equals(((TariffsFeedinSummaryMultiFragmentArgs) obj).arguments);
    }

    @Override
    public int hashCode() {
        return this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "TariffsFeedinSummaryMultiFragmentArgs" + this.arguments;
    }
}
