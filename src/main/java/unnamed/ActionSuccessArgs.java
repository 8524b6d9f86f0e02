/*
 * Carries the arguments for the navigation action whose id is R.id.action_success, holding one
 * TariffFeedInSuccessConfiguration under the key "configuration". getBundle copies that entry into
 * an Android Bundle, picking parcelable or serializable storage from the configuration's class,
 * and getIndex reports the action id. equals, hashCode and toString read the value through
 * getConfiguration, which returns null both when the key is absent and when null was stored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success.TariffFeedInSuccessConfiguration;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSuccessArgs implements BundleProvider {
    public final HashMap arguments = new HashMap();

    public ActionSuccessArgs(TariffFeedInSuccessConfiguration tariffFeedInSuccessConfiguration) {
        this.arguments.put("configuration", tariffFeedInSuccessConfiguration);
    }

    public final TariffFeedInSuccessConfiguration getConfiguration() {
        return (TariffFeedInSuccessConfiguration) this.arguments.get("configuration");
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        // Without the key the bundle is returned empty, not null.
        if (hashMap.containsKey("configuration")) {
            TariffFeedInSuccessConfiguration tariffFeedInSuccessConfiguration = (TariffFeedInSuccessConfiguration) hashMap.get("configuration");
            // A null configuration also takes this branch, so it is stored with putParcelable and
            // never reaches the Serializable check.
            if (Parcelable.class.isAssignableFrom(TariffFeedInSuccessConfiguration.class) || tariffFeedInSuccessConfiguration == null) {
                bundle.putParcelable("configuration", (Parcelable) Parcelable.class.cast(tariffFeedInSuccessConfiguration));
            } else if (Serializable.class.isAssignableFrom(TariffFeedInSuccessConfiguration.class)) {
                // Taken only when the class is Serializable but not Parcelable and the value is
                // non-null.
                bundle.putSerializable("configuration", (Serializable) Serializable.class.cast(tariffFeedInSuccessConfiguration));
            } else {
                // Reached only when the class implements neither interface.
                CommonHelpers2.throwUnsupported(TariffFeedInSuccessConfiguration.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        }
        return bundle;
    }

    @Override
    public final int getIndex() {
        return R.id.action_success;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionSuccessArgs actionSuccessArgs = (ActionSuccessArgs) obj;
        // An instance holding the key and one lacking it are unequal even if both configurations
        // read as null.
        if (this.arguments.containsKey("configuration") != actionSuccessArgs.arguments.containsKey("configuration")) {
            return false;
        }
        if (getConfiguration() == null ? actionSuccessArgs.getConfiguration() == null : getConfiguration().equals(actionSuccessArgs.getConfiguration())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The configuration hash (0 when it reads as null) is mixed with the action id, so an
        // absent key and a stored null hash alike.
        return HashCodes.combine(31, getConfiguration() != null ? getConfiguration().hashCode() : 0, 31, R.id.action_success);
    }

    public final String toString() {
        return "ActionSuccess(actionId=" + R.id.action_success + "){configuration=" + getConfiguration() + "}";
    }
}
