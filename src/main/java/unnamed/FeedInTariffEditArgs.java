/*
 * Holds the arguments of the edit navigation action in one map keyed by name and turns them into a
 * Bundle. The map is also the basis for equality, hashing and text. The constructor requires an
 * inverter id and a mode and stores both. It never stores a tariff, so the tariff is only present
 * when a caller puts it into the public map. getBundle, equals, hashCode and toString all read the
 * same keys, so a new argument must be added to each of them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class FeedInTariffEditArgs implements BundleProvider {
    /**
     * Public and mutable. Any entry put here after construction is seen by getBundle and by
     * equality.
     */
    public final HashMap arguments = new HashMap();

    public FeedInTariffEditArgs(String inverterId, TariffsFeedinDetailsScreen.Mode mode) {
        // If reportError returns, the following throw null raises a NullPointerException, so a
        // null id never reaches the map.
        if (inverterId == null) {
            ErrorReporter.reportError("Argument \"inverterId\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("inverterId", inverterId);
        if (mode == null) {
            ErrorReporter.reportError("Argument \"mode\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("mode", mode);
    }

    public String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    /**
     * Each value is written with the Bundle call that fits its type: putParcelable if the type is
     * Parcelable or the value is null, otherwise putSerializable if the type is Serializable. Any
     * other type goes to throwUnsupported.
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("inverterId")) {
            bundle.putString("inverterId", (String) this.arguments.get("inverterId"));
        }
        if (this.arguments.containsKey("tariff")) {
            FeedInTariff feedInTariff = (FeedInTariff) this.arguments.get("tariff");
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || feedInTariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(feedInTariff));
            } else {
                if (!Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                    CommonHelpers2.throwUnsupported(FeedInTariff.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    // Only reached if throwUnsupported returns; the caller then gets null instead
                    // of a Bundle.
                    return null;
                }
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(feedInTariff));
            }
        } else {
            // With no tariff key in the map, the Bundle still receives a "tariff" entry set to
            // null. Since the constructor never adds a tariff, this is the usual path.
            bundle.putSerializable("tariff", null);
        }
        // Unlike the tariff, a missing mode writes nothing. After the constructor, mode is always
        // present.
        if (this.arguments.containsKey("mode")) {
            TariffsFeedinDetailsScreen.Mode tariffsFeedinDetailsScreen$Mode = (TariffsFeedinDetailsScreen.Mode) this.arguments.get("mode");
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
    public int getIndex() {
        // The same action id is used by hashCode and toString.
        return R.id.action_edit;
    }

    public TariffsFeedinDetailsScreen.Mode getMode() {
        return (TariffsFeedinDetailsScreen.Mode) this.arguments.get("mode");
    }

    public FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance is never equal.
        if (obj == null || FeedInTariffEditArgs.class != obj.getClass()) {
            return false;
        }
        FeedInTariffEditArgs other = (FeedInTariffEditArgs) obj;
        // For each key, both the presence of the key and the value must match. A key mapped to
        // null therefore differs from a missing key.
        if (this.arguments.containsKey("inverterId") != other.arguments.containsKey("inverterId")) {
            return false;
        }
        if (getInverterId() == null ? other.getInverterId() != null : !getInverterId().equals(other.getInverterId())) {
            return false;
        }
        if (this.arguments.containsKey("tariff") != other.arguments.containsKey("tariff")) {
            return false;
        }
        if (getTariff() == null ? other.getTariff() != null : !getTariff().equals(other.getTariff())) {
            return false;
        }
        if (this.arguments.containsKey("mode") != other.arguments.containsKey("mode")) {
            return false;
        }
        return getMode() == null ? other.getMode() == null : getMode().equals(other.getMode());
    }

    @Override
    public int hashCode() {
        // Mixes the hashes of inverterId, tariff and mode, each 0 when null, with the constant
        // action id through HashCodes.combine. Objects that are equal under equals therefore get
        // the same hash.
        return HashCodes.combine((((getInverterId() != null ? getInverterId().hashCode() : 0) + 31) * 31 + (getTariff() != null ? getTariff().hashCode() : 0)) * 31,
                getMode() != null ? getMode().hashCode() : 0, 31, R.id.action_edit);
    }

    @Override
    public String toString() {
        // Appends inverterId, tariff and mode, in that order, after the prefix that withInt builds
        // from the action id and the two literal fragments.
        return StringBuilders.withInt(R.id.action_edit, "ActionEdit(actionId=", "){inverterId=").append(getInverterId()).append(", tariff=")
                .append(getTariff()).append(", mode=").append(getMode()).append("}").toString();
    }
}
