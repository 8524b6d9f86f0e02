/*
 * Carries the feed-in tariff argument for the navigation action R.id.action_remuneration and turns
 * it into a Bundle for the destination. The tariff is kept in a map under the key "tariff", and
 * the constructor rejects null. getBundle writes the tariff as a Parcelable or, failing that, as a
 * Serializable. equals and hashCode compare only the tariff.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class FeedInArgs implements BundleProvider {
    public final HashMap args = new HashMap<>();

    public FeedInArgs(FeedInTariff feedInTariff) {
        if (feedInTariff == null) {
            ErrorReporter.throwIllegalArgument("Argument \"tariff\" is marked as non-null but was passed a null value.");
            // Ends construction with a NullPointerException should the reporting call return
            // normally.
            throw null;
        }
        this.args.put("tariff", feedInTariff);
    }

    public final FeedInTariff getTariff() {
        return (FeedInTariff) this.args.get("tariff");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("tariff")) {
            FeedInTariff feedInTariff = (FeedInTariff) this.args.get("tariff");
            // The check is on the declared class, not the instance, so the branch is fixed per
            // type; a null value is always written with putParcelable.
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || feedInTariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(feedInTariff));
            } else if (Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(feedInTariff));
            } else {
                // If FeedInTariff is neither Parcelable nor Serializable, no bundle is built and
                // null is returned, should the failure call return.
                Failures.unsupportedOperation(FeedInTariff.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_remuneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FeedInArgs feedInArgs = (FeedInArgs) obj;
        if (this.args.containsKey("tariff") != feedInArgs.args.containsKey("tariff")) {
            return false;
        }
        if (getTariff() == null ? feedInArgs.getTariff() != null : !getTariff().equals(feedInArgs.getTariff())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the tariff hash, or 0 for null, with the action id, so equal arguments give equal
        // hashes.
        return HashCodes.combine(31, getTariff() != null ? getTariff().hashCode() : 0, 31, R.id.action_remuneration);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_remuneration, "ActionRemuneration(actionId=", "){tariff=").append(getTariff()).append("}")
                .toString();
    }
}
