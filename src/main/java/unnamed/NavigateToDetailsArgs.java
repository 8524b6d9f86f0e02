/*
 * Holds the arguments for one navigation action in a HashMap keyed by argument name, with a
 * non-null screenMode required at construction. getBundle copies each argument into an Android
 * Bundle, using putParcelable or putSerializable depending on the argument's declared class.
 * getIndex returns the action's resource id. equals, hashCode and toString all read the arguments
 * through the getters. Equality also compares whether each key is present, so an absent key and a
 * key that maps to null are not equal.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffScreenTypeProvider;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToDetailsArgs implements BundleProvider {

    /**
     * The keys used are "tariffId", "screenMode" and "tariffTypeProvider". A key may be present
     * with a null value.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToDetailsArgs(ScreenMode screenMode) {
        // Null is rejected through Errors.illegalArgument, and the throw null stops execution even
        // if that helper returns.
        if (screenMode == null) {
            Errors.illegalArgument("Argument \"screenMode\" is marked as non-null but was passed a null value.");
            throw null;
        } else {
            this.arguments.put("screenMode", screenMode);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation", "ResourceType"})
    public final Bundle getBundle() {
        Bundle myNavigationBundle = new Bundle();
        if (this.arguments.containsKey("tariffId")) {
            TariffId tariffId = (TariffId) this.arguments.get("tariffId");
            // Parcelable types, and null values of any type, go through putParcelable. A null
            // written this way still creates the key in the bundle.
            if (Parcelable.class.isAssignableFrom(TariffId.class) || tariffId == null) {
                myNavigationBundle.putParcelable("tariffId", (Parcelable)Parcelable.class.cast(tariffId));
            } else {
                // The type is neither Parcelable nor Serializable, so the failure is reported
                // through Failures.unsupportedOperation and no bundle is returned.
                if (!Serializable.class.isAssignableFrom(TariffId.class)) {
                    Failures.unsupportedOperation(TariffId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }

                myNavigationBundle.putSerializable("tariffId", (Serializable)Serializable.class.cast(tariffId));
            }
        } else {
            // An absent tariffId is still written as an explicit null entry.
            myNavigationBundle.putSerializable("tariffId", null);
        }

        // The constructor stores a non-null screenMode, so this branch normally runs. There is no
        // else, so if the key is missing the bundle gets no screenMode entry.
        if (this.arguments.containsKey("screenMode")) {
            ScreenMode screenMode = (ScreenMode)this.arguments.get("screenMode");
            if (Parcelable.class.isAssignableFrom(ScreenMode.class) || screenMode == null) {
                myNavigationBundle.putParcelable("screenMode", (Parcelable)Parcelable.class.cast(screenMode));
            } else {
                if (!Serializable.class.isAssignableFrom(ScreenMode.class)) {
                    Failures.unsupportedOperation(ScreenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }

                myNavigationBundle.putSerializable("screenMode", (Serializable)Serializable.class.cast(screenMode));
            }
        }

        if (this.arguments.containsKey("tariffTypeProvider")) {
            TariffScreenTypeProvider tariffTypeProvider = (TariffScreenTypeProvider)this.arguments.get("tariffTypeProvider");
            if (Parcelable.class.isAssignableFrom(TariffScreenTypeProvider.class) || tariffTypeProvider == null) {
                myNavigationBundle.putParcelable("tariffTypeProvider", (Parcelable)Parcelable.class.cast(tariffTypeProvider));
            } else {
                if (!Serializable.class.isAssignableFrom(TariffScreenTypeProvider.class)) {
                    Failures.unsupportedOperation(TariffScreenTypeProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    return null;
                }

                myNavigationBundle.putSerializable("tariffTypeProvider", (Serializable)Serializable.class.cast(tariffTypeProvider));
            }
        } else {
            // Uses the same explicit-null fallback as tariffId.
            myNavigationBundle.putSerializable("tariffTypeProvider", null);
        }

        return myNavigationBundle;
    }

    @Override
    public final int getIndex() {
        // The same action id is folded into hashCode and printed by toString.
        return R.id.action_navigateToDetails;
    }

    public final TariffId getTariffId() {
        // Returns null both when the key is absent and when it maps to null. Check
        // arguments.containsKey to tell the two apart.
        return (TariffId)this.arguments.get("tariffId");
    }

    public final ScreenMode getScreenMode() {
        return (ScreenMode)this.arguments.get("screenMode");
    }

    public final TariffScreenTypeProvider getTariffTypeProvider() {
        return (TariffScreenTypeProvider)this.arguments.get("tariffTypeProvider");
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation", "ResourceType"})
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            NavigateToDetailsArgs that = (NavigateToDetailsArgs)object;
            if (this.arguments.containsKey("tariffId") != that.arguments.containsKey("tariffId")) {
                return false;
            } else if (this.getTariffId() != null) {
                if (!this.getTariffId().equals(that.getTariffId())) {
                    return false;
                }
            } else if (that.getTariffId() != null) {
                return false;
            }

            if (this.arguments.containsKey("screenMode") != that.arguments.containsKey("screenMode")) {
                return false;
            } else if (this.getScreenMode() != null) {
                if (!this.getScreenMode().equals(that.getScreenMode())) {
                    return false;
                }
            } else if (that.getScreenMode() != null) {
                return false;
            }

            if (this.arguments.containsKey("tariffTypeProvider") != that.arguments.containsKey("tariffTypeProvider")) {
                return false;
            } else if (this.getTariffTypeProvider() != null) {
                if (!this.getTariffTypeProvider().equals(that.getTariffTypeProvider())) {
                    return false;
                }
            } else if (that.getTariffTypeProvider() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in the hashes of tariffId, screenMode and tariffTypeProvider
        // with multiplier 31, counting null as 0. With all three null, the first argument is
        // (0+31)*31*31 = 29791. HashCodes.combine then mixes in the third value and the action id.
        return HashCodes.combine((((this.getTariffId() != null ? this.getTariffId().hashCode() : 0) + 31) * 31
                        + (this.getScreenMode() != null ? this.getScreenMode().hashCode() : 0)) * 31,
                this.getTariffTypeProvider() != null ? this.getTariffTypeProvider().hashCode() : 0, 31,
                R.id.action_navigateToDetails);
    }

    @Override
    public final String toString() {
        // StringBuilders.withInt builds the prefix around the action id. StringBuilder.append then
        // prints each getter's value, which gives "null" for a missing one.
        return StringBuilders.withInt(R.id.action_navigateToDetails, "ActionNavigateToDetails(actionId=", "){tariffId=")
                .append(this.getTariffId())
                .append(", screenMode=")
                .append(this.getScreenMode())
                .append(", tariffTypeProvider=")
                .append(this.getTariffTypeProvider())
                .append("}")
                .toString();
    }
}
