/*
 * Holds navigation arguments for the action R.id.action_add_next_self: an inverter id, an optional
 * feed-in tariff and a required detail-screen mode, all kept in one untyped map. The constructor
 * fills inverterId and mode, and a tariff is present only if it is put into the public map later.
 * getBundle turns the map into an Android Bundle, choosing putParcelable or putSerializable by
 * each value's declared type, and getIndex supplies the action id. equals, hashCode and toString
 * read the same map through the typed getters, so they cover the same keys as getBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionAddNextSelfArgs implements BundleProvider {
    /**
     * Keyed by "inverterId", "tariff" and "mode"; containsKey tells an absent key apart from a key
     * mapped to null, and both getBundle and equals rely on that difference.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap map = this.arguments;
        // inverterId is written only when its key exists; a key mapped to null still produces a
        // null string entry.
        if (map.containsKey("inverterId")) {
            bundle.putString("inverterId", (String) map.get("inverterId"));
        }
        if (map.containsKey("tariff")) {
            FeedInTariff feedInTariff = (FeedInTariff) map.get("tariff");
            // The isAssignableFrom checks test the declared class, not the runtime value, so the
            // branch depends only on whether FeedInTariff implements Parcelable; a null tariff
            // always takes the Parcelable path and stores a null entry.
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || feedInTariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(feedInTariff));
            } else {
                // If the class is neither Parcelable nor Serializable, throwUnsupported is called,
                // and if it returns, getBundle returns null rather than a partial bundle.
                if (!Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                    CommonHelpers2.throwUnsupported(FeedInTariff.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(feedInTariff));
            }
        } else {
            // Without a tariff key the bundle still gets an explicit null "tariff" entry, so a
            // receiver finds the key present; mode has no such fallback.
            bundle.putSerializable("tariff", null);
        }
        if (map.containsKey("mode")) {
            TariffsFeedinDetailsScreen.Mode tariffsFeedinDetailsScreen$Mode = (TariffsFeedinDetailsScreen.Mode) map.get("mode");
            if (Parcelable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class) || tariffsFeedinDetailsScreen$Mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(tariffsFeedinDetailsScreen$Mode));
            } else {
                if (!Serializable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class)) {
                    CommonHelpers2.throwUnsupported(TariffsFeedinDetailsScreen.Mode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    return null;
                }
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(tariffsFeedinDetailsScreen$Mode));
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        // Constant action id, also folded into toString, equals and hashCode.
        return R.id.action_add_next_self;
    }

    public final String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    public final TariffsFeedinDetailsScreen.Mode getMode() {
        return (TariffsFeedinDetailsScreen.Mode) this.arguments.get("mode");
    }

    public final FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAddNextSelf(actionId=");
        sb.append(getIndex());
        sb.append("){inverterId=");
        sb.append(getInverterId());
        sb.append(", tariff=");
        sb.append(getTariff());
        sb.append(", mode=");
        sb.append(getMode());
        sb.append("}");
        return sb.toString();
    }

    /**
     * tariff is not set here, so a new instance has no "tariff" key until one is put into
     * arguments directly.
     */
    public ActionAddNextSelfArgs(String inverterId, TariffsFeedinDetailsScreen.Mode mode) {
        this.arguments.put("inverterId", inverterId);
        // inverterId is stored before this check and is not checked itself, so a null inverterId
        // is accepted; only mode must be non-null.
        if (mode == null) {
            // reportNullArgument is expected to throw; if it returns, throw null still ends
            // construction with a NullPointerException.
            ErrorReporter.reportNullArgument("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("mode", mode);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionAddNextSelfArgs actionAddNextSelfArgs = (ActionAddNextSelfArgs) object;
        HashMap map = this.arguments;
        // Key presence is compared before the values, so an instance holding "inverterId" mapped
        // to null differs from one without the key, even though both getters return null.
        if (map.containsKey("inverterId") != actionAddNextSelfArgs.arguments.containsKey("inverterId")) {
            return false;
        }
        if (getInverterId() == null ? actionAddNextSelfArgs.getInverterId() != null : !getInverterId().equals(actionAddNextSelfArgs.getInverterId())) {
            return false;
        }
        if (map.containsKey("tariff") != actionAddNextSelfArgs.arguments.containsKey("tariff")) {
            return false;
        }
        if (getTariff() == null ? actionAddNextSelfArgs.getTariff() != null : !getTariff().equals(actionAddNextSelfArgs.getTariff())) {
            return false;
        }
        if (map.containsKey("mode") != actionAddNextSelfArgs.arguments.containsKey("mode")) {
            return false;
        }
        // When the modes match, the result falls through to comparing action ids, which always
        // agree because getIndex is constant.
        if (getMode() == null ? actionAddNextSelfArgs.getMode() == null : getMode().equals(actionAddNextSelfArgs.getMode())) {
            return getIndex() == actionAddNextSelfArgs.getIndex();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based rolling hash with null fields counting as 0, then hands it to
        // HashCodes.combine with the mode hash, 31 and the action id; with all fields null, ((0 +
        // 31) * 31 + 0) * 31 = 29791 is the first argument.
        return HashCodes.combine(((((getInverterId() != null ? getInverterId().hashCode() : 0) + 31) * 31) + (getTariff() != null ? getTariff().hashCode() : 0)) * 31, getMode() != null ? getMode().hashCode() : 0, 31, R.id.action_add_next_self);
    }
}
