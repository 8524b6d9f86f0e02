/*
 * Navigation directions for the feed-in create action, holding inverterId, mode and an optional
 * tariff in one map that getArguments turns into a Bundle. The getters, equals, hashCode and
 * toString all read through that same map. Equals also checks key presence, so a key mapped to
 * null differs from a missing key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsScreen;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action whose arguments live in a map. Whether a key is present matters to equals and
 * getArguments, apart from its value.
 */
public final class FeedInCreateArgs implements NavDirections {

    /**
     * Public and mutable, so keys added after construction, such as tariff, change the arguments,
     * equality and hash of this object.
     */
    public final HashMap argumentsMap = new HashMap();

    public FeedInCreateArgs(String inverterId, TariffsFeedinDetailsScreen.Mode mode) {
        // inverterId is stored before mode is checked and is not null-checked, so its key is
        // present even when the value is null.
        this.argumentsMap.put("inverterId", inverterId);
        // A null mode throws before the mode key is added, so a successful construction leaves
        // both the inverterId and mode keys in the map.
        if (mode == null) {
            throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
        }
        this.argumentsMap.put("mode", mode);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentsMap.containsKey("inverterId")) {
            String inverterId;
            inverterId = (String) this.argumentsMap.get("inverterId");
            bundle.putString("inverterId", inverterId);
        }
        if (this.argumentsMap.containsKey("mode")) {
            TariffsFeedinDetailsScreen.Mode mode;
            mode = (TariffsFeedinDetailsScreen.Mode) this.argumentsMap.get("mode");
            // The Bundle encoding is chosen by the declared class, not the instance: Parcelable
            // wins, a null value is written as a null Parcelable, Serializable is the fallback,
            // and any other class throws.
            if (Parcelable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class) || mode == null) {
                bundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
            } else if (Serializable.class.isAssignableFrom(TariffsFeedinDetailsScreen.Mode.class)) {
                bundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
            } else {
                throw new UnsupportedOperationException(TariffsFeedinDetailsScreen.Mode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.argumentsMap.containsKey("tariff")) {
            FeedInTariff tariff;
            tariff = (FeedInTariff) this.argumentsMap.get("tariff");
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || tariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(tariff));
            } else if (Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(tariff));
            } else {
                throw new UnsupportedOperationException(FeedInTariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no tariff key the bundle still gets a tariff entry set to null, so the key
            // exists in the Bundle either way.
            bundle.putSerializable("tariff", null);
        }
        return bundle;
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; argumentsMap.containsKey
     * tells the two apart.
     */
    public String getInverterId() {
        return (String) this.argumentsMap.get("inverterId");
    }

    public TariffsFeedinDetailsScreen.Mode getMode() {
        return (TariffsFeedinDetailsScreen.Mode) this.argumentsMap.get("mode");
    }

    public FeedInTariff getTariff() {
        return (FeedInTariff) this.argumentsMap.get("tariff");
    }

    @Override
    public int getActionId() {
        return R.id.action_feedInCreate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedInCreateArgs args = (FeedInCreateArgs) object;
        // Key presence is compared before values: two objects whose tariff is null differ when
        // only one of them holds the tariff key.
        if (this.argumentsMap.containsKey("inverterId") != args.argumentsMap.containsKey("inverterId")) {
            return false;
        }
        if (getInverterId() != null ? !getInverterId().equals(args.getInverterId()) : args.getInverterId() != null) {
            return false;
        }
        if (this.argumentsMap.containsKey("mode") != args.argumentsMap.containsKey("mode")) {
            return false;
        }
        if (getMode() != null ? !getMode().equals(args.getMode()) : args.getMode() != null) {
            return false;
        }
        if (this.argumentsMap.containsKey("tariff") != args.argumentsMap.containsKey("tariff")) {
            return false;
        }
        return getTariff() != null ? getTariff().equals(args.getTariff()) : args.getTariff() == null;
    }

    /**
     * Uses values only and ignores key presence, which stays consistent with equals because equal
     * objects have equal values. Example: if all three values were null, the steps give 31, 961
     * and 29791, then 923521 plus the action id.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getInverterId() != null ? getInverterId().hashCode() : 0);
        result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
        result = 31 * result + (getTariff() != null ? getTariff().hashCode() : 0);
        result = 31 * result + R.id.action_feedInCreate;
        return result;
    }

    @Override
    public String toString() {
        return "ActionFeedInCreate(actionId=" + R.id.action_feedInCreate + "){" +
                "inverterId=" + getInverterId() +
                ", mode=" + getMode() +
                ", tariff=" + getTariff() +
                "}";
    }
}
