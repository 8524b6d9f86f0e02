/*
 * Navigation action that carries one TariffFeedInSuccessConfiguration argument to the destination
 * whose action id is R.id.action_success. The constructor stores the configuration in the
 * arguments map under "configuration", and getBundle turns that map into a Bundle for navigation.
 * equals, hashCode and toString all read the value back through getConfiguration, so two actions
 * are equal when both hold the key and their configurations are equal or both null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.success.TariffFeedInSuccessConfiguration;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSuccess implements BundleProvider {
    /**
     * Raw map keyed by argument name. It is public and mutable, so getBundle and equals check
     * whether the key is present instead of assuming it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int getIndex() {
        return R.id.action_success;
    }

    public ActionSuccess(TariffFeedInSuccessConfiguration tariffFeedInSuccessConfiguration) {
        this.arguments.put("configuration", tariffFeedInSuccessConfiguration);
    }

    @Override
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("configuration")) {
            TariffFeedInSuccessConfiguration tariffFeedInSuccessConfiguration = (TariffFeedInSuccessConfiguration) this.arguments.get("configuration");
            // A null configuration also takes this branch and is stored as a null Parcelable, so
            // the key is still written to the Bundle. The Serializable branch is reached only for
            // a non-null value whose type is not Parcelable.
            if (Parcelable.class.isAssignableFrom(TariffFeedInSuccessConfiguration.class) || tariffFeedInSuccessConfiguration == null) {
                bundle.putParcelable("configuration", (Parcelable) Parcelable.class.cast(tariffFeedInSuccessConfiguration));
            } else if (Serializable.class.isAssignableFrom(TariffFeedInSuccessConfiguration.class)) {
                bundle.putSerializable("configuration", (Serializable) Serializable.class.cast(tariffFeedInSuccessConfiguration));
            } else {
                // The type is neither Parcelable nor Serializable and cannot be put into a Bundle,
                // so the failure goes through CommonHelpers2.throwUnsupported with the class name
                // in the message.
                CommonHelpers2.throwUnsupported(TariffFeedInSuccessConfiguration.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        return bundle;
    }

    public final TariffFeedInSuccessConfiguration getConfiguration() {
        return (TariffFeedInSuccessConfiguration) this.arguments.get("configuration");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionSuccess.class != object.getClass()) {
            return false;
        }
        ActionSuccess actionSuccess = (ActionSuccess) object;
        // An action whose map has lost the key differs from one that still has it, even though
        // getConfiguration would return null for both.
        if (this.arguments.containsKey("configuration") != actionSuccess.arguments.containsKey("configuration")) {
            return false;
        }
        if (getConfiguration() == null) {
            if (actionSuccess.getConfiguration() != null) {
                return false;
            }
        } else if (!getConfiguration().equals(actionSuccess.getConfiguration())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the configuration hash, or 0 when it is null, with the action id. This stays
        // consistent with equals, which compares only the configuration.
        return HashCodes.combine(31, getConfiguration() != null ? getConfiguration().hashCode() : 0, 31, R.id.action_success);
    }

    @Override
    public final String toString() {
        return StringBuilders.withInt(R.id.action_success, "ActionSuccess(actionId=", "){configuration=").append(getConfiguration()).append("}").toString();
    }
}
