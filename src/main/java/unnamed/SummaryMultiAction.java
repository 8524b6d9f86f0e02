/*
 * Navigation action that carries one FeedInTariff under the key "tariff", targets
 * R.id.action_summary_multi, and compares and hashes by that argument. getBundle writes the tariff
 * as a Parcelable or Serializable depending on what the FeedInTariff class implements.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import java.io.Serializable;
import java.util.HashMap;

public final class SummaryMultiAction implements BundleProvider {
    public final HashMap arguments;

    public SummaryMultiAction(FeedInTariff tariff) {
        this.arguments = new HashMap();
        // Null is rejected; the throw null ends the path with a NullPointerException should the
        // reporter return.
        if (tariff == null) {
            ErrorReporter.throwNullArgument("Argument \"tariff\" is marked as non-null but was passed a null value.");
            throw null;
        }
        this.arguments.put("tariff", tariff);
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tariff")) {
            FeedInTariff tariff = (FeedInTariff) this.arguments.get("tariff");
            // The test is on the class, not the instance; a null tariff is also stored through
            // putParcelable, so the key is present either way.
            if (Parcelable.class.isAssignableFrom(FeedInTariff.class) || tariff == null) {
                bundle.putParcelable("tariff", (Parcelable) Parcelable.class.cast(tariff));
            } else if (Serializable.class.isAssignableFrom(FeedInTariff.class)) {
                bundle.putSerializable("tariff", (Serializable) Serializable.class.cast(tariff));
            } else {
                // If throwUnsupported returns instead of throwing, the caller gets null rather
                // than a Bundle.
                CommonHelpers2.throwUnsupported(FeedInTariff.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        return bundle;
    }

    @Override
    public int getIndex() {
        return R.id.action_summary_multi;
    }

    public FeedInTariff getTariff() {
        return (FeedInTariff) this.arguments.get("tariff");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            Class<?> cls2 = SummaryMultiAction.class;
            if (cls2 == cls) {
                SummaryMultiAction summaryMultiAction = (SummaryMultiAction) obj;
                // Key presence is compared first; then two null tariffs are equal, and otherwise
                // the tariffs' own equals decides.
                if (this.arguments.containsKey("tariff") != summaryMultiAction.arguments.containsKey("tariff")) {
                    return false;
                }
                return getTariff() != null ? getTariff().equals(summaryMultiAction.getTariff()) : summaryMultiAction.getTariff() == null;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the tariff's hash, 0 for null, and the fixed action id, so objects that equals
        // accepts hash alike.
        return HashCodes.combine(31, getTariff() != null ? getTariff().hashCode() : 0, 31, R.id.action_summary_multi);
    }

    public String toString() {
        return StringBuilders.withInt(R.id.action_summary_multi, "ActionSummaryMulti(actionId=", "){tariff=").append(getTariff()).append("}").toString();
    }
}
